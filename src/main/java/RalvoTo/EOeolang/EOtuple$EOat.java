/*
 * Picks one item out of the parent tuple by index and returns that item as it is, computed once
 * per object.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.Dataized;
import org.eolang.PhDefault;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * The item at index i itself; an index out of range throws.
 */
@XmirObject(name = "tuple$at", oname = "at", source = "/home/builder/repo/target/eo/04-pull/org/eolang/tuple.eo")
public final class EOtuple$EOat extends PhDefault {
    public EOtuple$EOat(final Phi sigma) {
        super(sigma);
        this.add("i", new AtFree());
        // The item is returned without being dataized. For a tuple of 3 items, i equal to 3 or to
        // -1 throws ArrayIndexOutOfBoundsException.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new Dataized(rho.attr("ρ").get()).take(Phi[].class)[
            new Dataized(rho.attr("i").get()).take(Long.class).intValue()
        ])));
    }
}
