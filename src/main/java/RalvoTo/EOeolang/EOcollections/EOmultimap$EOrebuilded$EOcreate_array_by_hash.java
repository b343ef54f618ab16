/*
 * Extracts one bucket from a sequence of [bucket pair] items. Starting at index, it collects the
 * pair of every item whose bucket equals hash, and stops at the first item whose bucket differs.
 */
package RalvoTo.EOeolang.EOcollections;

import RalvoTo.EOeolang.EOtuple;
import java.util.ArrayList;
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
 * A tuple of the pairs of the items of arr from index on whose bucket, at 0, is hash, up to the
 * first that is not.
 */
@XmirObject(name = "multimap$rebuilded$create-array-by-hash", oname = "create-array-by-hash", source = "/home/dev/repo/target/eo/04-pull/org/eolang/collections/multimap.eo")
public final class EOmultimap$EOrebuilded$EOcreate_array_by_hash extends PhDefault {
    public EOmultimap$EOrebuilded$EOcreate_array_by_hash(final Phi sigma) {
        super(sigma);
        this.add("arr", new AtFree());
        this.add("hash", new AtFree());
        this.add("index", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            final Phi[] items = new Dataized(rho.attr("arr").get()).take(Phi[].class);
            // hash is dataized once into a raw value. Each bucket is compared with it through
            // equals, so a bucket matches only if it yields an equal value of the same Java type;
            // for example, Long 3 does not match Integer 3.
            final Object hash = new Dataized(rho.attr("hash").get()).take();
            final List<Phi> pairs = new ArrayList<>(0);
            // If index is at or past the end of arr, the loop never runs and the result is an
            // empty tuple. A negative index throws on the first access.
            for (int idx = new Dataized(rho.attr("index").get()).take(Long.class).intValue(); idx < items.length; ++idx) {
                final Phi[] item = new Dataized(items[idx]).take(Phi[].class);
                // The break means arr must already be sorted by bucket, so that one bucket forms a
                // single run. With buckets [0, 0, 1, 1, 3], hash 1 and index 2 collect the items
                // at 2 and 3. With index 0, the result is empty at once, because the first item's
                // bucket is 0.
                if (!hash.equals(new Dataized(item[0]).take())) {
                    break;
                }
                // Only the pair is kept, and its bucket number is dropped.
                pairs.add(item[1]);
            }
            return new PhWith(new EOtuple(Phi.Φ), "Δ", new Data.Value(pairs.toArray(new Phi[0])));
        })));
    }
}
