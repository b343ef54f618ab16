/*
 * Checks that txt.text's up-cased raises lower-case letters only.
 */
package RalvoTo.EOeolang.EOtxt;

import RalvoTo.EOeolang.Eo;
import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhCopy;
import org.eolang.PhMethod;
import org.eolang.PhWith;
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
        // Empty input must give an empty string rather than fail.
        Assertions.assertEquals("", EOtextTest.upCased(""));
    }

    private static String upCased(final String text) {
        // Binds a string object holding the text as txt.text's first positional argument, then
        // casts up-cased's data to String, throwing if it is not one.
        return new Dataized(
            new PhMethod(
                Eo.copy(Eo.eo("txt", "text"), new PhWith(new PhCopy(Eo.eo("string")), "Δ", new Data.Value(text))),
                "up-cased"
            )
        ).take(String.class);
    }
}
