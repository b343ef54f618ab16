package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhCopy;
import org.eolang.PhDefault;
import org.eolang.PhMethod;
import org.eolang.PhWith;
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
        final int[] turns = new int[1];
        new Dataized(EOboolWhileTest.loop(flag, turns)).take();
        Assertions.assertEquals(3, turns[0]);
        Assertions.assertFalse(new Dataized(flag).take(Boolean.class));
    }

    @Test
    void runsNoneOverFalse() {
        final int[] turns = new int[1];
        Assertions.assertFalse(new Dataized(EOboolWhileTest.loop(EOboolWhileTest.memory(false), turns)).take(Boolean.class));
        Assertions.assertEquals(0, turns[0]);
    }

    private static Phi loop(final Phi flag, final int[] turns) {
        return new PhWith(new PhCopy(new PhMethod(flag, "while")), 0, new Body(flag, turns));
    }

    private static Phi memory(final boolean val) {
        return new PhWith(
            new PhCopy(Phi.Φ.attr("org").get().attr("eolang").get().attr("memory").get()), 0, EOboolWhileTest.bool(val)
        );
    }

    private static Phi bool(final boolean val) {
        return new PhWith(new EObool(Phi.Φ), "Δ", new Data.Value(val));
    }

    private static Phi call(final Phi obj, final String name, final Phi... args) {
        Phi res = new PhCopy(new PhMethod(obj, name));
        for (int idx = 0; idx < args.length; ++idx) {
            res = new PhWith(res, idx, args[idx]);
        }
        return res;
    }

    /** Body of the loop: counts its turn and writes FALSE into the flag at turn 2. */
    private static final class Body extends PhDefault {
        Body(final Phi flag, final int[] turns) {
            super(Phi.Φ);
            this.add("i", new AtFree());
            this.add("φ", new AtOnce(new AtComposite(this, rho -> {
                ++turns[0];
                return EOboolWhileTest.call(
                    EOboolWhileTest.call(
                        new PhMethod(rho, "i"), "eq", new PhWith(new EOint(Phi.Φ), "Δ", new Data.Value(2L))
                    ),
                    "if", EOboolWhileTest.call(flag, "write", EOboolWhileTest.bool(false)), EOboolWhileTest.bool(true)
                );
            })));
        }
    }
}
