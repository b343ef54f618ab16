/*
 * Wraps a tuple as a list. Its φ is the tuple arr, and each method object is built with this list
 * as its parent.
 */
package RalvoTo.EOeolang.EOcollections;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.PhDefault;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * A list over the tuple arr, which it decorates.
 */
@XmirObject(name = "list", oname = "list", source = "/home/builder/repo/target/eo/04-pull/org/eolang/collections/list.eo")
public final class EOlist extends PhDefault {
    public EOlist(final Phi sigma) {
        super(sigma);
        this.add("arr", new AtFree());
        // The methods dataize their ρ as Phi[]. That works only because φ returns arr itself, so
        // dataizing a list dataizes the tuple.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> rho.attr("arr").get())));
        // Each method is built lazily from this list and reads the list back through its ρ.
        this.add("mapped", new AtOnce(new AtComposite(this, EOlist$EOmapped::new)));
        this.add("mappedi", new AtOnce(new AtComposite(this, EOlist$EOmappedi::new)));
        this.add("sorted", new AtOnce(new AtComposite(this, EOlist$EOsorted::new)));
        this.add("reduced", new AtOnce(new AtComposite(this, EOlist$EOreduced::new)));
        this.add("reducedi", new AtOnce(new AtComposite(this, EOlist$EOreducedi::new)));
    }
}
