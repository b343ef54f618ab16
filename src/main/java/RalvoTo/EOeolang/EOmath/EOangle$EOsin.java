/*
 * Takes the angle that ρ dataizes to as a double and returns its Math.sin as a new float.
 */
package RalvoTo.EOeolang.EOmath;

import RalvoTo.EOeolang.EOfloat;
import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhDefault;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * The sine of the angle, in radians.
 */
@XmirObject(name = "angle$sin", oname = "sin", source = "/home/builder/repo/target/eo/04-pull/org/eolang/math/angle.eo")
public final class EOangle$EOsin extends PhDefault {
    public EOangle$EOsin(final Phi sigma) {
        super(sigma);
        // The argument is read as radians: π/2 gives 1.0, while π gives about 1.2e-16 rather than
        // exactly 0, because π is rounded in a double.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(
            new EOfloat(Phi.Φ), "Δ", new Data.Value(Math.sin(new Dataized(rho.attr("ρ").get()).take(Double.class)))
        ))));
    }
}
