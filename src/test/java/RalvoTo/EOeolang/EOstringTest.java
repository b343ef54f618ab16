/*
 * Checks string objects, built and called through Eo and dataized: eq and as-hash by content,
 * length and slice in characters, and Java equality.
 */
package RalvoTo.EOeolang;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** Tests of string's eq, length, slice, as-hash and Java equality. */
final class EOstringTest {
    @Test
    void comparesByContent() {
        Assertions.assertEquals(true, Eo.take(Eo.call(Eo.str("ab"), "eq", Eo.str("ab"))));
        Assertions.assertEquals(false, Eo.take(Eo.call(Eo.str("ab"), "eq", Eo.str("ac"))));
        Assertions.assertEquals(Eo.take(Eo.call(Eo.str("ab"), "as-hash")), Eo.take(Eo.call(Eo.str("ab"), "as-hash")));
        Assertions.assertNotEquals(Eo.take(Eo.call(Eo.str("ab"), "as-hash")), Eo.take(Eo.call(Eo.str("ba"), "as-hash")));
        Assertions.assertEquals(Eo.str("ab"), Eo.str("ab"));
        Assertions.assertEquals(Eo.str("ab").hashCode(), Eo.str("ab").hashCode());
        Assertions.assertNotEquals(Eo.str("ab"), Eo.str("ac"));
    }

    @Test
    void measuresAndSlicesChars() {
        // ñ is two UTF-8 bytes but one character, so 3, not 4, shows that length counts
        // characters.
        Assertions.assertEquals(3L, Eo.take(Eo.call(Eo.str("añb"), "length")));
        // Slice takes a start and a length: from 1, three characters of "añbcd" give "ñbc".
        Assertions.assertEquals("ñbc", Eo.take(Eo.call(Eo.str("añbcd"), "slice", Eo.num(1), Eo.num(3))));
    }
}
