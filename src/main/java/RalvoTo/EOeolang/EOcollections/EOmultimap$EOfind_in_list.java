/*
 * Looks up a key in a bucket. It walks the pairs of list, dataizes each pair as a two-item tuple
 * [key value], and collects the value of every pair whose key matches key.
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
 * A tuple of the values of the pairs of list whose key eq key.
 */
@XmirObject(name = "multimap$find-in-list", oname = "find-in-list", source = "/home/dev/repo/target/eo/04-pull/org/eolang/collections/multimap.eo")
public final class EOmultimap$EOfind_in_list extends PhDefault {
    public EOmultimap$EOfind_in_list(final Phi sigma) {
        super(sigma);
        this.add("key", new AtFree());
        this.add("list", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            final List<Phi> values = new ArrayList<>(0);
            for (final Phi pair : new Dataized(rho.attr("list").get()).take(Phi[].class)) {
                // Each pair must dataize to a tuple with at least two items. Index 0 is the key
                // and index 1 is the value.
                final Phi[] entry = new Dataized(pair).take(Phi[].class);
                // Matching uses the same helper as without-in-list, which calls the stored key's
                // eq with key as its argument, so both lookups agree on what counts as the same
                // key.
                if (EOmultimap$EOwithout_in_list.same(entry[0], rho.attr("key").get())) {
                    // Every match is kept in list order, since one key may sit in several pairs.
                    // If nothing matches, the result is an empty tuple.
                    values.add(entry[1]);
                }
            }
            return new PhWith(new EOtuple(Phi.Φ), "Δ", new Data.Value(values.toArray(new Phi[0])));
        })));
    }
}
