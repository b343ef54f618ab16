/*
 * Holds a piece of code together with its params, both free attributes that the caller binds, and
 * resolves to a tuple of the two. φ finds org.eolang.tuple through the global Φ, copies it, and
 * sets the copy's Δ to a two-element array. The first slot of the array holds code and the second
 * holds params. Because the original tuple is copied, setting Δ leaves the shared tuple untouched.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.PhCopy;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

@XmirObject(name = "rust", oname = "rust", source = "/home/builder/repo/target/eo/04-pull/org/eolang/rust.eo")
public final class EOrust extends PhDefault {

    public EOrust(final Phi sigma) {
        super(sigma);
        this.add("code", new AtFree());
        this.add("params", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(
            new PhCopy(
                new PhLocated(
                    Phi.Φ.attr("org").get()
                    .attr("eolang").get()
                    .attr("tuple").get(),
                    31, 2
                )
            ), "Δ", new Data.Value(
                new Phi[]{
                    new PhLocated(new PhMethod(rho, "code"), 32, 4),
                    new PhLocated(new PhMethod(rho, "params"), 33, 4)
                }
            )
        ))));
    }
}
