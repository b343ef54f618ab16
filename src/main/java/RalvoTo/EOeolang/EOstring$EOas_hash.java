/*
 * Hash of a string, taken from its bytes: φ goes from ρ, the string, to its as-bytes, then asks
 * that bytes object for as-hash, so the hash is whatever the byte form computes.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.PhMethod;
import org.eolang.Phi;
import org.eolang.XmirObject;

@XmirObject(name = "string$as-hash", oname = "as-hash", source = "/home/builder/repo/target/eo/04-pull/org/eolang/string.eo")
public final class EOstring$EOas_hash extends PhDefault {
    public EOstring$EOas_hash(final Phi sigma) {
        super(sigma);
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhLocated(new PhMethod(new PhLocated(new PhMethod(new PhLocated(new PhMethod(rho, "ρ"), 45, 6), "as-bytes"), 45, 7), "as-hash"), 44, 4))));
    }
}
