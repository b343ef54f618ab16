package RalvoTo.EOeolang.EOcollections;

import RalvoTo.EOeolang.EOint;
import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.PhCopy;
import org.eolang.PhDefault;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * A hash table m: a tuple of buckets, each a tuple of [key value] pairs, where one key may stand in
 * several pairs.
 */
@XmirObject(name = "multimap", oname = "multimap", source = "/home/dev/repo/target/eo/04-pull/org/eolang/collections/multimap.eo")
public final class EOmultimap extends PhDefault {
    public EOmultimap(final Phi sigma) {
        super(sigma);
        this.add("m", new AtFree());
        // The pair count, a memory that starts at 0: with writes it into the multimap it returns.
        this.add("elements-amount", new AtOnce(new AtComposite(this, rho -> new PhWith(
            new PhCopy(Phi.Φ.attr("org").get().attr("eolang").get().attr("memory").get()),
            0, new PhWith(new EOint(Phi.Φ), "Δ", new Data.Value(0L))
        ))));
        this.add("with", new AtOnce(new AtComposite(this, EOmultimap$EOwith::new)));
        this.add("size", new AtOnce(new AtComposite(this, EOmultimap$EOsize::new)));
        this.add("rebuilded", new AtOnce(new AtComposite(this, EOmultimap$EOrebuilded::new)));
        this.add("concat-all-arrays", new AtOnce(new AtComposite(this, EOmultimap$EOconcat_all_arrays::new)));
        this.add("pairs-to-hash", new AtOnce(new AtComposite(this, EOmultimap$EOpairs_to_hash::new)));
        this.add("find-in-list", new AtOnce(new AtComposite(this, EOmultimap$EOfind_in_list::new)));
        this.add("without-in-list", new AtOnce(new AtComposite(this, EOmultimap$EOwithout_in_list::new)));
    }
}
