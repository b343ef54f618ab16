/*
 * Moves a pointer backward by reusing add with x negated, so the offset arithmetic lives only in
 * add. The negation is computed as x.times(-1), and the result is whatever σ.add returns for that
 * argument. Because add multiplies by the length, x is counted in lengths here too.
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

/**
 * 
 * New pointer, moved back by x, done as add of -x.
 * 
 */
@XmirObject(name = "heap$pointer$sub", oname = "sub", source = "/home/user/repo/target/eo/04-pull/org/eolang/heap.eo")
public final class EOheap$EOpointer$EOsub extends PhDefault {
    /**
     *  Ctor.
     *
     * @param sigma Sigma
     */
    public EOheap$EOpointer$EOsub(final Phi sigma) {
        super(sigma);
        // x must be bound before φ is evaluated. Inside add it is multiplied by the pointer's
        // length.
        this.add("x", new AtFree());
        this.add(
            "φ",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        // σ is the pointer that owns sub, so this reaches that pointer's add.
                        Phi ret = new PhMethod(rho, "σ");
                        ret = new PhLocated(ret, 56, 6);
                        ret = new PhMethod(ret, "add");
                        ret = new PhLocated(ret, 56, 7);
                        ret = new PhCopy(ret);
                        Phi negated = new PhMethod(rho, "x");
                        negated = new PhLocated(negated, 57, 8);
                        negated = new PhMethod(negated, "times");
                        negated = new PhLocated(negated, 57, 9);
                        negated = new PhCopy(negated);
                        // With address 124, length 8 and x 3, add receives -3 and returns a
                        // pointer at 124 + 8 × -3 = 100 with length 8.
                        Phi minusOne = new EOint(Phi.Φ);
                        minusOne = new PhLocated(minusOne, 57, 16);
                        minusOne = new PhWith(minusOne, "Δ", new Data.Value(-1L));
                        negated = new PhWith(negated, 0, minusOne);
                        ret = new PhWith(ret, 0, negated);
                        return ret;
                    }
                )
            )
        );
    }
}
