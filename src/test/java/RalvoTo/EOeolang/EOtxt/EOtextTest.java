package RalvoTo.EOeolang.EOtxt;

import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhCopy;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/**
 * Tests of txt.text.
 */
final class EOtextTest {
    @Test
    void upCasesTheLowerCaseLettersAlone() {
        Assertions.assertEquals("HELLO, WORLD 42!", EOtextTest.upCased("Hello, World 42!"));
        Assertions.assertEquals("ALREADY UP", EOtextTest.upCased("ALREADY UP"));
        Assertions.assertEquals("", EOtextTest.upCased(""));
    }

    private static String upCased(final String text) {
        final Phi eolang = Phi.Φ.attr("org").get().attr("eolang").get();
        return new Dataized(
            new PhMethod(
                new PhWith(
                    new PhCopy(eolang.attr("txt").get().attr("text").get()), 0,
                    new PhWith(new PhCopy(eolang.attr("string").get()), "Δ", new Data.Value(text))
                ),
                "up-cased"
            )
        ).take(String.class);
    }
}
