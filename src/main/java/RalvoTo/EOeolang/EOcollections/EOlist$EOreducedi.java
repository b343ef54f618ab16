package RalvoTo.EOeolang.EOcollections;

import RalvoTo.EOeolang.EOint;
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
 * The fold of the list: each step is a copy of f with the accumulator at 0, the index at 1 and an
 * item at 2, dataized before the next; the last accumulator.
 */
@XmirObject(name = "list$reducedi", oname = "reducedi", source = "/home/builder/repo/target/eo/04-pull/org/eolang/collections/list.eo")
public final class EOlist$EOreducedi extends PhDefault {
    public EOlist$EOreducedi(final Phi sigma) {
        super(sigma);
        this.add("a", new AtFree());
        this.add("f", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            Phi acc = rho.attr("a").get();
            final Phi[] items = new Dataized(rho.attr("ρ").get()).take(Phi[].class);
            for (int idx = 0; idx < items.length; ++idx) {
                acc = new PhWith(
                    new PhWith(
                        new PhWith(new PhCopy(rho.attr("f").get()), 0, acc),
                        1, new PhWith(new EOint(Phi.Φ), "Δ", new Data.Value((long) idx))
                    ),
                    2, items[idx]
                );
                new Dataized(acc).take();
            }
            return acc;
        })));
    }
}
