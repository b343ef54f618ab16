/*
 * Divides the float that ρ dataizes to by the float in x with Java double division and wraps the
 * quotient in a new float.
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
 * This float divided by x: 0.0 divided by 0.0 is NaN.
 */
@XmirObject(name = "float$div", oname = "div", source = "/home/builder/repo/target/eo/04-pull/org/eolang/float.eo")
public final class EOfloat$EOdiv extends PhDefault {
    public EOfloat$EOdiv(final Phi sigma) {
        super(sigma);
        this.add("x", new AtFree());
        // Both operands are taken as Double, whereas lt takes x as any Number. Division by zero
        // does not throw: 1.0 / 0.0 gives +Infinity and -1.0 / 0.0 gives -Infinity.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(
            new EOfloat(Phi.Φ), "Δ", new Data.Value(new Dataized(rho.attr("ρ").get()).take(Double.class) / new Dataized(rho.attr("x").get()).take(Double.class))
        ))));
    }
}
