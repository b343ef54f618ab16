/*
 * Gives the length of the bytes in ρ as an int object.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhDefault;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * The number of bytes.
 */
@XmirObject(name = "bytes$size", oname = "size", source = "/home/builder/repo/target/eo/04-pull/org/eolang/bytes.eo")
public final class EObytes$EOsize extends PhDefault {
    public EObytes$EOsize(final Phi sigma) {
        super(sigma);
        // The length is cast to long because int objects hold a long. Empty bytes give 0.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(
            new EOint(Phi.Φ), "Δ", new Data.Value((long) new Dataized(rho.attr("ρ").get()).take(byte[].class).length)
        ))));
    }
}
