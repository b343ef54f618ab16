/*
 * Gives the parent angle in radians by multiplying its value by pi and dividing the product by
 * 180, using the parent's own times and div.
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

@XmirObject(name = "angle$as-radians", oname = "as-radians", source = "/home/builder/repo/target/eo/04-pull/org/eolang/math/angle.eo")
public final class EOangle$EOas_radians extends PhDefault {
    public EOangle$EOas_radians(Phi sigma) {
        super(sigma);
        // angle * pi / 180
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            // ρ is the angle that owns this attribute, and its φ is its value f, so times and div
            // work on that number.
            Phi timesBase = new PhMethod(rho, "ρ");
            timesBase = new PhLocated(timesBase, 69, 6);
            Phi times = new PhMethod(timesBase, "times");
            times = new PhLocated(times, 69, 7);
            times = new PhCopy(times);
            Phi pi = Phi.Φ.attr("org").get().attr("eolang").get().attr("math").get().attr("pi").get();
            pi = new PhLocated(pi, 69, 14);
            times = new PhWith(times, 0, pi);
            // Multiplication happens first, then division: for 90, 90 * pi is about 282.74, and
            // dividing by 180 gives about 1.5708, which is pi / 2.
            Phi ret = new PhMethod(times, "div");
            ret = new PhLocated(ret, 68, 4);
            ret = new PhCopy(ret);
            // The divisor is a float 180.0 created with the root object as parent.
            Phi degrees = new EOfloat(Phi.Φ);
            degrees = new PhLocated(degrees, 70, 6);
            degrees = new PhWith(degrees, "Δ", new Data.Value(180.0));
            ret = new PhWith(ret, 0, degrees);
            return ret;
        })));
    }
}
