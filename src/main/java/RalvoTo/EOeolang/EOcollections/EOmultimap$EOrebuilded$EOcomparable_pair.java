/*
 * Holds a bucket number and a pair. As a tuple it is [bucket pair], and its lt method orders it by
 * bucket alone.
 */
package RalvoTo.EOeolang.EOcollections;

import RalvoTo.EOeolang.EOtuple;
import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.PhDefault;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * A pair with its bucket: it is the tuple [bucket pair], and sorts by the bucket.
 */
@XmirObject(name = "multimap$rebuilded$comparable-pair", oname = "comparable-pair", source = "/home/dev/repo/target/eo/04-pull/org/eolang/collections/multimap.eo")
public final class EOmultimap$EOrebuilded$EOcomparable_pair extends PhDefault {
    public EOmultimap$EOrebuilded$EOcomparable_pair(final Phi sigma) {
        super(sigma);
        this.add("bucket", new AtFree());
        this.add("pair", new AtFree());
        // Exposing the two parts as a tuple lets code that dataizes a comparable pair as Phi[]
        // read the bucket at 0 and the pair at 1. create-array-by-hash reads it this way.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(
            new EOtuple(Phi.Φ), "Δ", new Data.Value(new Phi[] {rho.attr("bucket").get(), rho.attr("pair").get()})
        ))));
        // This ordering lets a list of comparable pairs be sorted so that pairs with the same
        // bucket end up next to each other.
        this.add("lt", new AtOnce(new AtComposite(this, EOmultimap$EOrebuilded$EOcomparable_pair$EOlt::new)));
    }
}
