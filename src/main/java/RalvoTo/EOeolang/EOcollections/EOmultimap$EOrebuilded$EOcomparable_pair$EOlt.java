/*
 * Defines the order of comparable pairs. It compares this pair's bucket with the bucket of x, and
 * the pair parts play no role.
 */
package RalvoTo.EOeolang.EOcollections;

import RalvoTo.EOeolang.EOint;
import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.PhCopy;
import org.eolang.PhDefault;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * TRUE when the bucket of this pair is less than the bucket of x, at its 0.
 */
@XmirObject(name = "multimap$rebuilded$comparable-pair$lt", oname = "lt", source = "/home/dev/repo/target/eo/04-pull/org/eolang/collections/multimap.eo")
public final class EOmultimap$EOrebuilded$EOcomparable_pair$EOlt extends PhDefault {
    public EOmultimap$EOrebuilded$EOcomparable_pair$EOlt(final Phi sigma) {
        super(sigma);
        this.add("x", new AtFree());
        // σ is the comparable pair this lt belongs to, so σ.bucket is its own bucket. x.at(0)
        // reaches x's bucket because a comparable pair's φ is [bucket pair]. The result is an
        // unevaluated call of the bucket's lt and is dataized only by the caller. Pairs with equal
        // buckets are not less either way, so the stable sort in sorted keeps their input order.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(
            new PhCopy(new PhMethod(new PhMethod(rho.attr("σ").get(), "bucket"), "lt")),
            0, new PhWith(new PhCopy(new PhMethod(rho.attr("x").get(), "at")), 0, new PhWith(new EOint(Phi.Φ), "Δ", new Data.Value(0L)))
        ))));
    }
}
