/*
 * Gives the float +∞ through its φ and has no other attributes.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.PhDefault;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * The float +∞.
 */
@XmirObject(name = "positive-infinity", oname = "positive-infinity", source = "/home/builder/repo/target/eo/04-pull/org/eolang/positive-infinity.eo")
public final class EOpositive_infinity extends PhDefault {
    public EOpositive_infinity(final Phi sigma) {
        super(sigma);
        // The value is Double.POSITIVE_INFINITY, above every finite double. In double arithmetic
        // it gives NaN when multiplied by 0.0 or added to −∞.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(
            new EOfloat(Phi.Φ), "Δ", new Data.Value(Double.POSITIVE_INFINITY)
        ))));
    }
}
