/*
 * A constant float whose Δ is Math.PI, the double nearest π.
 */
package RalvoTo.EOeolang.EOmath;

import RalvoTo.EOeolang.EOfloat;
import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.PhDefault;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * The float π.
 */
@XmirObject(name = "pi", oname = "pi", source = "/home/builder/repo/target/eo/04-pull/org/eolang/math/pi.eo")
public final class EOpi extends PhDefault {
    public EOpi(final Phi sigma) {
        super(sigma);
        // Being a rounded double, this value gives sin of about 1.2e-16 rather than 0.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(new EOfloat(Phi.Φ), "Δ", new Data.Value(Math.PI)))));
    }
}
