package RalvoTo.EOeolang;

import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhCopy;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** Tests of tuple's empty, with, length, at and Java equality. */
final class EOtupleTest {
    @Test
    void growsAndIndexes() {
        final Phi one = call(empty(), "with", str("a"));
        final Phi two = call(one, "with", str("b"));
        Assertions.assertEquals(0L, take(call(empty(), "length")));
        Assertions.assertEquals(2L, take(call(two, "length")));
        Assertions.assertEquals(1L, take(call(one, "length")));
        Assertions.assertEquals("a", take(call(one, "at", num(0))));
        Assertions.assertEquals("a", take(call(two, "at", num(0))));
        Assertions.assertEquals("b", take(call(two, "at", num(1))));
        Assertions.assertThrows(RuntimeException.class, () -> take(call(two, "at", num(2))));
    }

    @Test
    void equalsByData() {
        Assertions.assertEquals(pair("a", "b"), pair("a", "b"));
        Assertions.assertEquals(pair("a", "b").hashCode(), pair("a", "b").hashCode());
        Assertions.assertNotEquals(pair("a", "b"), pair("a", "c"));
    }

    private static Phi pair(final String first, final String second) {
        return new PhWith(new EOtuple(Phi.Φ), "Δ", new Data.Value(new Phi[] {str(first), str(second)}));
    }

    private static Phi empty() {
        return new PhMethod(Phi.Φ.attr("org").get().attr("eolang").get().attr("tuple").get(), "empty");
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
