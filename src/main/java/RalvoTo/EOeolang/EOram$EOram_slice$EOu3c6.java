package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.PhDefault;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * What the ram-slice (σ) is: the bytes of its ram at its position and size, read anew at each
 * dataization.
 */
@XmirObject(name = "ram$ram-slice$φ", oname = "φ", source = "/home/builder/repo/target/eo/04-pull/org/eolang/ram.eo")
public final class EOram$EOram_slice$EOu3c6 extends PhDefault {
    public EOram$EOram_slice$EOu3c6(final Phi sigma) {
        super(sigma);
        this.add("φ", new AtComposite(this, rho -> {
            final Phi slice = rho.attr("σ").get();
            return EOram$EOwrite.read(slice.attr("σ").get(), slice.attr("position").get(), slice.attr("size").get());
        }));
    }
}
