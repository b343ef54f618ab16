/*
 * Takes the angle that ρ dataizes to as a double and returns its Math.cos as a new float.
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
 * The cosine of the angle, in radians.
 */
@XmirObject(name = "angle$cos", oname = "cos", source = "/home/builder/repo/target/eo/04-pull/org/eolang/math/angle.eo")
public final class EOangle$EOcos extends PhDefault {
    public EOangle$EOcos(final Phi sigma) {
        super(sigma);
        // Math.cos works in radians: π gives -1.0 and 0.0 gives 1.0. A NaN or infinite angle gives
        // NaN.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(
            new EOfloat(Phi.Φ), "Δ", new Data.Value(Math.cos(new Dataized(rho.attr("ρ").get()).take(Double.class)))
        ))));
    }
}
