/*
 * Gives the parent angle in degrees by multiplying its value by 180 and dividing the product by
 * pi, using the parent's own times and div.
 */
package RalvoTo.EOeolang.EOmath;

import RalvoTo.EOeolang.EOfloat;

import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.PhCopy;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

@XmirObject(name = "angle$as-degrees", oname = "as-degrees", source = "/home/builder/repo/target/eo/04-pull/org/eolang/math/angle.eo")
public final class EOangle$EOas_degrees extends PhDefault {
    public EOangle$EOas_degrees(Phi sigma) {
        super(sigma);
        // angle * 180 / pi
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            // ρ is the angle that owns this attribute, and its φ is its value f, so times and div
            // work on that number.
            Phi timesBase = new PhMethod(rho, "ρ");
            timesBase = new PhLocated(timesBase, 63, 6);
            Phi times = new PhMethod(timesBase, "times");
            times = new PhLocated(times, 63, 7);
            times = new PhCopy(times);
            Phi degrees = new EOfloat(Phi.Φ);
            degrees = new PhLocated(degrees, 63, 14);
            degrees = new PhWith(degrees, "Δ", new Data.Value(180.0));
            times = new PhWith(times, 0, degrees);
            // Multiplication happens first, then division: for an angle of pi, pi * 180 is about
            // 565.49, and dividing by pi gives 180.
            Phi ret = new PhMethod(times, "div");
            ret = new PhLocated(ret, 62, 4);
            ret = new PhCopy(ret);
            // pi is found from the root object by its full path, org.eolang.math.pi.
            Phi pi = Phi.Φ.attr("org").get().attr("eolang").get().attr("math").get().attr("pi").get();
            pi = new PhLocated(pi, 64, 6);
            ret = new PhWith(ret, 0, pi);
            return ret;
        })));
    }
}
