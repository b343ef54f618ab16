/*
 * Builds a new tuple that holds the parent tuple's items followed by x. The parent tuple is left
 * unchanged.
 */
package RalvoTo.EOeolang;

import java.util.Arrays;
import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhDefault;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * A new tuple of these items and x after them.
 */
@XmirObject(name = "tuple$with", oname = "with", source = "/home/builder/repo/target/eo/04-pull/org/eolang/tuple.eo")
public final class EOtuple$EOwith extends PhDefault {
    public EOtuple$EOwith(final Phi sigma) {
        super(sigma);
        this.add("x", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            final Phi[] items = new Dataized(rho.attr("ρ").get()).take(Phi[].class);
            // Arrays.copyOf makes a new array one slot longer, so the parent's array is not
            // changed. The spare last slot starts as null.
            final Phi[] more = Arrays.copyOf(items, items.length + 1);
            // x fills that last slot without being dataized: appending c to [a, b] gives [a, b,
            // c].
            more[items.length] = rho.attr("x").get();
            return new PhWith(new EOtuple(Phi.Φ), "Δ", new Data.Value(more));
        })));
    }
}
