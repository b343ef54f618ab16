/*
 * Multiplies the longs that ρ and x dataize to, giving a new int that holds the product.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhDefault;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * Product of this int and x.
 */
@XmirObject(name = "int$times", oname = "times", source = "/home/builder/repo/target/eo/04-pull/org/eolang/int.eo")
public final class EOint$EOtimes extends PhDefault {
    public EOint$EOtimes(final Phi sigma) {
        super(sigma);
        this.add("x", new AtFree());
        // Overflow wraps modulo 2^64 rather than failing: 2^32 times 2^32 gives 0, and 2^62 times
        // 2 gives Long.MIN_VALUE.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(
            new EOint(Phi.Φ), "Δ", new Data.Value(new Dataized(rho.attr("ρ").get()).take(Long.class) * new Dataized(rho.attr("x").get()).take(Long.class))
        ))));
    }
}
