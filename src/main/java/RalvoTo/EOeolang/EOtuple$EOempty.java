/*
 * Yields a tuple with no elements by copying org.eolang.tuple and binding its data Δ to an empty
 * Phi array.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.PhCopy;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

@XmirObject(name = "tuple$empty", oname = "empty", source = "/home/builder/repo/target/eo/04-pull/org/eolang/tuple.eo")
public final class EOtuple$EOempty extends PhDefault {
    public EOtuple$EOempty(Phi sigma) {
        super(sigma);
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            Phi ret = Phi.Φ.attr("org").get().attr("eolang").get().attr("tuple").get();
            ret = new PhLocated(ret, 32, 4);
            // The tuple found by path is copied first, so Δ is bound on a new object; the result
            // does not depend on the tuple empty was read from and always has zero elements.
            ret = new PhWith(new PhCopy(ret), "Δ", new Data.Value(new Phi[0]));
            return ret;
        })));
    }
}
