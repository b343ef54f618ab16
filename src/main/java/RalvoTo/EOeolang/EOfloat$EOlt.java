/*
 * Compares the float that ρ dataizes to with x and yields a bool, widening x to double before a
 * strict less-than.
 */
package RalvoTo.EOeolang;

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
 * TRUE when this float is less than x, an int or a float.
 */
@XmirObject(name = "float$lt", oname = "lt", source = "/home/builder/repo/target/eo/04-pull/org/eolang/float.eo")
public final class EOfloat$EOlt extends PhDefault {
    public EOfloat$EOlt(final Phi sigma) {
        super(sigma);
        this.add("x", new AtFree());
        // Taking x as Number and calling doubleValue lets an int x of 3 compare as 3.0. Any
        // comparison with NaN on either side is FALSE. A long above 2^53 can lose precision when
        // it is widened.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(
            new EObool(Phi.Φ), "Δ", new Data.Value(new Dataized(rho.attr("ρ").get()).take(Double.class) < new Dataized(rho.attr("x").get()).take(Number.class).doubleValue())
        ))));
    }
}
