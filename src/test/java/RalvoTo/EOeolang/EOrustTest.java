package RalvoTo.EOeolang;

import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhCopy;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** Tests of rust: its φ is the tuple of code and params. */
final class EOrustTest {
    @Test
    void holdsCodeThenParams() {
        final Phi rust = new PhWith(
            new PhWith(
                new PhCopy(Phi.Φ.attr("org").get().attr("eolang").get().attr("rust").get()),
                0, new PhWith(new EOstring(Phi.Φ), "Δ", new Data.Value("fn f()"))
            ),
            1, new PhWith(new EOstring(Phi.Φ), "Δ", new Data.Value("p"))
        );
        Assertions.assertEquals("fn f()", at(rust, 0));
        Assertions.assertEquals("p", at(rust, 1));
    }

    private static Object at(final Phi rust, final long idx) {
        return new Dataized(
            new PhWith(new PhCopy(new PhMethod(rust, "at")), 0, new PhWith(new EOint(Phi.Φ), "Δ", new Data.Value(idx)))
        ).take();
    }
}
