/*
 * Converts a bool into a one-byte bytes object by asking the bool's own if attribute to choose
 * between two constant byte arrays. The φ attribute is built on first access and cached by AtOnce,
 * so as-bytes decorates whichever bytes object if picks. eq, and through it not, rely on this
 * conversion.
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
 * a method, which returns a bytes object, [01] if the value is true, otherwise [00] .
 * 
 */
@XmirObject(name = "bool$as-bytes", oname = "as-bytes", source = "/home/user/repo/target/eo/04-pull/org/eolang/bool.eo")
public final class EObool$EOas_bytes extends PhDefault {
    /**
     *  Ctor.
     *
     * @param sigma Sigma
     */
    public EObool$EOas_bytes(final Phi sigma) {
        // EObool constructs this object with itself as sigma, so the ρ lookup below reaches the
        // bool being converted.
        super(sigma);
        this.add(
            "φ",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        // ρ is the enclosing bool, and its if attribute is the one that chooses
                        // the result.
                        Phi ret = new PhMethod(rho, "ρ");
                        ret = new PhLocated(ret, 61, 6);
                        ret = new PhMethod(ret, "if");
                        ret = new PhLocated(ret, 60, 4);
                        // if is wrapped in PhCopy before arguments are attached, so the positional
                        // bindings below apply to that copy.
                        ret = new PhCopy(ret);
                        Phi bnd = new EObytes(Phi.Φ);
                        bnd = new PhLocated(bnd, 62, 6);
                        // Positional argument 0, the bytes [01], is the result for a true bool, so
                        // true.as-bytes yields [01].
                        bnd = new PhWith(bnd, "Δ", new Data.Value(new byte[] { 0x01 }));
                        ret = new PhWith(ret, 0, bnd);
                        bnd = new EObytes(Phi.Φ);
                        bnd = new PhLocated(bnd, 63, 6);
                        // Positional argument 1, [00], is the result for a false bool.
                        bnd = new PhWith(bnd, "Δ", new Data.Value(new byte[] { 0x00 }));
                        ret = new PhWith(ret, 1, bnd);
                        return ret;
                    }
                )
            )
        );
    }
}
