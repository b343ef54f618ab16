/*
 * Checks tuples, built from the tuple object's empty attribute or from a Δ of items: growth by
 * with, length, at with an out-of-range failure, and Java equality by data.
 */
package RalvoTo.EOeolang;

import org.eolang.PhMethod;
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
        // This is checked after two is built, so a length of 1 shows that with leaves its receiver
        // unchanged.
        Assertions.assertEquals(1L, Eo.take(Eo.call(one, "length")));
        Assertions.assertEquals("a", Eo.take(Eo.call(one, "at", Eo.num(0))));
        Assertions.assertEquals("a", Eo.take(Eo.call(two, "at", Eo.num(0))));
        Assertions.assertEquals("b", Eo.take(Eo.call(two, "at", Eo.num(1))));
        // Index 2 is one past the last item of the two-item tuple, so dataizing at must throw.
        Assertions.assertThrows(RuntimeException.class, () -> Eo.take(Eo.call(two, "at", Eo.num(2))));
    }

    @Test
    void equalsByData() {
        Assertions.assertEquals(Eo.tuple(Eo.str("a"), Eo.str("b")), Eo.tuple(Eo.str("a"), Eo.str("b")));
        Assertions.assertEquals(Eo.tuple(Eo.str("a"), Eo.str("b")).hashCode(), Eo.tuple(Eo.str("a"), Eo.str("b")).hashCode());
        Assertions.assertNotEquals(Eo.tuple(Eo.str("a"), Eo.str("b")), Eo.tuple(Eo.str("a"), Eo.str("c")));
        Assertions.assertEquals(Eo.tuple(Eo.num(1)), Eo.tuple(Eo.num(1)));
        Assertions.assertEquals(Eo.tuple(Eo.num(1)).hashCode(), Eo.tuple(Eo.num(1)).hashCode());
        Assertions.assertNotEquals(Eo.tuple(Eo.num(1)), Eo.tuple(Eo.num(2)));
    }

    /**
     * Each call makes a new lazy attribute lookup, while Eo.eo returns the tuple object its
     * package caches.
     */
    private static Phi empty() {
        return new PhMethod(Eo.eo("tuple"), "empty");
    }
}
