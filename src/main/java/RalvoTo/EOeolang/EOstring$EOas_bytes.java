/*
 * Turns the parent string into a bytes object holding its UTF-8 encoding, computed once per
 * object.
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
 * The string's bytes in UTF-8.
 */
@XmirObject(name = "string$as-bytes", oname = "as-bytes", source = "/home/builder/repo/target/eo/04-pull/org/eolang/string.eo")
public final class EOstring$EOas_bytes extends PhDefault {
    public EOstring$EOas_bytes(final Phi sigma) {
        super(sigma);
        // The byte count can exceed the string's length: "ü" is one character but encodes to two
        // UTF-8 bytes.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(
            new EObytes(Phi.Φ), "Δ", new Data.Value(new Dataized(rho.attr("ρ").get()).take(String.class).getBytes(StandardCharsets.UTF_8))
        ))));
    }
}
