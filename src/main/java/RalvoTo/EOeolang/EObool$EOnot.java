/*
 * Inverts a bool by comparing it with the constant false through eq. The result is true exactly
 * when the bool's bytes equal the bytes of false. It builds on eq, which in turn rests on as-bytes
 * and if.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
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
 * a method, which returns a bool object, which represents a logical inverse of value .
 * 
 */
@XmirObject(name = "bool$not", oname = "not", source = "/home/user/repo/target/eo/04-pull/org/eolang/bool.eo")
public final class EObool$EOnot extends PhDefault {
    /**
     *  Ctor.
     *
     * @param sigma Sigma
     */
    public EObool$EOnot(final Phi sigma) {
        super(sigma);
        this.add(
            "φ",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        // eq is called on the enclosing bool, which becomes the left operand.
                        Phi ret = new PhMethod(rho, "ρ");
                        ret = new PhLocated(ret, 42, 6);
                        ret = new PhMethod(ret, "eq");
                        ret = new PhLocated(ret, 41, 4);
                        ret = new PhCopy(ret);
                        // For false.not, [00] is compared with [00] and the result is true. For
                        // true.not, [01] is compared with [00] and the result is false.
                        Phi bnd = new EObool(Phi.Φ);
                        bnd = new PhLocated(bnd, 43, 6);
                        bnd = new PhWith(bnd, "Δ", new Data.Value(false));
                        ret = new PhWith(ret, 0, bnd);
                        return ret;
                    }
                )
            )
        );
    }
}
