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

/** Tests collections.multimap: a key added twice keeps both pairs. */
final class EOmultimapTest {
    @Test
    void keepsBothPairsOfOneKey() {
        final Phi pkg = Phi.Φ.attr("org").get().attr("eolang").get();
        Phi mmp = EOmultimapTest.call(
            pkg.attr("collections").get(), "multimap",
            new PhWith(new PhCopy(pkg.attr("tuple").get()), "Δ", new Data.Value(new Phi[0]))
        );
        for (long val = 1L; val <= 2L; ++val) {
            mmp = EOmultimapTest.call(mmp, "with", EOmultimapTest.key(), new PhWith(new EOint(Phi.Φ), "Δ", new Data.Value(val)));
        }
        Assertions.assertEquals(2L, new Dataized(new PhMethod(mmp, "size")).take());
        final Phi vals = EOmultimapTest.call(
            mmp, "find-in-list", EOmultimapTest.key(),
            EOmultimapTest.call(mmp, "concat-all-arrays", new PhMethod(mmp, "m"))
        );
        Assertions.assertArrayEquals(
            new Object[] {1L, 2L},
            Arrays.stream(new Dataized(vals).take(Phi[].class)).map(v -> new Dataized(v).take()).toArray()
        );
    }

    private static Phi key() {
        return new PhWith(new EOstring(Phi.Φ), "Δ", new Data.Value("k"));
    }

    private static Phi call(final Phi obj, final String name, final Phi... args) {
        Phi res = new PhCopy(new PhMethod(obj, name));
        for (int idx = 0; idx < args.length; ++idx) {
            res = new PhWith(res, idx, args[idx]);
        }
        return res;
    }
}
