/*
 * Hashes the content of the bytes in ρ into an int object.
 */
package RalvoTo.EOeolang;

import java.util.Arrays;
import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhDefault;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * A hash of the bytes, equal for equal bytes.
 */
@XmirObject(name = "bytes$as-hash", oname = "as-hash", source = "/home/builder/repo/target/eo/04-pull/org/eolang/bytes.eo")
public final class EObytes$EOas_hash extends PhDefault {
    public EObytes$EOas_hash(final Phi sigma) {
        super(sigma);
        // Arrays.hashCode works on content, so equal arrays give equal ints, though different
        // arrays may also collide. For example, empty bytes give 1. The int is widened to long for
        // the int object.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(
            new EOint(Phi.Φ), "Δ", new Data.Value((long) Arrays.hashCode(new Dataized(rho.attr("ρ").get()).take(byte[].class)))
        ))));
    }
}
