/*
 * Yields a bool that is TRUE when the long that ρ dataizes to is at least the long in x.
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
 * TRUE when this int is greater than x or equal to it.
 */
@XmirObject(name = "int$gte", oname = "gte", source = "/home/builder/repo/target/eo/04-pull/org/eolang/int.eo")
public final class EOint$EOgte extends PhDefault {
    public EOint$EOgte(final Phi sigma) {
        super(sigma);
        this.add("x", new AtFree());
        // Differs from gt only in the >= operator: 5 gte 5 is TRUE and 4 gte 5 is FALSE. Both
        // operands are unboxed from Long.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(
            new EObool(Phi.Φ), "Δ", new Data.Value(new Dataized(rho.attr("ρ").get()).take(Long.class) >= new Dataized(rho.attr("x").get()).take(Long.class))
        ))));
    }
}
