/*
 * Computes a logical AND. φ first dataizes this bool (ρ) as a Boolean, then dataizes the vararg x
 * items in order as Booleans while the running result is TRUE. It wraps the final value in a new
 * bool.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.AtVararg;
import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhDefault;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * TRUE when this bool and every x are TRUE; the x after the first FALSE are not dataized.
 */
@XmirObject(name = "bool$and", oname = "and", source = "/home/builder/repo/target/eo/04-pull/org/eolang/bool.eo")
public final class EObool$EOand extends PhDefault {
    public EObool$EOand(final Phi sigma) {
        super(sigma);
        this.add("x", new AtVararg());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            boolean result = new Dataized(rho.attr("ρ").get()).take(Boolean.class);
            final Phi[] args = new Dataized(rho.attr("x").get()).take(Phi[].class);
            // The loop stops as soon as result is FALSE, so FALSE.and(a, b) dataizes neither a nor
            // b. With no x, the result is just this bool's own value.
            for (int idx = 0; result && idx < args.length; ++idx) {
                result = new Dataized(args[idx]).take(Boolean.class);
            }
            return new PhWith(new EObool(Phi.Φ), "Δ", new Data.Value(result));
        })));
    }
}
