package RalvoTo.EOeolang;

import java.nio.ByteBuffer;
import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhCopy;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** Tests nan: its comparisons, its arithmetic and its bytes. */
final class EOnanTest {
    private static final Phi NAN = Phi.Φ.attr("org").get().attr("eolang").get().attr("nan").get();

    @Test
    void comparesFalseAndStaysNan() {
        final Phi num = new PhWith(new EOfloat(Phi.Φ), "Δ", new Data.Value(1.5));
        for (final String op : new String[] {"eq", "lt", "lte", "gt", "gte"}) {
            Assertions.assertEquals(false, take(call(op, num)), op);
            Assertions.assertEquals(false, take(call(op, NAN)), op);
        }
        for (final String op : new String[] {"plus", "minus", "times", "div"}) {
            Assertions.assertTrue(((Double) take(call(op, num))).isNaN(), op);
        }
        Assertions.assertTrue(((Double) take(new PhMethod(NAN, "neg"))).isNaN());
    }

    @Test
    void hasBytesOfZeroByZero() {
        Assertions.assertArrayEquals(
            ByteBuffer.allocate(8).putLong(Double.doubleToLongBits(0.0 / 0.0)).array(),
            (byte[]) take(new PhMethod(NAN, "as-bytes"))
        );
    }

    private static Phi call(final String name, final Phi arg) {
        return new PhWith(new PhCopy(new PhMethod(NAN, name)), 0, arg);
    }

    private static Object take(final Phi phi) {
        return new Dataized(phi).take();
    }
}
