/*
 * Gives the bytes of a nan by going from ρ, the enclosing nan, to its φ and asking that for
 * as-bytes, so the byte form is whatever the result of the float division produces.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.PhMethod;
import org.eolang.Phi;
import org.eolang.XmirObject;

@XmirObject(name = "nan$as-bytes", oname = "as-bytes", source = "/home/builder/repo/target/eo/04-pull/org/eolang/nan.eo")
public final class EOnan$EOas_bytes extends PhDefault {

    public EOnan$EOas_bytes(final Phi sigma) {
        super(sigma);
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhLocated(new PhMethod(new PhLocated(new PhMethod(new PhLocated(new PhMethod(rho, "ρ"), 75, 4), "φ"), 75, 5), "as-bytes"), 75, 7))));
    }
}
