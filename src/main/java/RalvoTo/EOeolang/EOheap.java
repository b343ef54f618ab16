/*
 * Declares the heap object: a free size attribute that the creator binds, plus malloc, free and
 * pointer attributes. Each of these three is a child object constructed with the heap as sigma on
 * first access and cached by AtOnce. The pointer attribute is the constructor that pointer add
 * reaches through σ.ρ when it builds a moved pointer.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * 
 * An EO object representing a `C11-like` heap.
 * 
 */
@XmirObject(name = "heap", oname = "heap", source = "/home/user/repo/target/eo/04-pull/org/eolang/heap.eo")
public final class EOheap extends PhDefault {
    /**
     *  Ctor.
     *
     * @param sigma Sigma
     */
    public EOheap(final Phi sigma) {
        super(sigma);
        // size has no default and must be bound by whoever creates the heap.
        this.add("size", new AtFree());
        this.add(
            "malloc",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        // malloc is constructed once per heap with the heap as its sigma.
                        Phi bnd = new EOheap$EOmalloc(rho);
                        bnd = new PhLocated(bnd, 32, 2);
                        return bnd;
                    }
                )
            )
        );
        this.add(
            "free",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        // free is constructed once per heap in the same way.
                        Phi bnd = new EOheap$EOfree(rho);
                        bnd = new PhLocated(bnd, 37, 2);
                        return bnd;
                    }
                )
            )
        );
        this.add(
            "pointer",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        // Pointers created here have the heap as their parent, which is how add
                        // finds this constructor again.
                        Phi bnd = new EOheap$EOpointer(rho);
                        bnd = new PhLocated(bnd, 43, 2);
                        return bnd;
                    }
                )
            )
        );
    }
}
