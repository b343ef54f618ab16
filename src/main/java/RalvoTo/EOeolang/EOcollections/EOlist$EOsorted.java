package RalvoTo.EOeolang.EOcollections;

import RalvoTo.EOeolang.EOtuple;
import java.util.Arrays;
import org.eolang.AtComposite;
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
 * A tuple of the items in the order their lt gives; items that are not less than each other keep
 * their order.
 */
@XmirObject(name = "list$sorted", oname = "sorted", source = "/home/builder/repo/target/eo/04-pull/org/eolang/collections/list.eo")
public final class EOlist$EOsorted extends PhDefault {
    public EOlist$EOsorted(final Phi sigma) {
        super(sigma);
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            final Phi[] items = new Dataized(rho.attr("ρ").get()).take(Phi[].class).clone();
            Arrays.sort(items, (left, right) -> Boolean.compare(
                EOlist$EOsorted.less(right, left), EOlist$EOsorted.less(left, right)
            ));
            return new PhWith(new EOtuple(Phi.Φ), "Δ", new Data.Value(items));
        })));
    }

    /**
     * Whether left.lt right is TRUE.
     */
    private static boolean less(final Phi left, final Phi right) {
        return new Dataized(new PhWith(new PhCopy(new PhMethod(left, "lt")), 0, right)).take(Boolean.class);
    }
}
