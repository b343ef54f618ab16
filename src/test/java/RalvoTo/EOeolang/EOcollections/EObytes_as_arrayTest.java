/*
 * Splits a bytes object into an array of one-byte objects through collections.bytes-as-array and
 * checks the order and the values that come out.
 */
package RalvoTo.EOeolang.EOcollections;

import RalvoTo.EOeolang.Eo;
import org.eolang.Dataized;
import org.eolang.Phi;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** Tests collections.bytes-as-array. */
final class EObytes_as_arrayTest {
    @Test
    void splitsBytesInOrder() {
        // The input includes -1 and 0, so the test shows that negative and zero bytes each come
        // back unchanged as their own one-byte item.
        final Phi[] arr = EObytes_as_arrayTest.split(new byte[] {7, -1, 0});
        Assertions.assertEquals(3, arr.length);
        Assertions.assertArrayEquals(new byte[] {7}, new Dataized(arr[0]).take(byte[].class));
        Assertions.assertArrayEquals(new byte[] {-1}, new Dataized(arr[1]).take(byte[].class));
        Assertions.assertArrayEquals(new byte[] {0}, new Dataized(arr[2]).take(byte[].class));
        // Empty bytes give an empty array.
        Assertions.assertEquals(0, EObytes_as_arrayTest.split(new byte[0]).length);
    }

    private static Phi[] split(final byte[] bytes) {
        // Dataizes the result straight into the array of one-byte items.
        return new Dataized(Eo.call(Eo.eo("collections"), "bytes-as-array", Eo.bytes(bytes))).take(Phi[].class);
    }
}
