package RalvoTo.EOeolang;

import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhCopy;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** Tests of heap: malloc, free, pointer moves and blocks. */
final class EOheapTest {
    @Test
    void allocatesFreesAndRefuses() {
        final Phi heap = heap();
        final long first = addr(call(heap, "malloc", num(8)));
        final Phi second = call(heap, "malloc", num(8));
        Assertions.assertNotEquals(first, addr(second));
        Assertions.assertTrue(new Dataized(call(heap, "free", second)).take(Boolean.class));
        Assertions.assertEquals(addr(second), addr(call(heap, "malloc", num(8))));
        Assertions.assertEquals(16L, addr(call(heap, "malloc", num(48))));
        Assertions.assertThrows(
            RuntimeException.class, () -> addr(call(heap, "malloc", num(65)))
        );
    }

    @Test
    void blockGivesBackWrittenBytes() {
        final Phi block = new PhMethod(call(heap(), "malloc", num(3)), "block");
        final byte[] data = {5, 6, 7};
        Assertions.assertArrayEquals(new byte[3], new Dataized(block).take(byte[].class));
        new Dataized(call(block, "write", new PhWith(new EObytes(Phi.Φ), "Δ", new Data.Value(data)))).take();
        Assertions.assertArrayEquals(data, new Dataized(block).take(byte[].class));
    }

    @Test
    void addAndSubMoveByLengths() {
        final Phi heap = heap();
        addr(call(heap, "malloc", num(4)));
        final Phi ptr = call(heap, "malloc", num(8));
        final long start = addr(ptr);
        final Phi moved = call(ptr, "add", num(2));
        Assertions.assertEquals(start + 16, addr(moved));
        Assertions.assertEquals(start, addr(call(moved, "sub", num(2))));
    }

    private static Phi heap() {
        return new PhWith(
            new PhCopy(Phi.Φ.attr("org").get().attr("eolang").get().attr("heap").get()), 0, num(64)
        );
    }

    private static Phi call(final Phi obj, final String name, final Phi arg) {
        return new PhWith(new PhCopy(new PhMethod(obj, name)), 0, arg);
    }

    private static long addr(final Phi phi) {
        return new Dataized(phi).take(Long.class);
    }

    private static Phi num(final long val) {
        return new PhWith(new EOint(Phi.Φ), "Δ", new Data.Value(val));
    }
}
