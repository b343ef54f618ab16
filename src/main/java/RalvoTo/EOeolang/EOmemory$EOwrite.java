/*
 * Stores a new value in a memory by dataizing x and putting the result into the Δ of the memory's
 * φ cell, then answers TRUE.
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
 * Puts the data of x into the memory's cell; TRUE.
 */
@XmirObject(name = "memory$write", oname = "write", source = "/home/builder/repo/target/eo/04-pull/org/eolang/memory.eo")
public final class EOmemory$EOwrite extends PhDefault {
    public EOmemory$EOwrite(final Phi sigma) {
        super(sigma);
        this.add("x", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            // x is dataized at this point, so the cell keeps the value x had now, and later
            // changes to x do not follow. The put goes through ρ's φ, the cell that memory builds
            // from its data.
            rho.attr("ρ").get().attr("φ").get().attr("Δ").put(new Data.Value(new Dataized(rho.attr("x").get()).take()));
            return new PhWith(new EObool(Phi.Φ), "Δ", new Data.Value(true));
        })));
    }
}
