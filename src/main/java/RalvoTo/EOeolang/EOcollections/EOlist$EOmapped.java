/*
 * Maps a list. It dataizes the list (ρ) as Phi[] and, for each item, makes a separate copy of f
 * with that item bound at 0. The copies are collected into a tuple of the same length and order.
 */
package RalvoTo.EOeolang.EOcollections;

import RalvoTo.EOeolang.EOtuple;
import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhCopy;
import org.eolang.PhDefault;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * A tuple of copies of f, each with an item of the list at 0.
 */
@XmirObject(name = "list$mapped", oname = "mapped", source = "/home/builder/repo/target/eo/04-pull/org/eolang/collections/list.eo")
public final class EOlist$EOmapped extends PhDefault {
    public EOlist$EOmapped(final Phi sigma) {
        super(sigma);
        this.add("f", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            // Dataizing ρ as Phi[] works because a list's φ is its underlying tuple.
            final Phi[] items = new Dataized(rho.attr("ρ").get()).take(Phi[].class);
            final Phi[] mapped = new Phi[items.length];
            for (int idx = 0; idx < items.length; ++idx) {
                // Each item gets its own PhCopy, so binding 0 does not change f or the other
                // elements. Nothing is dataized here, so f runs for an element only when that
                // element is later dataized.
                mapped[idx] = new PhWith(new PhCopy(rho.attr("f").get()), 0, items[idx]);
            }
            // An empty list yields an empty tuple, and f is never copied.
            return new PhWith(new EOtuple(Phi.Φ), "Δ", new Data.Value(mapped));
        })));
    }
}
