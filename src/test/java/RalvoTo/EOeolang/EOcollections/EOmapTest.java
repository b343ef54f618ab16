package RalvoTo.EOeolang.EOcollections;

import RalvoTo.EOeolang.EOint;
import RalvoTo.EOeolang.EOstring;
import java.util.Arrays;
import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhCopy;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** Tests collections.map: with, found, without, keys and size. */
final class EOmapTest {
    @Test
    void findsEachKeyAndNothingForAbsentOne() {
        final Phi map = EOmapTest.abc();
        Assertions.assertEquals(3L, EOmapTest.take(map, "size"));
        Assertions.assertEquals(1L, EOmapTest.found(map, "a"));
        Assertions.assertEquals(2L, EOmapTest.found(map, "b"));
        Assertions.assertEquals(3L, EOmapTest.found(map, "c"));
        Assertions.assertEquals(0, EOmapTest.tuple(EOmapTest.call(map, "found", EOmapTest.str("z"))).length);
        final String[] keys = Arrays.stream(EOmapTest.tuple(new PhMethod(map, "keys")))
            .map(k -> new Dataized(k).take(String.class)).sorted().toArray(String[]::new);
        Assertions.assertArrayEquals(new String[] {"a", "b", "c"}, keys);
    }

    @Test
    void replacesValueOfPresentKey() {
        final Phi map = EOmapTest.call(EOmapTest.abc(), "with", EOmapTest.str("b"), EOmapTest.num(9L));
        Assertions.assertEquals(3L, EOmapTest.take(map, "size"));
        Assertions.assertEquals(9L, EOmapTest.found(map, "b"));
    }

    @Test
    void removesOnlyTheGivenKey() {
        final Phi map = EOmapTest.call(EOmapTest.abc(), "without", EOmapTest.str("b"));
        Assertions.assertEquals(2L, EOmapTest.take(map, "size"));
        Assertions.assertEquals(0, EOmapTest.tuple(EOmapTest.call(map, "found", EOmapTest.str("b"))).length);
        Assertions.assertEquals(1L, EOmapTest.found(map, "a"));
        Assertions.assertEquals(3L, EOmapTest.found(map, "c"));
    }

    @Test
    void emptyMapHasNothing() {
        Assertions.assertEquals(0L, EOmapTest.take(EOmapTest.empty(), "size"));
        Assertions.assertEquals(0, EOmapTest.tuple(EOmapTest.call(EOmapTest.empty(), "found", EOmapTest.str("a"))).length);
    }

    private static Phi empty() {
        final Phi pkg = Phi.Φ.attr("org").get().attr("eolang").get();
        return EOmapTest.call(
            pkg.attr("collections").get(), "map",
            new PhWith(new PhCopy(pkg.attr("tuple").get()), "Δ", new Data.Value(new Phi[0]))
        );
    }

    private static Phi abc() {
        Phi map = EOmapTest.empty();
        for (final String key : new String[] {"a", "b", "c"}) {
            map = EOmapTest.call(map, "with", EOmapTest.str(key), EOmapTest.num(key.charAt(0) - 'a' + 1L));
        }
        return map;
    }

    private static long found(final Phi map, final String key) {
        return new Dataized(
            EOmapTest.call(EOmapTest.call(map, "found", EOmapTest.str(key)), "at", EOmapTest.num(0L))
        ).take(Long.class);
    }

    private static Object take(final Phi obj, final String name) {
        return new Dataized(new PhMethod(obj, name)).take();
    }

    private static Phi[] tuple(final Phi obj) {
        return new Dataized(obj).take(Phi[].class);
    }

    private static Phi call(final Phi obj, final String name, final Phi... args) {
        Phi res = new PhCopy(new PhMethod(obj, name));
        for (int idx = 0; idx < args.length; ++idx) {
            res = new PhWith(res, idx, args[idx]);
        }
        return res;
    }

    private static Phi str(final String val) {
        return new PhWith(new EOstring(Phi.Φ), "Δ", new Data.Value(val));
    }

    private static Phi num(final long val) {
        return new PhWith(new EOint(Phi.Φ), "Δ", new Data.Value(val));
    }
}
