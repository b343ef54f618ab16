package RalvoTo.EOeolang;

import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhCopy;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** Tests of bool's eq, not, and, or, if, as-bytes, as-hash and Java equality. */
final class EOboolTest {
    @Test
    void comparesAndInverts() {
        Assertions.assertEquals(true, take(call(bool(true), "eq", bool(true))));
        Assertions.assertEquals(false, take(call(bool(true), "eq", bool(false))));
        Assertions.assertEquals(false, take(call(bool(true), "not")));
        Assertions.assertEquals(true, take(call(bool(false), "not")));
    }

    @Test
    void takesOnlyTheRightBranch() {
        Assertions.assertEquals(1L, take(call(bool(true), "if", num(1), boom())));
        Assertions.assertEquals(2L, take(call(bool(false), "if", boom(), num(2))));
    }

    @Test
    void shortCircuits() {
        Assertions.assertEquals(false, take(call(bool(false), "and", boom())));
        Assertions.assertEquals(false, take(call(bool(true), "and", bool(true), bool(false), boom())));
        Assertions.assertEquals(true, take(call(bool(true), "and", bool(true))));
        Assertions.assertEquals(true, take(call(bool(true), "or", boom())));
        Assertions.assertEquals(true, take(call(bool(false), "or", bool(false), bool(true), boom())));
        Assertions.assertEquals(false, take(call(bool(false), "or", bool(false))));
    }

    @Test
    void givesBytesAndHash() {
        Assertions.assertArrayEquals(new byte[] {1}, (byte[]) take(call(bool(true), "as-bytes")));
        Assertions.assertArrayEquals(new byte[] {0}, (byte[]) take(call(bool(false), "as-bytes")));
        Assertions.assertEquals(1231L, take(call(bool(true), "as-hash")));
        Assertions.assertEquals(1237L, take(call(bool(false), "as-hash")));
    }

    @Test
    void equalsByData() {
        Assertions.assertEquals(bool(true), bool(true));
        Assertions.assertEquals(bool(true).hashCode(), bool(true).hashCode());
        Assertions.assertNotEquals(bool(true), bool(false));
    }

    @Test
    void numbersEqualOnlyTheirOwnKind() {
        Assertions.assertEquals(true, take(call(num(5), "eq", num(5))));
        Assertions.assertEquals(false, take(call(num(5), "eq", flt(5d))));
        Assertions.assertEquals(true, take(call(flt(5d), "eq", flt(5d))));
        final Phi nan = new PhMethod(Phi.Φ.attr("org").get().attr("eolang").get().attr("nan").get(), "φ");
        Assertions.assertEquals(false, take(call(nan, "eq", nan)));
    }

    private static Phi bool(final boolean val) {
        return new PhWith(new EObool(Phi.Φ), "Δ", new Data.Value(val));
    }

    private static Phi num(final long val) {
        return new PhWith(new EOint(Phi.Φ), "Δ", new Data.Value(val));
    }

    private static Phi flt(final double val) {
        return new PhWith(new EOfloat(Phi.Φ), "Δ", new Data.Value(val));
    }

    private static Phi boom() {
        return new PhMethod(new EOint(Phi.Φ), "boom");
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
