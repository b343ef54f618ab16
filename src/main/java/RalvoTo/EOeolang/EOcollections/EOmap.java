/*
 * This is the map object itself. m is the free attribute holding the bucket table, and
 * elements-amount is a memory cell that starts at int 0. keys, size, with, found and without each
 * build the matching inner object with this map as its parent σ, and reach m and elements-amount
 * through σ. with and without return new maps whose counter they set to their pair count. A map
 * made directly around m keeps the counter at 0 until something writes to it. m must be bound
 * before any inner object reads σ.m.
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
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

@XmirObject(name = "map", oname = "map", source = "/home/user/repo/target/eo/04-pull/org/eolang/collections/map.eo")
public final class EOmap extends PhDefault {
    public EOmap(final Phi sigma) {
        super(sigma);
        // m is the bucket table. found indexes it by hash modulo its length, and keys, with and
        // without flatten it through concat-all-arrays.
        this.add("m", new AtFree());
        // elements-amount is the counter that size returns. It holds 0 here and gets the real pair
        // count when with or without write arr.length into the map they produce.
        this.add("elements-amount", new AtOnce(
            new AtComposite(
            this,
            rho -> {
                Phi phi = Phi.Φ.attr("org")
                .get()
                .attr("eolang")
                .get()
                .attr("memory")
                .get();
                phi = new PhLocated(phi, 33, 2);
                phi = new PhCopy(phi);
                Phi phi1 = new EOint(Phi.Φ);
                phi1 = new PhLocated(phi1, 33, 9);
                phi1 = new PhWith(phi1, "Δ", new Data.Value(0L));
                phi = new PhWith(phi, 0, phi1);
                return phi;
            }
        )));
        // keys creates EOmap$EOkeys with rho, this map, as σ. The other members below follow the
        // same pattern with their own inner class.
        this.add("keys", new AtOnce(
            new AtComposite(
            this,
            rho -> {
                Phi phi = new EOmap$EOkeys(rho);
                phi = new PhLocated(phi, 35, 2);
                return phi;
            }
        )));
        this.add("size", new AtOnce(
            new AtComposite(
            this,
            rho -> {
                Phi phi = new EOmap$EOsize(rho);
                phi = new PhLocated(phi, 44, 2);
                return phi;
            }
        )));
        // with and without both return new map objects; found returns a lookup result rather than
        // a map.
        this.add("with", new AtOnce(
            new AtComposite(
            this,
            rho -> {
                Phi phi = new EOmap$EOwith(rho);
                phi = new PhLocated(phi, 48, 2);
                return phi;
            }
        )));
        this.add("found", new AtOnce(
            new AtComposite(
            this,
            rho -> {
                Phi phi = new EOmap$EOfound(rho);
                phi = new PhLocated(phi, 63, 2);
                return phi;
            }
        )));
        this.add("without", new AtOnce(
            new AtComposite(
            this,
            rho -> {
                Phi phi = new EOmap$EOwithout(rho);
                phi = new PhLocated(phi, 75, 2);
                return phi;
            }
        )));
    }
}
