/*
 * Builds a new pointer that starts x lengths further on from this one and keeps the same length.
 * It reads address and length from σ, the pointer that owns add. It then applies the pointer
 * constructor, reached through σ's ρ, to the computed address and the unchanged length.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.PhCopy;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * 
 * New pointer, moved forward by x times the length of this one.
 * 
 */
@XmirObject(name = "heap$pointer$add", oname = "add", source = "/home/user/repo/target/eo/04-pull/org/eolang/heap.eo")
public final class EOheap$EOpointer$EOadd extends PhDefault {
    /**
     *  Ctor.
     *
     * @param sigma Sigma
     */
    public EOheap$EOpointer$EOadd(final Phi sigma) {
        super(sigma);
        // x counts multiples of the pointer's length. A negative x moves backward, which is how
        // sub uses it.
        this.add("x", new AtFree());
        this.add(
            "φ",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        // The pointer attribute is reached through σ's ρ, which is the heap when
                        // this pointer came from heap.pointer. It is copied so that the address
                        // and length bind to that copy.
                        Phi ret = new PhMethod(rho, "σ");
                        ret = new PhLocated(ret, 49, 6);
                        ret = new PhMethod(ret, "ρ");
                        ret = new PhLocated(ret, 49, 7);
                        ret = new PhMethod(ret, "pointer");
                        ret = new PhLocated(ret, 49, 9);
                        ret = new PhCopy(ret);
                        // The first argument is the new address, σ.address.plus(offset).
                        Phi arg = new PhMethod(new PhMethod(rho, "σ"), "address");
                        arg = new PhLocated(arg, 50, 8);
                        arg = new PhMethod(arg, "plus");
                        arg = new PhLocated(arg, 50, 15);
                        arg = new PhCopy(arg);
                        // offset is σ.length.times(x). With address 100, length 8 and x 3, offset
                        // is 24 and the new address is 124.
                        Phi offset = new PhMethod(new PhMethod(rho, "σ"), "length");
                        offset = new PhLocated(offset, 51, 10);
                        offset = new PhMethod(offset, "times");
                        offset = new PhLocated(offset, 51, 16);
                        offset = new PhCopy(offset);
                        Phi x = new PhMethod(rho, "x");
                        x = new PhLocated(x, 51, 23);
                        // x is bound as the argument of times before the offset itself is bound
                        // into plus, so the nesting is inside out.
                        offset = new PhWith(offset, 0, x);
                        arg = new PhWith(arg, 0, offset);
                        ret = new PhWith(ret, 0, arg);
                        // The second argument reuses the original length, so the moved pointer
                        // covers the same span.
                        arg = new PhMethod(new PhMethod(rho, "σ"), "length");
                        arg = new PhLocated(arg, 52, 8);
                        ret = new PhWith(ret, 1, arg);
                        return ret;
                    }
                )
            )
        );
    }
}
