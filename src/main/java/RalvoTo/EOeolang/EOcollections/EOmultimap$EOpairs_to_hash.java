/*
 * Builds a hash for each pair of arr. Each pair is dataized as a tuple so that its key at index 0
 * can be reached, and the result is a tuple holding the as-hash of each key.
 */
package RalvoTo.EOeolang.EOcollections;

import RalvoTo.EOeolang.EOtuple;
import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhDefault;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * A tuple of the as-hash of the key of each pair of arr.
 */
@XmirObject(name = "multimap$pairs-to-hash", oname = "pairs-to-hash", source = "/home/dev/repo/target/eo/04-pull/org/eolang/collections/multimap.eo")
public final class EOmultimap$EOpairs_to_hash extends PhDefault {
    public EOmultimap$EOpairs_to_hash(final Phi sigma) {
        super(sigma);
        this.add("arr", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            // The output has the same length and order as arr, so the hash at position idx belongs
            // to the pair at position idx.
            final Phi[] pairs = new Dataized(rho.attr("arr").get()).take(Phi[].class);
            final Phi[] hashes = new Phi[pairs.length];
            for (int idx = 0; idx < pairs.length; ++idx) {
                // Only the pair is dataized here. The hash itself is a lazy as-hash method on the
                // key, and it is computed only when that item of the result is dataized.
                hashes[idx] = new PhMethod(new Dataized(pairs[idx]).take(Phi[].class)[0], "as-hash");
            }
            return new PhWith(new EOtuple(Phi.Φ), "Δ", new Data.Value(hashes));
        })));
    }
}
