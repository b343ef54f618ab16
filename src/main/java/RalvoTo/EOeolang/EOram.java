/*
 * Declares ram with a single free attribute, size, and a set of operations. Each operation is a
 * child object constructed with this ram as sigma, so ρ inside it reaches back to the ram and its
 * size. Each child is created lazily, once, through AtOnce.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * Interface to write stuff into the computer RAM.
 *
 * @checkstyle TypeNameCheck (100 lines)
 */
@XmirObject(name = "ram", oname = "ram", source = "/home/builder/repo/target/eo/04-pull/org/eolang/ram.eo")
public final class EOram extends PhDefault {

    public EOram(final Phi sigma) {
        super(sigma);
        this.add("size", new AtFree());
        this.add("write", new AtOnce(new AtComposite(this, rho -> new PhLocated(new EOram$EOwrite(rho), 32, 2))));
        this.add("slice", new AtOnce(new AtComposite(this, rho -> new PhLocated(new EOram$EOslice(rho), 35, 2))));
        this.add("ram-slice", new AtOnce(new AtComposite(this, rho -> new PhLocated(new EOram$EOram_slice(rho), 38, 2))));
    }
}
