package RalvoTo.EOeolang;

import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhCopy;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** Tests of ram: write, slice and ram-slice over the same bytes. */
final class EOramTest {
    @Test
    void writesAndReadsBackThroughSliceAndRamSlice() {
        final Phi ram = new PhWith(
            new PhCopy(Phi.Φ.attr("org").get().attr("eolang").get().attr("ram").get()), 0, num(16)
        );
        Assertions.assertTrue(take(call(ram, "write", num(4), bytes(1, 2, 3)), Boolean.class));
        final Phi slice = call(ram, "slice", num(3), num(5));
        Assertions.assertArrayEquals(new byte[] {0, 1, 2, 3, 0}, take(slice, byte[].class));
        final Phi part = call(ram, "ram-slice", num(4), num(3));
        Assertions.assertArrayEquals(new byte[] {1, 2, 3}, take(part, byte[].class));
        Assertions.assertTrue(take(call(part, "write", bytes(7, 8, 9)), Boolean.class));
        Assertions.assertArrayEquals(new byte[] {7, 8, 9}, take(part, byte[].class));
        Assertions.assertArrayEquals(new byte[] {0, 7, 8, 9, 0}, take(slice, byte[].class));
    }

    private static Phi call(final Phi obj, final String name, final Phi... args) {
        Phi res = new PhCopy(new PhMethod(obj, name));
        for (int idx = 0; idx < args.length; ++idx) {
            res = new PhWith(res, idx, args[idx]);
        }
        return res;
    }

    private static <T> T take(final Phi phi, final Class<T> type) {
        return new Dataized(phi).take(type);
    }

    private static Phi num(final long val) {
        return new PhWith(new EOint(Phi.Φ), "Δ", new Data.Value(val));
    }

    private static Phi bytes(final int... vals) {
        final byte[] res = new byte[vals.length];
        for (int idx = 0; idx < vals.length; ++idx) {
            res[idx] = (byte) vals[idx];
        }
        return new PhWith(new EObytes(Phi.Φ), "Δ", new Data.Value(res));
    }
}
