/*
 * Builds a new map holding the enclosing map's pairs minus those for key. It runs the same chain
 * as with, without the append step. caa flattens σ.m, arr is caa after without-in-list for key,
 * and harr and table rebuild buckets from arr through the helper multimap mmp. mp wraps the table
 * in a fresh map. φ writes arr.length into mp's elements-amount and returns mp, so size on the
 * result counts only the remaining pairs. key must be bound before φ is read.
 */
package RalvoTo.EOeolang.EOcollections;

import org.eolang.AtComposite;
import org.eolang.AtFree;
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

@XmirObject(name = "map$without", oname = "without", source = "/home/user/repo/target/eo/04-pull/org/eolang/collections/map.eo")
public final class EOmap$EOwithout extends PhDefault {
    public EOmap$EOwithout(final Phi sigma) {
        super(sigma);
        this.add("key", new AtFree());
        // mmp is a helper multimap over an empty tuple. Its methods are called with the real
        // buckets and pairs as arguments, so its own content is not what gets filtered.
        this.add("mmp", new AtOnce(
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
                phi = new PhLocated(phi, 78, 4);
                phi = new PhCopy(phi);
                Phi phi1 = Phi.Φ.attr("org")
                .get()
                .attr("eolang")
                .get()
                .attr("tuple")
                .get();
                phi1 = new PhLocated(phi1, 78, 13);
                phi1 = new PhWith(
                    new PhCopy(phi1),
                    "Δ",
                    new Data.Value(new Phi[0])
                );
                phi = new PhWith(phi, 0, phi1);
                phi = new PhConst(phi);
                return phi;
            }
        )));
        // caa is every pair of the enclosing map in one flat array, taken from the buckets in σ.m
        // through concat-all-arrays.
        this.add("caa", new AtOnce(
            new AtComposite(
            this,
            rho -> {
                Phi phi = new PhMethod(rho, "mmp");
                phi = new PhLocated(phi, 79, 4);
                phi = new PhMethod(phi, "concat-all-arrays");
                phi = new PhLocated(phi, 79, 7);
                phi = new PhCopy(phi);
                Phi phi1 = new PhMethod(new PhMethod(rho, "σ"), "m");
                phi1 = new PhLocated(phi1, 79, 26);
                phi = new PhWith(phi, 0, phi1);
                phi = new PhConst(phi);
                return phi;
            }
        )));
        // arr is the flat pairs after without-in-list for key. It is the one source for harr,
        // table and the stored count.
        this.add("arr", new AtOnce(
            new AtComposite(
            this,
            rho -> {
                Phi phi = new PhMethod(rho, "mmp");
                phi = new PhLocated(phi, 80, 4);
                phi = new PhMethod(phi, "without-in-list");
                phi = new PhLocated(phi, 80, 7);
                phi = new PhCopy(phi);
                Phi phi1 = new PhMethod(rho, "key");
                phi1 = new PhLocated(phi1, 80, 24);
                Phi phi2 = new PhMethod(rho, "caa");
                phi2 = new PhLocated(phi2, 80, 28);
                phi = new PhWith(phi, 0, phi1);
                phi = new PhWith(phi, 1, phi2);
                phi = new PhConst(phi);
                return phi;
            }
        )));
        // Hashes for the remaining pairs. They must come from the same arr that rebuilded receives,
        // or the buckets would not match the pairs.
        this.add("harr", new AtOnce(
            new AtComposite(
            this,
            rho -> {
                Phi phi = new PhMethod(rho, "mmp");
                phi = new PhLocated(phi, 81, 4);
                phi = new PhMethod(phi, "pairs-to-hash");
                phi = new PhLocated(phi, 81, 7);
                phi = new PhCopy(phi);
                Phi phi1 = new PhMethod(rho, "arr");
                phi1 = new PhLocated(phi1, 81, 22);
                phi = new PhWith(phi, 0, phi1);
                phi = new PhConst(phi);
                return phi;
            }
        )));
        // rebuilded receives the hashes at index 0 and the remaining pairs at index 1, both
        // derived from the same arr.
        this.add("table", new AtOnce(
            new AtComposite(
            this,
            rho -> {
                Phi phi = new PhMethod(rho, "mmp");
                phi = new PhLocated(phi, 82, 4);
                phi = new PhMethod(phi, "rebuilded");
                phi = new PhLocated(phi, 82, 7);
                phi = new PhCopy(phi);
                Phi phi1 = new PhMethod(rho, "harr");
                phi1 = new PhLocated(phi1, 82, 16);
                Phi phi2 = new PhMethod(rho, "arr");
                phi2 = new PhLocated(phi2, 82, 21);
                phi = new PhWith(phi, 0, phi1);
                phi = new PhWith(phi, 1, phi2);
                phi = new PhConst(phi);
                return phi;
            }
        )));
        // mp is a fresh map around the rebuilt table. Its elements-amount starts at 0 until φ
        // writes the real count into it.
        this.add("mp", new AtOnce(
            new AtComposite(
            this,
            rho -> {
                Phi phi = Phi.Φ.attr("org")
                .get()
                .attr("eolang")
                .get()
                .attr("collections")
                .get()
                .attr("map")
                .get();
                phi = new PhLocated(phi, 83, 4);
                phi = new PhCopy(phi);
                Phi phi1 = new PhMethod(rho, "table");
                phi1 = new PhLocated(phi1, 83, 8);
                phi = new PhWith(phi, 0, phi1);
                return phi;
            }
        )));
        // seq takes the counter write first and mp second, and yields mp. Dropping the write would
        // leave size on the result at 0.
        this.add("φ", new AtOnce(
            new AtComposite(
            this,
            rho -> {
                Phi phi = Phi.Φ.attr("org")
                .get()
                .attr("eolang")
                .get()
                .attr("seq")
                .get();
                phi = new PhLocated(phi, 84, 4);
                phi = new PhCopy(phi);
                Phi phi1 = new PhMethod(rho, "mp");
                phi1 = new PhLocated(phi1, 85, 7);
                phi1 = new PhMethod(phi1, "elements-amount");
                phi1 = new PhLocated(phi1, 85, 9);
                phi1 = new PhMethod(phi1, "write");
                phi1 = new PhLocated(phi1, 85, 26);
                phi1 = new PhCopy(phi1);
                Phi phi2 = new PhMethod(rho, "arr");
                phi2 = new PhLocated(phi2, 85, 34);
                phi2 = new PhMethod(phi2, "length");
                phi2 = new PhLocated(phi2, 85, 37);
                // The count bound into write is arr.length, the number of pairs left once those
                // for key are removed.
                phi1 = new PhWith(phi1, 0, phi2);
                Phi phi3 = new PhMethod(rho, "mp");
                phi3 = new PhLocated(phi3, 86, 6);
                phi = new PhWith(phi, 0, phi1);
                phi = new PhWith(phi, 1, phi3);
                return phi;
            }
        )));
    }
}
