/*
 * Produces a bool's hash as an int by letting the bool's if attribute choose between two
 * constants. It gives 1231 for true and 1237 for false, the same pair that
 * java.lang.Boolean.hashCode returns. The result is computed once, on first access to φ, and
 * cached.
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
 * a method, which returns an int object, either 1231 or 1237.
 * 
 */
@XmirObject(name = "bool$as-hash", oname = "as-hash", source = "/home/user/repo/target/eo/04-pull/org/eolang/bool.eo")
public final class EObool$EOas_hash extends PhDefault {
    /**
     *  Ctor.
     *
     * @param sigma Sigma
     */
    public EObool$EOas_hash(final Phi sigma) {
        super(sigma);
        this.add(
            "φ",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        // The enclosing bool's if selects between the two ints bound below.
                        Phi ret = new PhMethod(rho, "ρ");
                        ret = new PhLocated(ret, 68, 6);
                        ret = new PhMethod(ret, "if");
                        ret = new PhLocated(ret, 67, 4);
                        // The copy of if is what receives the two positional arguments.
                        ret = new PhCopy(ret);
                        Phi bnd = new EOint(Phi.Φ);
                        bnd = new PhLocated(bnd, 69, 6);
                        // Argument 0 is the hash for true: true.as-hash is 1231.
                        bnd = new PhWith(bnd, "Δ", new Data.Value(1231L));
                        ret = new PhWith(ret, 0, bnd);
                        bnd = new EOint(Phi.Φ);
                        bnd = new PhLocated(bnd, 70, 6);
                        // Argument 1 is the hash for false: false.as-hash is 1237.
                        bnd = new PhWith(bnd, "Δ", new Data.Value(1237L));
                        ret = new PhWith(ret, 1, bnd);
                        return ret;
                    }
                )
            )
        );
    }
}
