/*
 * Writes into a 16-byte ram and reads the bytes back through slice and ram-slice, showing that all
 * three share the same storage.
 */
package RalvoTo.EOeolang;

import org.eolang.Dataized;
import org.eolang.Phi;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** Tests of ram: write, slice and ram-slice over the same bytes. */
final class EOramTest {
    @Test
    void writesAndReadsBackThroughSliceAndRamSlice() {
        // A ram of 16 bytes that starts out all zero.
        final Phi ram = Eo.copy(Eo.eo("ram"), Eo.num(16));
        Assertions.assertTrue(take(Eo.call(ram, "write", Eo.num(4), Eo.bytes(new byte[] {1, 2, 3})), Boolean.class));
        // The slice covers indexes 3 to 7. The write filled 4 to 6, so the slice reads 0, 1, 2, 3,
        // 0.
        final Phi slice = Eo.call(ram, "slice", Eo.num(3), Eo.num(5));
        Assertions.assertArrayEquals(new byte[] {0, 1, 2, 3, 0}, take(slice, byte[].class));
        final Phi part = Eo.call(ram, "ram-slice", Eo.num(4), Eo.num(3));
        Assertions.assertArrayEquals(new byte[] {1, 2, 3}, take(part, byte[].class));
        // Writing through the ram-slice puts 7, 8, 9 at its own position 4 in the underlying ram.
        Assertions.assertTrue(take(Eo.call(part, "write", Eo.bytes(new byte[] {7, 8, 9})), Boolean.class));
        Assertions.assertArrayEquals(new byte[] {7, 8, 9}, take(part, byte[].class));
        // The earlier slice reads the ram again when dataized, so it now shows the new bytes.
        Assertions.assertArrayEquals(new byte[] {0, 7, 8, 9, 0}, take(slice, byte[].class));
    }

    private static <T> T take(final Phi phi, final Class<T> type) {
        return new Dataized(phi).take(type);
    }
}
