package RalvoTo.EOeolang.EOcollections;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.Dataized;
import org.eolang.PhCopy;
import org.eolang.PhDefault;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * The fold of the list: each step is a copy of f with the accumulator at 0 and an item at 1,
 * dataized before the next; the last accumulator.
 */
@XmirObject(name = "list$reduced", oname = "reduced", source = "/home/builder/repo/target/eo/04-pull/org/eolang/collections/list.eo")
public final class EOlist$EOreduced extends PhDefault {
    public EOlist$EOreduced(final Phi sigma) {
        super(sigma);
        this.add("a", new AtFree());
        this.add("f", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            Phi acc = rho.attr("a").get();
            for (final Phi item : new Dataized(rho.attr("ρ").get()).take(Phi[].class)) {
                acc = new PhWith(new PhWith(new PhCopy(rho.attr("f").get()), 0, acc), 1, item);
                new Dataized(acc).take();
            }
            return acc;
        })));
    }
}
