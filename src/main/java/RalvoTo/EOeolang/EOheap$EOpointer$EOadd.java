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
        this.add("x", new AtFree());
        this.add(
            "φ",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        // The result is built from the pointer attribute found via σ.ρ, so it
                        // belongs to the same owner as this one.
                        Phi bung = new PhMethod(rho, "σ");
                        bung = new PhLocated(bung, 49, 6);
                        bung = new PhMethod(bung, "ρ");
                        bung = new PhLocated(bung, 49, 7);
                        bung = new PhMethod(bung, "pointer");
                        bung = new PhLocated(bung, 49, 9);
                        bung = new PhCopy(bung);
                        // The new address is address plus length times x. For example, address 16,
                        // length 8 and x 3 give 16 + 24 = 40. A negative x moves backward, which
                        // sub relies on.
                        Phi dim = new PhMethod(new PhMethod(rho, "σ"), "address");
                        dim = new PhLocated(dim, 50, 8);
                        dim = new PhMethod(dim, "plus");
                        dim = new PhLocated(dim, 50, 15);
                        dim = new PhCopy(dim);
                        Phi dm = new PhMethod(new PhMethod(rho, "σ"), "length");
                        dm = new PhLocated(dm, 51, 10);
                        dm = new PhMethod(dm, "times");
                        dm = new PhLocated(dm, 51, 16);
                        dm = new PhCopy(dm);
                        Phi dmm = new PhMethod(rho, "x");
                        dmm = new PhLocated(dmm, 51, 23);
                        dm = new PhWith(dm, 0, dmm);
                        dim = new PhWith(dim, 0, dm);
                        bung = new PhWith(bung, 0, dim);
                        // Length is passed on unchanged, so repeated add steps stay the same
                        // distance apart.
                        dim = new PhMethod(new PhMethod(rho, "σ"), "length");
                        dim = new PhLocated(dim, 52, 8);
                        bung = new PhWith(bung, 1, dim);
                        return bung;
                    }
                )
            )
        );
    }
}
