/*
 * Reads bytes from System.in one at a time until a newline or the end of input, collects them in a
 * buffer, and decodes what was collected as UTF-8 into a string.
 */
package RalvoTo.EOeolang.EOio;

import RalvoTo.EOeolang.EOstring;
import java.io.ByteArrayOutputStream;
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
 * The next line of the standard input, without its line end, read at each dataization; empty at
 * the end of the input.
 */
@XmirObject(name = "stdin$next-line", oname = "next-line", source = "/home/builder/repo/target/eo/04-pull/org/eolang/io/stdin.eo")
public final class EOstdin$EOnext_line extends PhDefault {
    public EOstdin$EOnext_line(final Phi sigma) {
        super(sigma);
        // φ has no AtOnce wrapper, so each dataization takes another line from the shared standard
        // input.
        this.add("φ", new AtComposite(this, rho -> {
            final ByteArrayOutputStream line = new ByteArrayOutputStream();
            try {
                // The loop consumes the '\n' but does not keep it. A '\r' before it stays in the
                // line, so "ab\r\n" gives "ab\r". A blank line and the end of input both give the
                // empty string.
                for (int next = System.in.read(); next != -1 && next != '\n'; next = System.in.read()) {
                    line.write(next);
                }
            } catch (final IOException ex) {
                // The IOException is checked, so it is rethrown as UncheckedIOException to leave
                // the lambda.
                throw new UncheckedIOException(ex);
            }
            // Decoding only after every byte is collected keeps multi-byte UTF-8 characters whole.
            return new PhWith(new EOstring(Phi.Φ), "Δ", new Data.Value(line.toString(StandardCharsets.UTF_8)));
        }));
    }
}
