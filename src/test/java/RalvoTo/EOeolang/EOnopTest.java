/*
 * Checks that nop dataizes to TRUE whether it gets no arguments or two.
 */
package RalvoTo.EOeolang;

import org.eolang.Dataized;
import org.eolang.Phi;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** Tests of nop: TRUE whatever its arguments. */
final class EOnopTest {
    @Test
    void isTrueWithAnyArguments() {
        final Phi nop = Eo.eo("nop");
        Assertions.assertEquals(true, new Dataized(Eo.copy(nop)).take());
        // Two int arguments are passed and do not change the result.
        Assertions.assertEquals(true, new Dataized(Eo.copy(nop, new EOint(Phi.Φ), new EOint(Phi.Φ))).take());
    }
}
