/*
 * Wraps a number f, its one free attribute, and offers trigonometry and unit conversions on it. φ
 * returns f, so the angle acts as that number wherever it is used. tan, ctan, as-degrees and
 * as-radians each reach the value through ρ, which is this angle, and tan and ctan in turn call
 * this angle's sin and cos. Each helper is created once, the first time it is read.
 */
package RalvoTo.EOeolang.EOmath;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.PhMethod;
import org.eolang.Phi;
import org.eolang.XmirObject;

@XmirObject(name = "angle", oname = "angle", source = "/home/builder/repo/target/eo/04-pull/org/eolang/math/angle.eo")
public final class EOangle extends PhDefault {
    public EOangle(Phi sigma) {
        super(sigma);
        // f must be bound before φ, the conversions or the tangents are read, since they all lead
        // back to it; as-degrees treats it as radians and as-radians as degrees.
        this.add("f", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            Phi ret = new PhMethod(rho, "f");
            ret = new PhLocated(ret, 32, 2);
            return ret;
        })));
        this.add("sin", new AtOnce(new AtComposite(this, rho -> {
            Phi ret = new EOangle$EOsin(rho);
            ret = new PhLocated(ret, 34, 2);
            return ret;
        })));
        this.add("cos", new AtOnce(new AtComposite(this, rho -> {
            Phi ret = new EOangle$EOcos(rho);
            ret = new PhLocated(ret, 37, 2);
            return ret;
        })));
        // tan and ctan reuse this angle's sin and cos attributes rather than computing their own.
        this.add("tan", new AtOnce(new AtComposite(this, rho -> {
            Phi ret = new EOangle$EOtan(rho);
            ret = new PhLocated(ret, 40, 2);
            return ret;
        })));
        this.add("ctan", new AtOnce(new AtComposite(this, rho -> {
            Phi ret = new EOangle$EOctan(rho);
            ret = new PhLocated(ret, 50, 2);
            return ret;
        })));
        this.add("as-degrees", new AtOnce(new AtComposite(this, rho -> {
            Phi ret = new EOangle$EOas_degrees(rho);
            ret = new PhLocated(ret, 60, 2);
            return ret;
        })));
        this.add("as-radians", new AtOnce(new AtComposite(this, rho -> {
            Phi ret = new EOangle$EOas_radians(rho);
            ret = new PhLocated(ret, 66, 2);
            return ret;
        })));
    }
}
