/*
 * Reads every remaining byte of System.in in one call and decodes them as UTF-8 into a string.
 */
package RalvoTo.EOeolang.EOio;

import RalvoTo.EOeolang.EOstring;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import org.eolang.AtComposite;
import org.eolang.Data;
import org.eolang.PhDefault;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * What stdin is: all the rest of the standard input, read at each dataization.
 */
@XmirObject(name = "stdin$φ", oname = "φ", source = "/home/builder/repo/target/eo/04-pull/org/eolang/io/stdin.eo")
public final class EOstdin$EOu3c6 extends PhDefault {
    public EOstdin$EOu3c6(final Phi sigma) {
        super(sigma);
        // Without AtOnce the stream is read again at each dataization. Once a read reaches the
        // end, later reads find nothing and give the empty string, and so does next-line, since
        // both read System.in.
        this.add("φ", new AtComposite(this, rho -> {
            try {
                return new PhWith(
                    new EOstring(Phi.Φ), "Δ", new Data.Value(new String(System.in.readAllBytes(), StandardCharsets.UTF_8))
                );
            } catch (final IOException ex) {
                // The checked IOException is rethrown as unchecked so it can leave the lambda.
                throw new UncheckedIOException(ex);
            }
        }));
    }
}
