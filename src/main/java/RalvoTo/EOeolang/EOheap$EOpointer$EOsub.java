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
        this.add("x", new AtFree());
        this.add(
            "φ",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        // Moving back is done as add with x times -1, so the length scaling lives
                        // only in add. For example, address 40, length 8 and x 3 give add(-3),
                        // which is 40 - 24 = 16. sub(x) after add(x) returns to the original
                        // address.
                        Phi bung = new PhMethod(rho, "σ");
                        bung = new PhLocated(bung, 56, 6);
                        bung = new PhMethod(bung, "add");
                        bung = new PhLocated(bung, 56, 7);
                        bung = new PhCopy(bung);
                        Phi dm = new PhMethod(rho, "x");
                        dm = new PhLocated(dm, 57, 8);
                        dm = new PhMethod(dm, "times");
                        dm = new PhLocated(dm, 57, 9);
                        dm = new PhCopy(dm);
                        Phi dmm = new EOint(Phi.Φ);
                        dmm = new PhLocated(dmm, 57, 16);
                        dmm = new PhWith(dmm, "Δ", new Data.Value(-1L));
                        dm = new PhWith(dm, 0, dmm);
                        bung = new PhWith(bung, 0, dm);
                        return bung;
                    }
                )
            )
        );
    }
}
