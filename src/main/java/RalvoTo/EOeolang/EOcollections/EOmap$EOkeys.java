/*
 * Lists the keys held in the enclosing map. caa joins the buckets of σ.m into one flat collection
 * through the concat-all-arrays of a multimap over an empty tuple. φ then wraps caa in a list and
 * maps every element through EOmap$EOkeys$EOt1$EOa1, which keeps index 0 of each pair. Nothing
 * here writes to the map; the result is built fresh from σ.m on each keys object.
 */
package RalvoTo.EOeolang.EOcollections;

import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.PhConst;
import org.eolang.PhCopy;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

@XmirObject(name = "map$keys", oname = "keys", source = "/home/user/repo/target/eo/04-pull/org/eolang/collections/map.eo")
public final class EOmap$EOkeys extends PhDefault {
    public EOmap$EOkeys(final Phi sigma) {
        super(sigma);
        // caa is wrapped in PhConst so the flattening is done for this keys object and reused. The
        // multimap only provides concat-all-arrays, and the real buckets arrive as its argument
        // σ.m.
        this.add("caa", new AtOnce(
            new AtComposite(
            this,
            rho -> {
                Phi phi = Phi.Φ.attr("org")
                .get()
                .attr("eolang")
                .get()
                .attr("collections")
                .get()
                .attr("multimap")
                .get();
                phi = new PhLocated(phi, 37, 5);
                phi = new PhCopy(phi);
                Phi phi1 = Phi.Φ.attr("org")
                .get()
                .attr("eolang")
                .get()
                .attr("tuple")
                .get();
                phi1 = new PhLocated(phi1, 37, 14);
                phi1 = new PhWith(
                    new PhCopy(phi1),
                    "Δ",
                    new Data.Value(new Phi[0])
                );
                phi = new PhWith(phi, 0, phi1);
                phi = new PhMethod(phi, "concat-all-arrays");
                phi = new PhLocated(phi, 37, 16);
                phi = new PhCopy(phi);
                Phi phi2 = new PhMethod(new PhMethod(rho, "σ"), "m");
                phi2 = new PhLocated(phi2, 37, 35);
                phi = new PhWith(phi, 0, phi2);
                phi = new PhConst(phi);
                return phi;
            }
        )));
        this.add("φ", new AtOnce(
            new AtComposite(
            this,
            rho -> {
                Phi phi = Phi.Φ.attr("org")
                .get()
                .attr("eolang")
                .get()
                .attr("collections")
                .get()
                .attr("list")
                .get();
                phi = new PhLocated(phi, 39, 6);
                phi = new PhCopy(phi);
                Phi phi1 = new PhMethod(rho, "caa");
                phi1 = new PhLocated(phi1, 40, 8);
                phi = new PhWith(phi, 0, phi1);
                // mapped is taken on the list that already holds caa. It is copied before the
                // mapper is bound, so binding index 0 does not change the shared attribute.
                Phi phi2 = new PhMethod(phi, "mapped");
                phi2 = new PhLocated(phi2, 38, 4);
                phi2 = new PhCopy(phi2);
                // The mapper gets rho, this keys object, as its parent and is bound as the only
                // argument of mapped.
                Phi phi3 = new EOmap$EOkeys$EOt1$EOa1(rho);
                phi3 = new PhLocated(phi3, 41, 6);
                phi2 = new PhWith(phi2, 0, phi3);
                return phi2;
            }
        )));
    }
}
