/*
 * Builds a new map holding the enclosing map's pairs with key bound to value. The attributes form
 * a chain. caa flattens σ.m, wcaa drops the pairs for key, arr appends the new (key, value) pair,
 * and harr and table rebuild buckets from arr through the helper multimap mmp. mp wraps the table
 * in a fresh map. φ writes arr.length into mp's elements-amount and returns mp, so size on the
 * result reports the pair count after the update. key and value must both be bound before φ is
 * read.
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

@XmirObject(name = "map$with", oname = "with", source = "/home/user/repo/target/eo/04-pull/org/eolang/collections/map.eo")
public final class EOmap$EOwith extends PhDefault {
    public EOmap$EOwith(final Phi sigma) {
        super(sigma);
        this.add("key", new AtFree());
        this.add("value", new AtFree());
        // mmp is a helper multimap over an empty tuple. Every later step calls one of its methods
        // (concat-all-arrays, without-in-list, pairs-to-hash, rebuilded) and passes the real data
        // as arguments.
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
                phi = new PhLocated(phi, 51, 4);
                phi = new PhCopy(phi);
                Phi phi1 = Phi.Φ.attr("org")
                .get()
                .attr("eolang")
                .get()
                .attr("tuple")
                .get();
                phi1 = new PhLocated(phi1, 51, 13);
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
        // new-pair is a two-element tuple with key at index 0 and value at index 1. keys relies on
        // this layout when it takes index 0 of each pair.
        this.add("new-pair", new AtOnce(
            new AtComposite(
            this,
            rho -> {
                Phi phi = Phi.Φ.attr("org")
                .get()
                .attr("eolang")
                .get()
                .attr("tuple")
                .get();
                phi = new PhLocated(phi, 52, 4);
                Phi[] arr = new Phi[2];
                Phi phi1 = new PhMethod(rho, "key");
                phi1 = new PhLocated(phi1, 52, 6);
                arr[0] = phi1;
                Phi phi2 = new PhMethod(rho, "value");
                phi2 = new PhLocated(phi2, 52, 10);
                arr[1] = phi2;
                phi = new PhWith(new PhCopy(phi), "Δ", new Data.Value(arr));
                phi = new PhConst(phi);
                return phi;
            }
        )));
        // caa holds all pairs of the enclosing map in one flat array, gathered from the buckets in
        // σ.m.
        this.add("caa", new AtOnce(
            new AtComposite(
            this,
            rho -> {
                Phi phi = new PhMethod(rho, "mmp");
                phi = new PhLocated(phi, 53, 4);
                phi = new PhMethod(phi, "concat-all-arrays");
                phi = new PhLocated(phi, 53, 7);
                phi = new PhCopy(phi);
                Phi phi1 = new PhMethod(new PhMethod(rho, "σ"), "m");
                phi1 = new PhLocated(phi1, 53, 26);
                phi = new PhWith(phi, 0, phi1);
                phi = new PhConst(phi);
                return phi;
            }
        )));
        // wcaa is caa passed through without-in-list for key before the append. This keeps the new
        // pair from sitting beside an earlier pair for the same key, which arr.length would then
        // count twice.
        this.add("wcaa", new AtOnce(
            new AtComposite(
            this,
            rho -> {
                Phi phi = new PhMethod(rho, "mmp");
                phi = new PhLocated(phi, 54, 4);
                phi = new PhMethod(phi, "without-in-list");
                phi = new PhLocated(phi, 54, 7);
                phi = new PhCopy(phi);
                Phi phi1 = new PhMethod(rho, "key");
                phi1 = new PhLocated(phi1, 54, 24);
                Phi phi2 = new PhMethod(rho, "caa");
                phi2 = new PhLocated(phi2, 54, 28);
                phi = new PhWith(phi, 0, phi1);
                phi = new PhWith(phi, 1, phi2);
                phi = new PhConst(phi);
                return phi;
            }
        )));
        // arr is wcaa with new-pair appended. This one array feeds harr, table and the stored
        // count, so the three agree with each other.
        this.add("arr", new AtOnce(
            new AtComposite(
            this,
            rho -> {
                Phi phi = new PhMethod(rho, "wcaa");
                phi = new PhLocated(phi, 55, 4);
                phi = new PhMethod(phi, "with");
                phi = new PhLocated(phi, 55, 8);
                phi = new PhCopy(phi);
                Phi phi1 = new PhMethod(rho, "new-pair");
                phi1 = new PhLocated(phi1, 55, 14);
                phi = new PhWith(phi, 0, phi1);
                phi = new PhConst(phi);
                return phi;
            }
        )));
        // Hashes for the pairs in arr. rebuilded must get harr and arr derived from the same arr, or
        // the buckets would not match the pairs.
        this.add("harr", new AtOnce(
            new AtComposite(
            this,
            rho -> {
                Phi phi = new PhMethod(rho, "mmp");
                phi = new PhLocated(phi, 56, 4);
                phi = new PhMethod(phi, "pairs-to-hash");
                phi = new PhLocated(phi, 56, 7);
                phi = new PhCopy(phi);
                Phi phi1 = new PhMethod(rho, "arr");
                phi1 = new PhLocated(phi1, 56, 22);
                phi = new PhWith(phi, 0, phi1);
                phi = new PhConst(phi);
                return phi;
            }
        )));
        // rebuilded takes the hashes as argument 0 and the pairs as argument 1. The two bindings
        // must keep this order.
        this.add("table", new AtOnce(
            new AtComposite(
            this,
            rho -> {
                Phi phi = new PhMethod(rho, "mmp");
                phi = new PhLocated(phi, 57, 4);
                phi = new PhMethod(phi, "rebuilded");
                phi = new PhLocated(phi, 57, 7);
                phi = new PhCopy(phi);
                Phi phi1 = new PhMethod(rho, "harr");
                phi1 = new PhLocated(phi1, 57, 16);
                Phi phi2 = new PhMethod(rho, "arr");
                phi2 = new PhLocated(phi2, 57, 21);
                phi = new PhWith(phi, 0, phi1);
                phi = new PhWith(phi, 1, phi2);
                phi = new PhConst(phi);
                return phi;
            }
        )));
        // mp is a new map around the rebuilt table. It has no PhConst wrapper, but both uses in φ
        // read this same mp attribute of rho.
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
                phi = new PhLocated(phi, 58, 4);
                phi = new PhCopy(phi);
                Phi phi1 = new PhMethod(rho, "table");
                phi1 = new PhLocated(phi1, 58, 8);
                phi = new PhWith(phi, 0, phi1);
                return phi;
            }
        )));
        // seq gets the write as argument 0 and mp as argument 1, so the counter is written before
        // the map is handed back. Without the write, the new map's elements-amount would keep its
        // starting 0.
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
                phi = new PhLocated(phi, 59, 4);
                phi = new PhCopy(phi);
                Phi phi1 = new PhMethod(rho, "mp");
                phi1 = new PhLocated(phi1, 60, 7);
                phi1 = new PhMethod(phi1, "elements-amount");
                phi1 = new PhLocated(phi1, 60, 9);
                phi1 = new PhMethod(phi1, "write");
                phi1 = new PhLocated(phi1, 60, 26);
                phi1 = new PhCopy(phi1);
                Phi phi2 = new PhMethod(rho, "arr");
                phi2 = new PhLocated(phi2, 60, 34);
                phi2 = new PhMethod(phi2, "length");
                phi2 = new PhLocated(phi2, 60, 37);
                // The value written is arr.length, the number of pairs after the old entry for key
                // is dropped and the new pair is added.
                phi1 = new PhWith(phi1, 0, phi2);
                Phi phi3 = new PhMethod(rho, "mp");
                phi3 = new PhLocated(phi3, 61, 6);
                phi = new PhWith(phi, 0, phi1);
                phi = new PhWith(phi, 1, phi3);
                return phi;
            }
        )));
    }
}
