/*
 * Checks that nan's comparisons give FALSE, that arithmetic with nan stays NaN, and that nan's
 * bytes match Java's NaN.
 */
package RalvoTo.EOeolang;

import java.nio.ByteBuffer;
import org.eolang.PhMethod;
import org.eolang.Phi;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** Tests nan: its comparisons, its arithmetic and its bytes. */
final class EOnanTest {
    private static final Phi NAN = Eo.eo("nan");

    @Test
    void comparesFalseAndStaysNan() {
        final Phi num = Eo.flt(1.5);
        // Each comparison gives FALSE whether the other operand is a number or nan itself.
        for (final String op : new String[] {"eq", "lt", "lte", "gt", "gte"}) {
            Assertions.assertEquals(false, Eo.take(Eo.call(NAN, op, num)), op);
            Assertions.assertEquals(false, Eo.take(Eo.call(NAN, op, NAN)), op);
        }
        // Each arithmetic operation with nan on the left gives NaN.
        for (final String op : new String[] {"plus", "minus", "times", "div"}) {
            Assertions.assertTrue(((Double) Eo.take(Eo.call(NAN, op, num))).isNaN(), op);
        }
        Assertions.assertTrue(((Double) Eo.take(new PhMethod(NAN, "neg"))).isNaN());
    }

    @Test
    void hasBytesOfZeroByZero() {
        // ByteBuffer writes big-endian by default, so the expected value is the 8 bytes of
        // 0.0/0.0's long bits, high byte first.
        Assertions.assertArrayEquals(
            ByteBuffer.allocate(8).putLong(Double.doubleToLongBits(0.0 / 0.0)).array(),
            (byte[]) Eo.take(new PhMethod(NAN, "as-bytes"))
        );
    }
}
