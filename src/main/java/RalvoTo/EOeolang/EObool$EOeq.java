/*
 * Compares a bool with x by turning both into bytes through their as-bytes attributes and then
 * calling the bytes object's eq on them. Any x that has an as-bytes attribute can be compared, and
 * only the byte content decides the result.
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
 * Equality with x, comparing the bytes of both bools.
 * 
 */
@XmirObject(name = "bool$eq", oname = "eq", source = "/home/user/repo/target/eo/04-pull/org/eolang/bool.eo")
public final class EObool$EOeq extends PhDefault {
    /**
     *  Ctor.
     *
     * @param sigma Sigma
     */
    public EObool$EOeq(final Phi sigma) {
        super(sigma);
        // x is free and must be bound by the caller before φ is evaluated.
        this.add("x", new AtFree());
        this.add(
            "φ",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        // The left side is the bool's own bytes, [01] or [00], produced by
                        // as-bytes.
                        Phi ret = new PhMethod(rho, "ρ");
                        ret = new PhLocated(ret, 33, 6);
                        ret = new PhMethod(ret, "as-bytes");
                        ret = new PhLocated(ret, 33, 7);
                        ret = new PhMethod(ret, "eq");
                        ret = new PhLocated(ret, 32, 4);
                        // The eq of those bytes is copied so that the right-hand operand binds as
                        // its positional argument 0.
                        ret = new PhCopy(ret);
                        // The right side is x converted the same way. For example, true.eq(false)
                        // compares [01] with [00] and yields false.
                        Phi bnd = new PhMethod(rho, "x");
                        bnd = new PhLocated(bnd, 34, 6);
                        bnd = new PhMethod(bnd, "as-bytes");
                        bnd = new PhLocated(bnd, 34, 7);
                        ret = new PhWith(ret, 0, bnd);
                        return ret;
                    }
                )
            )
        );
    }
}
