package RalvoTo.EOeolang;

import org.eolang.Phi;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** Tests of rust: its φ is the tuple of code and params. */
final class EOrustTest {
    @Test
    void holdsCodeThenParams() {
        final Phi rust = Eo.copy(Eo.eo("rust"), Eo.str("fn f()"), Eo.str("p"));
        Assertions.assertEquals("fn f()", at(rust, 0));
        Assertions.assertEquals("p", at(rust, 1));
    }

    private static Object at(final Phi rust, final long idx) {
        return Eo.take(Eo.call(rust, "at", Eo.num(idx)));
    }
}
