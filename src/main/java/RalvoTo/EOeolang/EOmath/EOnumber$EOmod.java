/*
 * Computes the floored remainder of the long that ρ dataizes to by the long in x and wraps it in a
 * new int.
 */
package RalvoTo.EOeolang.EOmath;

import RalvoTo.EOeolang.EOint;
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
 * The number modulo x, never negative, as Math.floorMod gives it.
 */
@XmirObject(name = "number$mod", oname = "mod", source = "/home/builder/repo/target/eo/04-pull/org/eolang/math/number.eo")
public final class EOnumber$EOmod extends PhDefault {
    public EOnumber$EOmod(final Phi sigma) {
        super(sigma);
        this.add("x", new AtFree());
        // floorMod takes the sign of x: -7 mod 3 is 2 where Java's % gives -1, and 7 mod -3 is -2.
        // An x of 0 throws ArithmeticException.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(
            new EOint(Phi.Φ), "Δ", new Data.Value(Math.floorMod(new Dataized(rho.attr("ρ").get()).take(Long.class), new Dataized(rho.attr("x").get()).take(Long.class)))
        ))));
    }
}
