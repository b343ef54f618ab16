/*
 * Computes the tangent of the parent angle as sin / cos, returning NaN instead of dividing when
 * the cosine equals zero. The cosine is kept in its own attribute, built once and wrapped in
 * PhConst, so the zero test and the division both use one cosine value. The sine is read from the
 * parent only in the division branch.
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

@XmirObject(name = "angle$tan", oname = "tan", source = "/home/builder/repo/target/eo/04-pull/org/eolang/math/angle.eo")
public final class EOangle$EOtan extends PhDefault {
    public EOangle$EOtan(Phi sigma) {
        super(sigma);
        this.add("cosine", new AtOnce(new AtComposite(this, rho -> {
            Phi rhoBase = new PhMethod(rho, "ρ");
            rhoBase = new PhLocated(rhoBase, 42, 4);
            Phi ret = new PhMethod(rhoBase, "cos");
            ret = new PhLocated(ret, 42, 5);
            // PhConst keeps the value this cosine gives, so the test and the divisor in φ reuse it
            // instead of working it out again.
            ret = new PhConst(ret);
            return ret;
        })));
        // NaN when the cosine is zero, otherwise sin / cos
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            Phi cosineBase = new PhMethod(rho, "cosine");
            cosineBase = new PhLocated(cosineBase, 44, 6);
            Phi eqBase = new PhMethod(cosineBase, "eq");
            eqBase = new PhLocated(eqBase, 44, 12);
            eqBase = new PhCopy(eqBase);
            Phi zero = new EOfloat(Phi.Φ);
            zero = new PhLocated(zero, 44, 16);
            zero = new PhWith(zero, "Δ", new Data.Value(0.0));
            // eq compares with float 0.0 exactly, so only a cosine of exactly zero takes the NaN
            // branch; a cosine that is merely near zero is still used as the divisor.
            eqBase = new PhWith(eqBase, 0, zero);
            Phi ret = new PhMethod(eqBase, "if");
            ret = new PhLocated(ret, 43, 4);
            ret = new PhCopy(ret);
            Phi nan = Phi.Φ.attr("org").get().attr("eolang").get().attr("nan").get();
            nan = new PhLocated(nan, 45, 6);
            Phi sinBase = new PhMethod(rho, "ρ");
            sinBase = new PhLocated(sinBase, 47, 8);
            Phi sin = new PhMethod(sinBase, "sin");
            sin = new PhLocated(sin, 47, 9);
            // div is called on the parent's sin, with the cached cosine bound as the divisor.
            Phi divide = new PhMethod(sin, "div");
            divide = new PhLocated(divide, 46, 6);
            divide = new PhCopy(divide);
            Phi cosineRef = new PhMethod(rho, "cosine");
            cosineRef = new PhLocated(cosineRef, 48, 8);
            divide = new PhWith(divide, 0, cosineRef);
            // if returns nan for a true test (argument 0) and sin / cos otherwise (argument 1): an
            // angle of 0 gives 0 / 1 = 0, and an angle of pi / 4 gives about 1.
            ret = new PhWith(ret, 0, nan);
            ret = new PhWith(ret, 1, divide);
            return ret;
        })));
    }
}
