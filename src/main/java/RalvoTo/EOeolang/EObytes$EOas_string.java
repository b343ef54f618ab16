/*
 * Decodes the bytes in ρ into a string object, reading them as UTF-8.
 */
package RalvoTo.EOeolang;

import java.nio.charset.StandardCharsets;
import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhDefault;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * The bytes read as UTF-8 text.
 */
@XmirObject(name = "bytes$as-string", oname = "as-string", source = "/home/builder/repo/target/eo/04-pull/org/eolang/bytes.eo")
public final class EObytes$EOas_string extends PhDefault {
    public EObytes$EOas_string(final Phi sigma) {
        super(sigma);
        // This String constructor never fails on bad input: malformed or unmappable UTF-8
        // sequences become the replacement character instead of raising an error.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(
            new EOstring(Phi.Φ), "Δ", new Data.Value(new String(new Dataized(rho.attr("ρ").get()).take(byte[].class), StandardCharsets.UTF_8))
        ))));
    }
}
