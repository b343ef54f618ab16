/*
 * Counts the items of the parent tuple and gives the count as an int object, computed once per
 * object.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhDefault;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * The number of items.
 */
@XmirObject(name = "tuple$length", oname = "length", source = "/home/builder/repo/target/eo/04-pull/org/eolang/tuple.eo")
public final class EOtuple$EOlength extends PhDefault {
    public EOtuple$EOlength(final Phi sigma) {
        super(sigma);
        // Only the array's length is used. The items themselves are not dataized, so the count
        // never evaluates them.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(
            new EOint(Phi.Φ), "Δ", new Data.Value((long) new Dataized(rho.attr("ρ").get()).take(Phi[].class).length)
        ))));
    }
}
