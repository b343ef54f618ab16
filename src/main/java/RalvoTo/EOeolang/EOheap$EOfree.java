/*
 * Releases a heap block by removing the entry keyed by the pointer's address from the block map
 * that malloc searches, then answers TRUE.
 */
package RalvoTo.EOeolang;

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
 * Gives the block that the pointer p points to back to the heap (σ); TRUE.
 */
@XmirObject(name = "heap$free", oname = "free", source = "/home/user/repo/target/eo/04-pull/org/eolang/heap.eo")
public final class EOheap$EOfree extends PhDefault {
    public EOheap$EOfree(final Phi sigma) {
        super(sigma);
        this.add("p", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            // The map is looked up by the identity of σ, so σ must be the same heap object that
            // malloc used. Removing an address with no block leaves the map as it was. The heap's
            // bytes are not cleared, so the old contents remain.
            EOheap$EOmalloc.blocks(rho.attr("σ").get()).remove(new Dataized(rho.attr("p").get()).take(Long.class));
            return new PhWith(new EObool(Phi.Φ), "Δ", new Data.Value(true));
        })));
    }
}
