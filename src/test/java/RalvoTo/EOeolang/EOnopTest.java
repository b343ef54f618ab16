package RalvoTo.EOeolang;

import org.eolang.Dataized;
import org.eolang.PhCopy;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** Tests of nop: TRUE whatever its arguments. */
final class EOnopTest {
    @Test
    void isTrueWithAnyArguments() {
        final Phi nop = Phi.Φ.attr("org").get().attr("eolang").get().attr("nop").get();
        Assertions.assertEquals(true, new Dataized(new PhCopy(nop)).take());
        Assertions.assertEquals(
            true,
            new Dataized(new PhWith(new PhWith(new PhCopy(nop), 0, new EOint(Phi.Φ)), 1, new EOint(Phi.Φ))).take()
        );
    }
}
