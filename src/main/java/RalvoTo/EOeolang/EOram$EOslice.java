/*
 * Gives a live view of size bytes of a ram at position: φ reads the store kept by EOram$EOwrite,
 * so each dataization sees the bytes as they are at that moment.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.PhDefault;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * The size bytes of the ram at position, read anew at each dataization.
 */
@XmirObject(name = "ram$slice", oname = "slice", source = "/home/builder/repo/target/eo/04-pull/org/eolang/ram.eo")
public final class EOram$EOslice extends PhDefault {
    public EOram$EOslice(final Phi sigma) {
        super(sigma);
        this.add("position", new AtFree());
        this.add("size", new AtFree());
        // φ has no AtOnce wrapper, unlike write, because a cached read would keep showing the
        // bytes from before any later write.
        this.add("φ", new AtComposite(this, rho -> EOram$EOwrite.read(
            rho.attr("ρ").get(), rho.attr("position").get(), rho.attr("size").get()
        )));
    }
}
