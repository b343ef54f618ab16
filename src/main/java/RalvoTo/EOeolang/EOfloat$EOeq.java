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
 * TRUE when the data of x is a float equal to this one, so NaN equals nothing.
 */
@XmirObject(name = "float$eq", oname = "eq", source = "/home/builder/repo/target/eo/04-pull/org/eolang/float.eo")
public final class EOfloat$EOeq extends PhDefault {
    public EOfloat$EOeq(final Phi sigma) {
        super(sigma);
        this.add("x", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(
            new EObool(Phi.Φ), "Δ", new Data.Value(new Dataized(rho.attr("x").get()).take() instanceof Double other && other.doubleValue() == new Dataized(rho.attr("ρ").get()).take(Double.class))
        ))));
    }
}
