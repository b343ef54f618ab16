/*
 * Reports the element count by returning the enclosing map's elements-amount memory, which with
 * and without fill with the pair count of the map they build.
 */
package RalvoTo.EOeolang.EOcollections;

import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.PhMethod;
import org.eolang.Phi;
import org.eolang.XmirObject;

@XmirObject(name = "map$size", oname = "size", source = "/home/user/repo/target/eo/04-pull/org/eolang/collections/map.eo")
public final class EOmap$EOsize extends PhDefault {
    public EOmap$EOsize(final Phi sigma) {
        super(sigma);
        this.add("φ", new AtOnce(
            new AtComposite(
            this,
            rho -> {
                // No counting happens here. The value is whatever was last written into that
                // memory, and 0 for a map built directly around m.
                Phi phi = new PhMethod(new PhMethod(rho, "σ"), "elements-amount");
                phi = new PhLocated(phi, 46, 4);
                return phi;
            }
        )));
    }
}
