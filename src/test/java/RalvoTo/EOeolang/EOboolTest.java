/*
 * Checks bool operations through the Eo helpers, which call an attribute with arguments and then
 * take the dataized value. boom() stands in for an argument that must not be dataized.
 */
package RalvoTo.EOeolang;

import org.eolang.PhMethod;
import org.eolang.Phi;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** Tests of bool's eq, not, and, or, if, as-bytes, as-hash and Java equality. */
final class EOboolTest {
    @Test
    void comparesAndInverts() {
        Assertions.assertEquals(true, Eo.take(Eo.call(Eo.bool(true), "eq", Eo.bool(true))));
        Assertions.assertEquals(false, Eo.take(Eo.call(Eo.bool(true), "eq", Eo.bool(false))));
        Assertions.assertEquals(false, Eo.take(Eo.call(Eo.bool(true), "not")));
        Assertions.assertEquals(true, Eo.take(Eo.call(Eo.bool(false), "not")));
    }

    /**
     * if dataizes only the branch it picks. boom is placed in the other branch, so the test passes
     * only if that branch is left alone.
     */
    @Test
    void takesOnlyTheRightBranch() {
        Assertions.assertEquals(1L, Eo.take(Eo.call(Eo.bool(true), "if", Eo.num(1), boom())));
        Assertions.assertEquals(2L, Eo.take(Eo.call(Eo.bool(false), "if", boom(), Eo.num(2))));
    }

    @Test
    void shortCircuits() {
        Assertions.assertEquals(false, Eo.take(Eo.call(Eo.bool(false), "and", boom())));
        // and stops at the first FALSE: it checks TRUE, TRUE, FALSE in turn, and boom, which comes
        // after them, is never reached.
        Assertions.assertEquals(false, Eo.take(Eo.call(Eo.bool(true), "and", Eo.bool(true), Eo.bool(false), boom())));
        Assertions.assertEquals(true, Eo.take(Eo.call(Eo.bool(true), "and", Eo.bool(true))));
        Assertions.assertEquals(true, Eo.take(Eo.call(Eo.bool(true), "or", boom())));
        // or stops at the first TRUE in the same way: after FALSE and FALSE comes TRUE, so boom is
        // never reached.
        Assertions.assertEquals(true, Eo.take(Eo.call(Eo.bool(false), "or", Eo.bool(false), Eo.bool(true), boom())));
        Assertions.assertEquals(false, Eo.take(Eo.call(Eo.bool(false), "or", Eo.bool(false))));
    }

    @Test
    void givesBytesAndHash() {
        // TRUE encodes as the single byte 1 and FALSE as the single byte 0.
        Assertions.assertArrayEquals(new byte[] {1}, (byte[]) Eo.take(Eo.call(Eo.bool(true), "as-bytes")));
        Assertions.assertArrayEquals(new byte[] {0}, (byte[]) Eo.take(Eo.call(Eo.bool(false), "as-bytes")));
        // 1231 and 1237 are the values Java's Boolean.hashCode gives for true and false.
        Assertions.assertEquals(1231L, Eo.take(Eo.call(Eo.bool(true), "as-hash")));
        Assertions.assertEquals(1237L, Eo.take(Eo.call(Eo.bool(false), "as-hash")));
    }

    @Test
    void equalsByData() {
        // Two separately built bools are equal and share a hash when they hold the same data.
        Assertions.assertEquals(Eo.bool(true), Eo.bool(true));
        Assertions.assertEquals(Eo.bool(true).hashCode(), Eo.bool(true).hashCode());
        Assertions.assertNotEquals(Eo.bool(true), Eo.bool(false));
    }

    @Test
    void numbersEqualOnlyTheirOwnKind() {
        Assertions.assertEquals(true, Eo.take(Eo.call(Eo.num(5), "eq", Eo.num(5))));
        // An int 5 and a float 5.0 are not eq, so eq checks the kind as well as the number.
        Assertions.assertEquals(false, Eo.take(Eo.call(Eo.num(5), "eq", Eo.flt(5d))));
        Assertions.assertEquals(true, Eo.take(Eo.call(Eo.flt(5d), "eq", Eo.flt(5d))));
        // nan is reached through φ. Because IEEE 754 defines NaN as unequal to itself, nan eq nan
        // is FALSE.
        final Phi nan = new PhMethod(Eo.eo("nan"), "φ");
        Assertions.assertEquals(false, Eo.take(Eo.call(nan, "eq", nan)));
    }

    /**
     * Gives an attribute named boom on a fresh int, meant to fail whenever it is dataized.
     */
    private static Phi boom() {
        return new PhMethod(new EOint(Phi.Φ), "boom");
    }
}
