/*
 * Checks that collections.multimap keeps a separate pair for each value given to with under one
 * key.
 */
package RalvoTo.EOeolang.EOcollections;

import RalvoTo.EOeolang.Eo;
import java.util.Arrays;
import org.eolang.Dataized;
import org.eolang.PhMethod;
import org.eolang.Phi;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** Tests collections.multimap: a key added twice keeps both pairs. */
final class EOmultimapTest {
    @Test
    void keepsBothPairsOfOneKey() {
        Phi mmp = Eo.call(Eo.eo("collections"), "multimap", Eo.tuple());
        // Adds key k twice, first with 1 and then with 2.
        for (long val = 1L; val <= 2L; ++val) {
            mmp = Eo.call(mmp, "with", Eo.str("k"), Eo.num(val));
        }
        // size counts pairs rather than distinct keys, so the two pairs under k give 2.
        Assertions.assertEquals(2L, new Dataized(new PhMethod(mmp, "size")).take());
        // Merges the inner arrays of m through concat-all-arrays, then looks up k with
        // find-in-list, which should give both values in the order they were added.
        final Phi vals = Eo.call(
            mmp, "find-in-list", Eo.str("k"),
            Eo.call(mmp, "concat-all-arrays", new PhMethod(mmp, "m"))
        );
        Assertions.assertArrayEquals(
            new Object[] {1L, 2L},
            Arrays.stream(new Dataized(vals).take(Phi[].class)).map(v -> new Dataized(v).take()).toArray()
        );
    }
}
