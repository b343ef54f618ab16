/*
 * Checks collections.map through its attributes. Each map is built up by chaining with from an
 * empty map, and values are read through found, which gives a tuple that is empty for a missing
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

/** Tests collections.map: with, found, without, keys and size. */
final class EOmapTest {
    @Test
    void findsEachKeyAndNothingForAbsentOne() {
        final Phi map = EOmapTest.abc();
        // size counts the distinct keys: a, b and c give 3.
        Assertions.assertEquals(3L, EOmapTest.take(map, "size"));
        Assertions.assertEquals(1L, EOmapTest.found(map, "a"));
        Assertions.assertEquals(2L, EOmapTest.found(map, "b"));
        Assertions.assertEquals(3L, EOmapTest.found(map, "c"));
        // An absent key gives an empty tuple from found, not an error.
        Assertions.assertEquals(0, EOmapTest.tuple(Eo.call(map, "found", Eo.str("z"))).length);
        // The keys are sorted before comparing because the order that keys returns is not
        // asserted.
        final String[] keys = Arrays.stream(EOmapTest.tuple(new PhMethod(map, "keys")))
            .map(k -> new Dataized(k).take(String.class)).sorted().toArray(String[]::new);
        Assertions.assertArrayEquals(new String[] {"a", "b", "c"}, keys);
    }

    @Test
    void replacesValueOfPresentKey() {
        // with on a key that is already present replaces its value, so size stays at 3 and b now
        // maps to 9.
        final Phi map = Eo.call(EOmapTest.abc(), "with", Eo.str("b"), Eo.num(9L));
        Assertions.assertEquals(3L, EOmapTest.take(map, "size"));
        Assertions.assertEquals(9L, EOmapTest.found(map, "b"));
    }

    @Test
    void removesOnlyTheGivenKey() {
        // without removes only b; the other two keys keep their values.
        final Phi map = Eo.call(EOmapTest.abc(), "without", Eo.str("b"));
        Assertions.assertEquals(2L, EOmapTest.take(map, "size"));
        Assertions.assertEquals(0, EOmapTest.tuple(Eo.call(map, "found", Eo.str("b"))).length);
        Assertions.assertEquals(1L, EOmapTest.found(map, "a"));
        Assertions.assertEquals(3L, EOmapTest.found(map, "c"));
    }

    @Test
    void emptyMapHasNothing() {
        Assertions.assertEquals(0L, EOmapTest.take(EOmapTest.empty(), "size"));
        Assertions.assertEquals(0, EOmapTest.tuple(Eo.call(EOmapTest.empty(), "found", Eo.str("a"))).length);
    }

    private static Phi empty() {
        // An empty tuple of pairs gives a map with no keys.
        return Eo.call(Eo.eo("collections"), "map", Eo.tuple());
    }

    private static Phi abc() {
        // Builds the map a→1, b→2, c→3, since each value is the key's offset from 'a' plus 1: for
        // 'b' that is 1 plus 1, which gives 2.
        Phi map = EOmapTest.empty();
        for (final String key : new String[] {"a", "b", "c"}) {
            map = Eo.call(map, "with", Eo.str(key), Eo.num(key.charAt(0) - 'a' + 1L));
        }
        return map;
    }

    /**
     * Takes item 0 of found's tuple, so this helper throws for a key that is absent.
     */
    private static long found(final Phi map, final String key) {
        return new Dataized(Eo.call(Eo.call(map, "found", Eo.str(key)), "at", Eo.num(0L))).take(Long.class);
    }

    private static Object take(final Phi obj, final String name) {
        // Returns the raw dataized Object, which is why the expected values are written as Long
        // literals like 3L.
        return new Dataized(new PhMethod(obj, name)).take();
    }

    private static Phi[] tuple(final Phi obj) {
        return new Dataized(obj).take(Phi[].class);
    }
}
