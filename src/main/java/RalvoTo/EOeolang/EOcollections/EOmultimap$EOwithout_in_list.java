/*
 * Removes a key from a bucket. It walks the pairs of list and keeps each one whose key, at index 0
 * of its dataized tuple, does not match key. It also provides the key-matching helper that
 * find-in-list uses.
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
import org.eolang.PhCopy;
import org.eolang.PhDefault;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * A tuple of the pairs of list whose key does not eq key.
 */
@XmirObject(name = "multimap$without-in-list", oname = "without-in-list", source = "/home/dev/repo/target/eo/04-pull/org/eolang/collections/multimap.eo")
public final class EOmultimap$EOwithout_in_list extends PhDefault {
    public EOmultimap$EOwithout_in_list(final Phi sigma) {
        super(sigma);
        this.add("key", new AtFree());
        this.add("list", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            // The result list starts empty. If every pair matches, the result is an empty tuple.
            final List<Phi> pairs = new ArrayList<>(0);
            for (final Phi pair : new Dataized(rho.attr("list").get()).take(Phi[].class)) {
                // The pair is dataized only to read its key. The comparison calls the stored key's
                // eq, not the eq of the key argument.
                if (!EOmultimap$EOwithout_in_list.same(new Dataized(pair).take(Phi[].class)[0], rho.attr("key").get())) {
                    // The original pair object is kept as it is and in list order. Since every
                    // matching pair is dropped, a key that appears in several pairs disappears
                    // completely.
                    pairs.add(pair);
                }
            }
            return new PhWith(new EOtuple(Phi.Φ), "Δ", new Data.Value(pairs.toArray(new Phi[0])));
        })));
    }

    /**
     * Whether key.eq other is TRUE.
     */
    static boolean same(final Phi key, final Phi other) {
        // Method eq is copied for each call, so binding other at 0 does not change key's own eq
        // attribute. The result is forced right away and must dataize to a Boolean.
        return new Dataized(new PhWith(new PhCopy(new PhMethod(key, "eq")), 0, other)).take(Boolean.class);
    }
}
