/*
 * Pads the tuple a with empty tuples until it has at least size items.
 */
package RalvoTo.EOeolang.EOcollections;

import RalvoTo.EOeolang.EOtuple;
import java.util.Arrays;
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
 * The tuple a with empty tuples after its items, up to size items.
 */
@XmirObject(name = "multimap$rebuilded$fill-to-size", oname = "fill-to-size", source = "/home/dev/repo/target/eo/04-pull/org/eolang/collections/multimap.eo")
public final class EOmultimap$EOrebuilded$EOfill_to_size extends PhDefault {
    public EOmultimap$EOrebuilded$EOfill_to_size(final Phi sigma) {
        super(sigma);
        this.add("a", new AtFree());
        this.add("size", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            // The existing items are kept as they are and in their order.
            final Phi[] items = new Dataized(rho.attr("a").get()).take(Phi[].class);
            // size is dataized as a Long and narrowed to int.
            final int size = new Dataized(rho.attr("size").get()).take(Long.class).intValue();
            // Using max means the tuple is never cut short. For example, 2 items with size 5 give
            // 5 slots, of which the last 3 start as null. Size 1, 0 or a negative size leaves the
            // 2 items unchanged.
            final Phi[] filled = Arrays.copyOf(items, Math.max(size, items.length));
            // Only the new slots are filled, so when no padding is needed, this loop does nothing.
            for (int idx = items.length; idx < filled.length; ++idx) {
                // Each padded slot gets its own empty tuple, which serves as an empty bucket.
                filled[idx] = new PhWith(new EOtuple(Phi.Φ), "Δ", new Data.Value(new Phi[0]));
            }
            return new PhWith(new EOtuple(Phi.Φ), "Δ", new Data.Value(filled));
        })));
    }
}
