/*
 * Looks up a key in the enclosing map, whose buckets sit in its m attribute. num turns the key's
 * as-hash into a number. φ picks the bucket at that number modulo the bucket count and passes the
 * key and that bucket to the find-in-list of mmp, a multimap built over an empty tuple. When m has
 * length zero, φ takes the other branch of if and yields an empty tuple instead of taking a modulo
 * by zero buckets. key is free and must be bound before φ is read.
 */
package RalvoTo.EOeolang.EOcollections;

import RalvoTo.EOeolang.EOint;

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

@XmirObject(name = "map$found", oname = "found", source = "/home/user/repo/target/eo/04-pull/org/eolang/collections/map.eo")
public final class EOmap$EOfound extends PhDefault {
    public EOmap$EOfound(final Phi sigma) {
        super(sigma);
        this.add("key", new AtFree());
        // mmp is a helper multimap over an empty tuple. Only its find-in-list is used here, and
        // the bucket to search is passed to it as an argument rather than taken from the tuple it
        // wraps.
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
                phi = new PhLocated(phi, 66, 4);
                phi = new PhCopy(phi);
                Phi phi1 = Phi.Φ.attr("org")
                .get()
                .attr("eolang")
                .get()
                .attr("tuple")
                .get();
                phi1 = new PhLocated(phi1, 66, 13);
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
        // num wraps the key's as-hash in a number so that mod can be taken on it in φ. It is a
        // PhConst over a copy, so the hash is taken for this found object and then reused by the
        // mod step.
        this.add("num", new AtOnce(
            new AtComposite(
            this,
            rho -> {
                Phi phi = Phi.Φ.attr("org")
                .get()
                .attr("eolang")
                .get()
                .attr("math")
                .get()
                .attr("number")
                .get();
                phi = new PhLocated(phi, 67, 4);
                phi = new PhCopy(phi);
                Phi phi1 = new PhMethod(rho, "key");
                phi1 = new PhLocated(phi1, 67, 12);
                phi1 = new PhMethod(phi1, "as-hash");
                phi1 = new PhLocated(phi1, 67, 15);
                phi = new PhWith(phi, 0, phi1);
                phi = new PhConst(phi);
                return phi;
            }
        )));
        this.add("φ", new AtOnce(
            new AtComposite(
            this,
            rho -> {
                // The condition compares σ.m.length with int 0, that is, whether the enclosing map
                // has no buckets at all.
                Phi phi = new PhMethod(new PhMethod(rho, "σ"), "m");
                phi = new PhLocated(phi, 70, 8);
                phi = new PhMethod(phi, "length");
                phi = new PhLocated(phi, 70, 9);
                phi = new PhMethod(phi, "eq");
                phi = new PhLocated(phi, 69, 6);
                phi = new PhCopy(phi);
                Phi phi1 = new EOint(Phi.Φ);
                phi1 = new PhLocated(phi1, 71, 8);
                phi1 = new PhWith(phi1, "Δ", new Data.Value(0L));
                phi = new PhWith(phi, 0, phi1);
                // if gets the empty tuple as argument 0 and the search as argument 1. So an empty
                // bucket table answers with an empty tuple, and the modulo by length is not part
                // of that branch.
                Phi phi2 = new PhMethod(phi, "if");
                phi2 = new PhLocated(phi2, 68, 4);
                phi2 = new PhCopy(phi2);
                Phi phi3 = Phi.Φ.attr("org")
                .get()
                .attr("eolang")
                .get()
                .attr("tuple")
                .get();
                phi3 = new PhLocated(phi3, 72, 6);
                phi3 = new PhWith(
                    new PhCopy(phi3),
                    "Δ",
                    new Data.Value(new Phi[0])
                );
                // find-in-list is copied before its arguments are bound, so the shared mmp
                // attribute is not altered. It gets key at index 0 and the selected bucket at
                // index 1.
                Phi phi4 = new PhMethod(rho, "mmp");
                phi4 = new PhLocated(phi4, 73, 6);
                phi4 = new PhMethod(phi4, "find-in-list");
                phi4 = new PhLocated(phi4, 73, 9);
                phi4 = new PhCopy(phi4);
                Phi phi5 = new PhMethod(rho, "key");
                phi5 = new PhLocated(phi5, 73, 23);
                // The bucket is σ.m at (num mod σ.m.length). For example, a hash of 10 with 4
                // buckets selects bucket 2, and a hash of 3 with 4 buckets selects bucket 3.
                Phi phi6 = new PhMethod(new PhMethod(rho, "σ"), "m");
                phi6 = new PhLocated(phi6, 73, 28);
                phi6 = new PhMethod(phi6, "at");
                phi6 = new PhLocated(phi6, 73, 29);
                phi6 = new PhCopy(phi6);
                Phi phi7 = new PhMethod(rho, "num");
                phi7 = new PhLocated(phi7, 73, 34);
                phi7 = new PhMethod(phi7, "mod");
                phi7 = new PhLocated(phi7, 73, 37);
                phi7 = new PhCopy(phi7);
                Phi phi8 = new PhMethod(new PhMethod(rho, "σ"), "m");
                phi8 = new PhLocated(phi8, 73, 43);
                phi8 = new PhMethod(phi8, "length");
                phi8 = new PhLocated(phi8, 73, 44);
                // The arguments are bound from the inside out: length into mod, mod into at, then
                // key and bucket into find-in-list.
                phi7 = new PhWith(phi7, 0, phi8);
                phi6 = new PhWith(phi6, 0, phi7);
                phi4 = new PhWith(phi4, 0, phi5);
                phi4 = new PhWith(phi4, 1, phi6);
                phi2 = new PhWith(phi2, 0, phi3);
                phi2 = new PhWith(phi2, 1, phi4);
                return phi2;
            }
        )));
    }
}
