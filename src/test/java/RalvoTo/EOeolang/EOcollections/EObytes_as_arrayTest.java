package RalvoTo.EOeolang.EOcollections;

import RalvoTo.EOeolang.EObytes;
import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhCopy;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** Tests collections.bytes-as-array. */
final class EObytes_as_arrayTest {
    @Test
    void splitsBytesInOrder() {
        final Phi[] arr = EObytes_as_arrayTest.split(new byte[] {7, -1, 0});
        Assertions.assertEquals(3, arr.length);
        Assertions.assertArrayEquals(new byte[] {7}, new Dataized(arr[0]).take(byte[].class));
        Assertions.assertArrayEquals(new byte[] {-1}, new Dataized(arr[1]).take(byte[].class));
        Assertions.assertArrayEquals(new byte[] {0}, new Dataized(arr[2]).take(byte[].class));
        Assertions.assertEquals(0, EObytes_as_arrayTest.split(new byte[0]).length);
    }

    private static Phi[] split(final byte[] bytes) {
        return new Dataized(
            new PhWith(
                new PhCopy(new PhMethod(Phi.Φ.attr("org").get().attr("eolang").get().attr("collections").get(), "bytes-as-array")),
                0, new PhWith(new EObytes(Phi.Φ), "Δ", new Data.Value(bytes))
            )
        ).take(Phi[].class);
    }
}
