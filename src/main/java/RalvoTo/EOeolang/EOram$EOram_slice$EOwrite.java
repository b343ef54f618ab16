package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.PhDefault;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * Writes the bytes of data into the ram of the ram-slice (σ) at its position; TRUE.
 */
@XmirObject(name = "ram$ram-slice$write", oname = "write", source = "/home/builder/repo/target/eo/04-pull/org/eolang/ram.eo")
public final class EOram$EOram_slice$EOwrite extends PhDefault {
    public EOram$EOram_slice$EOwrite(final Phi sigma) {
        super(sigma);
        this.add("data", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            final Phi slice = rho.attr("σ").get();
            return EOram$EOwrite.write(slice.attr("σ").get(), slice.attr("position").get(), rho.attr("data").get());
        })));
    }
}
