package RalvoTo.EOeolang;

import org.eolang.Data;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** Tests of tuple's empty, with, length, at and Java equality. */
final class EOtupleTest {
    @Test
    void growsAndIndexes() {
        final Phi one = Eo.call(empty(), "with", Eo.str("a"));
        final Phi two = Eo.call(one, "with", Eo.str("b"));
        Assertions.assertEquals(0L, Eo.take(Eo.call(empty(), "length")));
        Assertions.assertEquals(2L, Eo.take(Eo.call(two, "length")));
        Assertions.assertEquals(1L, Eo.take(Eo.call(one, "length")));
        Assertions.assertEquals("a", Eo.take(Eo.call(one, "at", Eo.num(0))));
        Assertions.assertEquals("a", Eo.take(Eo.call(two, "at", Eo.num(0))));
        Assertions.assertEquals("b", Eo.take(Eo.call(two, "at", Eo.num(1))));
        Assertions.assertThrows(RuntimeException.class, () -> Eo.take(Eo.call(two, "at", Eo.num(2))));
    }

    @Test
    void equalsByData() {
        Assertions.assertEquals(pair("a", "b"), pair("a", "b"));
        Assertions.assertEquals(pair("a", "b").hashCode(), pair("a", "b").hashCode());
        Assertions.assertNotEquals(pair("a", "b"), pair("a", "c"));
        Assertions.assertEquals(ints(1), ints(1));
        Assertions.assertEquals(ints(1).hashCode(), ints(1).hashCode());
        Assertions.assertNotEquals(ints(1), ints(2));
    }

    private static Phi ints(final long item) {
        return new PhWith(new EOtuple(Phi.Φ), "Δ", new Data.Value(new Phi[] {Eo.num(item)}));
    }

    private static Phi pair(final String first, final String second) {
        return new PhWith(new EOtuple(Phi.Φ), "Δ", new Data.Value(new Phi[] {Eo.str(first), Eo.str(second)}));
    }

    private static Phi empty() {
        return new PhMethod(Eo.eo("tuple"), "empty");
    }
}
