/*
 * Represents a region of the heap through two free attributes, address and length. It decorates
 * address through φ, so the pointer can be used wherever its address is expected. The attributes
 * add, sub and block are child objects constructed with this pointer as sigma, each built on first
 * access and cached. add and sub read address and length back through σ, so both must be bound
 * before either is used.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.PhMethod;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * 
 * Pointer into the heap, with an address and a length; decorates its address.
 * 
 */
@XmirObject(name = "heap$pointer", oname = "pointer", source = "/home/user/repo/target/eo/04-pull/org/eolang/heap.eo")
public final class EOheap$EOpointer extends PhDefault {
    /**
     *  Ctor.
     *
     * @param sigma Sigma
     */
    public EOheap$EOpointer(final Phi sigma) {
        super(sigma);
        // Neither address nor length has a default, and the caller binds both when creating a
        // pointer.
        this.add("address", new AtFree());
        this.add("length", new AtFree());
        this.add(
            "φ",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        // φ is the address itself, so an attribute missing on the pointer, such as
                        // plus, resolves on its address.
                        Phi bnd = new PhMethod(rho, "address");
                        bnd = new PhLocated(bnd, 45, 4);
                        return bnd;
                    }
                )
            )
        );
        this.add(
            "add",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        // add yields a new pointer shifted by x lengths, keeping this pointer's
                        // length.
                        Phi bnd = new EOheap$EOpointer$EOadd(rho);
                        bnd = new PhLocated(bnd, 47, 4);
                        return bnd;
                    }
                )
            )
        );
        this.add(
            "sub",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        // sub delegates to add with x negated.
                        Phi bnd = new EOheap$EOpointer$EOsub(rho);
                        bnd = new PhLocated(bnd, 54, 4);
                        return bnd;
                    }
                )
            )
        );
        this.add(
            "block",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        // block is constructed with this pointer as its sigma and is cached like
                        // the others.
                        Phi bnd = new EOheap$EOpointer$EOblock(rho);
                        bnd = new PhLocated(bnd, 59, 4);
                        return bnd;
                    }
                )
            )
        );
    }
}
