/*
 * Gives Euler's number as a float constant; it has no free attributes, so it can be used without
 * binding anything.
 */
package RalvoTo.EOeolang.EOmath;

import RalvoTo.EOeolang.EOfloat;

import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

@XmirObject(name = "e", oname = "e", source = "/home/builder/repo/target/eo/04-pull/org/eolang/math/e.eo")
public final class EOe extends PhDefault {
    public EOe(Phi sigma) {
        super(sigma);
        // Euler's number as a float, Java's Math.E; the object is built once on first access.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            // The float is created with the root object Φ as parent, not this object, and its Δ
            // holds the plain double value.
            Phi ret = new EOfloat(Phi.Φ);
            ret = new PhLocated(ret, 30, 2);
            ret = new PhWith(ret, "Δ", new Data.Value(Math.E));
            return ret;
        })));
    }
}
