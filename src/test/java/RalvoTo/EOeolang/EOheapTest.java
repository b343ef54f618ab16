/*
 * Checks heap allocation on a 64-byte heap: addresses handed out by malloc, their reuse after
 * free, a request larger than the heap, and pointer moves measured in block lengths.
 */
package RalvoTo.EOeolang;

import org.eolang.Dataized;
import org.eolang.PhMethod;
import org.eolang.Phi;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** Tests of heap: malloc, free, pointer moves and blocks. */
final class EOheapTest {
    @Test
    void allocatesFreesAndRefuses() {
        final Phi heap = heap();
        final long first = addr(Eo.call(heap, "malloc", Eo.num(8)));
        final Phi second = Eo.call(heap, "malloc", Eo.num(8));
        // Two live blocks of 8 bytes each get different addresses.
        Assertions.assertNotEquals(first, addr(second));
        Assertions.assertTrue(new Dataized(Eo.call(heap, "free", second)).take(Boolean.class));
        // The freed block's address is handed out again to the next 8-byte request.
        Assertions.assertEquals(addr(second), addr(Eo.call(heap, "malloc", Eo.num(8))));
        // With two 8-byte blocks in use, a 48-byte block lands at 16, which is 16 plus 48 and so
        // reaches the full 64 bytes.
        Assertions.assertEquals(16L, addr(Eo.call(heap, "malloc", Eo.num(48))));
        // A request for 65 bytes is larger than the whole 64-byte heap and throws.
        Assertions.assertThrows(
            RuntimeException.class, () -> addr(Eo.call(heap, "malloc", Eo.num(65)))
        );
    }

    @Test
    void blockGivesBackWrittenBytes() {
        final Phi block = new PhMethod(Eo.call(heap(), "malloc", Eo.num(3)), "block");
        final byte[] data = {5, 6, 7};
        // A newly allocated block reads back as zero bytes.
        Assertions.assertArrayEquals(new byte[3], new Dataized(block).take(byte[].class));
        new Dataized(Eo.call(block, "write", Eo.bytes(data))).take();
        Assertions.assertArrayEquals(data, new Dataized(block).take(byte[].class));
    }

    @Test
    void addAndSubMoveByLengths() {
        final Phi heap = heap();
        // The first 4-byte block makes sure the pointer under test does not start at the heap's
        // first address.
        addr(Eo.call(heap, "malloc", Eo.num(4)));
        final Phi ptr = Eo.call(heap, "malloc", Eo.num(8));
        final long start = addr(ptr);
        final Phi moved = Eo.call(ptr, "add", Eo.num(2));
        // add 2 on an 8-byte block moves the pointer by 2 times 8, which is 16 bytes; sub 2 moves
        // it back by the same amount.
        Assertions.assertEquals(start + 16, addr(moved));
        Assertions.assertEquals(start, addr(Eo.call(moved, "sub", Eo.num(2))));
    }

    private static Phi heap() {
        return Eo.copy(Eo.eo("heap"), Eo.num(64));
    }

    private static long addr(final Phi phi) {
        return new Dataized(phi).take(Long.class);
    }
}
