/*
 * Runs bool.while with a memory as the condition and a Body that counts its turns. At i equal to 2
 * the Body writes FALSE into that same memory, which ends the loop.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.Dataized;
import org.eolang.PhDefault;
import org.eolang.PhMethod;
import org.eolang.Phi;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** Tests bool.while over a memory that its body writes. */
final class EOboolWhileTest {
    @Test
    @Timeout(value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void runsUntilBodyWritesFalse() {
        final Phi flag = EOboolWhileTest.memory(true);
        // The count is kept in a one-element array because the Body's lambda can change an element
        // but cannot reassign a captured local.
        final int[] turns = new int[1];
        new Dataized(EOboolWhileTest.loop(flag, turns)).take();
        // The turns run with i equal to 0, 1 and 2. The write at 2 sets the flag to FALSE, so the
        // loop stops after 3 turns.
        Assertions.assertEquals(3, turns[0]);
        Assertions.assertFalse(new Dataized(flag).take(Boolean.class));
    }

    @Test
    void runsNoneOverFalse() {
        final int[] turns = new int[1];
        // Over FALSE, while gives FALSE and never runs the body.
        Assertions.assertFalse(new Dataized(EOboolWhileTest.loop(EOboolWhileTest.memory(false), turns)).take(Boolean.class));
        Assertions.assertEquals(0, turns[0]);
    }

    private static Phi loop(final Phi flag, final int[] turns) {
        return Eo.call(flag, "while", new Body(flag, turns));
    }

    /**
     * The memory is created holding the given bool, and it is what the loop both reads and writes.
     */
    private static Phi memory(final boolean val) {
        return Eo.copy(Eo.eo("memory"), Eo.bool(val));
    }

    /** Body of the loop: counts its turn and writes FALSE into the flag at turn 2. */
    private static final class Body extends PhDefault {
        Body(final Phi flag, final int[] turns) {
            super(Phi.Φ);
            this.add("i", new AtFree());
            this.add("φ", new AtOnce(new AtComposite(this, rho -> {
                ++turns[0];
                // At i equal to 2 the body's result is the write of FALSE into the flag; on any
                // other turn it is TRUE.
                return Eo.call(
                    Eo.call(new PhMethod(rho, "i"), "eq", Eo.num(2L)),
                    "if", Eo.call(flag, "write", Eo.bool(false)), Eo.bool(true)
                );
            })));
        }
    }
}
