/*
 * A slice of ram defined by two free attributes, position and size, which the caller binds. Its φ
 * and its write are child objects constructed with this slice as sigma, so ρ inside them refers to
 * this slice.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.Phi;
import org.eolang.XmirObject;

@XmirObject(name = "ram$ram-slice", oname = "ram-slice", source = "/home/builder/repo/target/eo/04-pull/org/eolang/ram.eo")
public final class EOram$EOram_slice extends PhDefault {
    public EOram$EOram_slice(final Phi sigma) {
        super(sigma);
        this.add("position", new AtFree());
        this.add("size", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhLocated(new EOram$EOram_slice$EOu3c6(rho), 40, 4))));
        this.add("write", new AtOnce(new AtComposite(this, rho -> new PhLocated(new EOram$EOram_slice$EOwrite(rho), 42, 4))));
    }
}
