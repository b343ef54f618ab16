/*
 * Replaces System.in with fixed UTF-8 input and reads it through io.stdin, first line by line and
 * then as the whole remaining text.
 */
package RalvoTo.EOeolang.EOio;

import RalvoTo.EOeolang.Eo;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.eolang.Dataized;
import org.eolang.PhMethod;
import org.eolang.Phi;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** Tests of io.stdin: next-line and the rest of the input. */
final class EOstdinTest {
    @Test
    void readsLinesThenTheRest() {
        // System.in is shared by the whole JVM, so the original is saved here and put back in
        // finally, even when an assertion fails.
        final InputStream orig = System.in;
        System.setIn(new ByteArrayInputStream("one\nzwei ü\nrest\nend".getBytes(StandardCharsets.UTF_8)));
        try {
            final Phi stdin = Eo.copy(Eo.eo("io", "stdin"));
            // One next-line object is dataized twice and gives two different lines, so its value
            // is not cached.
            final Phi line = new PhMethod(stdin, "next-line");
            Assertions.assertEquals("one", new Dataized(line).take(String.class));
            // The ü shows that lines are decoded as UTF-8.
            Assertions.assertEquals("zwei ü", new Dataized(line).take(String.class));
            // Dataizing stdin itself gives the rest of the input with its inner newline kept.
            Assertions.assertEquals("rest\nend", new Dataized(stdin).take(String.class));
        } finally {
            System.setIn(orig);
        }
    }
}
