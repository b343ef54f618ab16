/*
 * Flattens a tuple of buckets into one tuple. Each bucket of arr is dataized as Phi[], and its
 * items are appended in bucket order. For example, [[p1, p2], [], [p3]] gives [p1, p2, p3].
 */
package RalvoTo.EOeolang.EOcollections;

import RalvoTo.EOeolang.EOtuple;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhDefault;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * All the pairs of the buckets of arr, in one tuple.
 */
@XmirObject(name = "multimap$concat-all-arrays", oname = "concat-all-arrays", source = "/home/dev/repo/target/eo/04-pull/org/eolang/collections/multimap.eo")
public final class EOmultimap$EOconcat_all_arrays extends PhDefault {
    public EOmultimap$EOconcat_all_arrays(final Phi sigma) {
        super(sigma);
        this.add("arr", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            // The list starts with capacity 0 and grows as buckets add pairs.
            final List<Phi> pairs = new ArrayList<>(0);
            for (final Phi bucket : new Dataized(rho.attr("arr").get()).take(Phi[].class)) {
                // The pairs themselves are not dataized, only the bucket tuples that hold them. An
                // empty bucket adds nothing.
                pairs.addAll(Arrays.asList(new Dataized(bucket).take(Phi[].class)));
            }
            return new PhWith(new EOtuple(Phi.Φ), "Δ", new Data.Value(pairs.toArray(new Phi[0])));
        })));
    }
}
