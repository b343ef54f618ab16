/*
 * This is the mapping function that keys hands to list.mapped. For each element bound to curr it
 * returns curr at index 0, so a two-slot pair built by with is reduced to its key.
 */
package RalvoTo.EOeolang.EOcollections;

import RalvoTo.EOeolang.EOint;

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

@XmirObject(name = "map$keys$t1$a1", oname = "map$keys$t1$a1", source = "/home/user/repo/target/eo/04-pull/org/eolang/collections/map.eo")
public final class EOmap$EOkeys$EOt1$EOa1 extends PhDefault {
    public EOmap$EOkeys$EOt1$EOa1(final Phi sigma) {
        super(sigma);
        this.add("curr", new AtFree());
        this.add("φ", new AtOnce(
            new AtComposite(
            this,
            rho -> {
                Phi phi = new PhMethod(rho, "curr");
                phi = new PhLocated(phi, 42, 8);
                phi = new PhMethod(phi, "at");
                phi = new PhLocated(phi, 42, 12);
                phi = new PhCopy(phi);
                // The index is an int carrying data 0, the slot where with puts the key when it
                // builds new-pair.
                Phi phi1 = new EOint(Phi.Φ);
                phi1 = new PhLocated(phi1, 42, 16);
                phi1 = new PhWith(phi1, "Δ", new Data.Value(0L));
                phi = new PhWith(phi, 0, phi1);
                return phi;
            }
        )));
    }
}
