/*
 * Computes the cotangent of the parent angle as cos / sin, returning NaN instead of dividing when
 * the sine equals zero. The sine is kept in its own attribute, built once and wrapped in PhConst,
 * so the zero test and the division both use one sine value. The cosine is read from the parent
 * only in the division branch.
 */
package RalvoTo.EOeolang.EOmath;

import RalvoTo.EOeolang.EOfloat;

import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.PhConst;
import org.eolang.PhCopy;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

@XmirObject(name = "angle$ctan", oname = "ctan", source = "/home/builder/repo/target/eo/04-pull/org/eolang/math/angle.eo")
public final class EOangle$EOctan extends PhDefault {
    public EOangle$EOctan(Phi sigma) {
        super(sigma);
        this.add("sine", new AtOnce(new AtComposite(this, rho -> {
            Phi rhoBase = new PhMethod(rho, "ρ");
            rhoBase = new PhLocated(rhoBase, 52, 4);
            Phi ret = new PhMethod(rhoBase, "sin");
            ret = new PhLocated(ret, 52, 5);
            // PhConst keeps the value this sine gives, so the test and the divisor in φ reuse it
            // instead of working it out again.
            ret = new PhConst(ret);
            return ret;
        })));
        // NaN when the sine is zero, otherwise cos / sin
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            Phi sineBase = new PhMethod(rho, "sine");
            sineBase = new PhLocated(sineBase, 54, 6);
            Phi eqBase = new PhMethod(sineBase, "eq");
            eqBase = new PhLocated(eqBase, 54, 10);
            eqBase = new PhCopy(eqBase);
            Phi zero = new EOfloat(Phi.Φ);
            zero = new PhLocated(zero, 54, 14);
            zero = new PhWith(zero, "Δ", new Data.Value(0.0));
            // eq compares with float 0.0 exactly, so only a sine of exactly zero takes the NaN
            // branch; a sine that is merely near zero is still used as the divisor.
            eqBase = new PhWith(eqBase, 0, zero);
            Phi ret = new PhMethod(eqBase, "if");
            ret = new PhLocated(ret, 53, 4);
            ret = new PhCopy(ret);
            Phi nan = Phi.Φ.attr("org").get().attr("eolang").get().attr("nan").get();
            nan = new PhLocated(nan, 55, 6);
            Phi cosBase = new PhMethod(rho, "ρ");
            cosBase = new PhLocated(cosBase, 57, 8);
            Phi cos = new PhMethod(cosBase, "cos");
            cos = new PhLocated(cos, 57, 9);
            // div is called on the parent's cos, with the cached sine bound as the divisor.
            Phi divide = new PhMethod(cos, "div");
            divide = new PhLocated(divide, 56, 6);
            divide = new PhCopy(divide);
            Phi sineRef = new PhMethod(rho, "sine");
            sineRef = new PhLocated(sineRef, 58, 8);
            divide = new PhWith(divide, 0, sineRef);
            // if returns nan for a true test (argument 0) and cos / sin otherwise (argument 1): an
            // angle of 0 gives NaN, and an angle of pi / 4 gives about 1.
            ret = new PhWith(ret, 0, nan);
            ret = new PhWith(ret, 1, divide);
            return ret;
        })));
    }
}
