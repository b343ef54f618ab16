package RalvoTo.EOeolang;

import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhCopy;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** Tests of string's eq, length, slice, as-hash and Java equality. */
final class EOstringTest {
    @Test
    void comparesByContent() {
        Assertions.assertEquals(true, take(call(str("ab"), "eq", str("ab"))));
        Assertions.assertEquals(false, take(call(str("ab"), "eq", str("ac"))));
        Assertions.assertEquals(take(call(str("ab"), "as-hash")), take(call(str("ab"), "as-hash")));
        Assertions.assertNotEquals(take(call(str("ab"), "as-hash")), take(call(str("ba"), "as-hash")));
        Assertions.assertEquals(str("ab"), str("ab"));
        Assertions.assertEquals(str("ab").hashCode(), str("ab").hashCode());
        Assertions.assertNotEquals(str("ab"), str("ac"));
    }

    @Test
    void measuresAndSlicesChars() {
        Assertions.assertEquals(3L, take(call(str("añb"), "length")));
        Assertions.assertEquals("ñbc", take(call(str("añbcd"), "slice", num(1), num(3))));
    }

    private static Phi str(final String val) {
        return new PhWith(new EOstring(Phi.Φ), "Δ", new Data.Value(val));
    }

    private static Phi num(final long val) {
        return new PhWith(new EOint(Phi.Φ), "Δ", new Data.Value(val));
    }

    private static Phi call(final Phi obj, final String name, final Phi... args) {
        Phi ret = new PhCopy(new PhMethod(obj, name));
        for (int idx = 0; idx < args.length; ++idx) {
            ret = new PhWith(ret, idx, args[idx]);
        }
        return ret;
    }

    private static Object take(final Phi phi) {
        return new Dataized(phi).take();
    }
}
