/*
 * Gives the float −∞ as its φ, with plus and times objects of its own beside that value.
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
 * The float −∞, with its own plus and times.
 */
@XmirObject(name = "negative-infinity", oname = "negative-infinity", source = "/home/user/repo/target/eo/04-pull/org/eolang/negative-infinity.eo")
public final class EOnegative_infinity extends PhDefault {
    public EOnegative_infinity(final Phi sigma) {
        super(sigma);
        // Dataizing yields Double.NEGATIVE_INFINITY, which is below every finite double and equal
        // only to itself.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(
            new EOfloat(Phi.Φ), "Δ", new Data.Value(Double.NEGATIVE_INFINITY)
        ))));
        // plus and times are attached to this object itself rather than left to the float in φ.
        this.add("plus", new AtOnce(new AtComposite(this, EOnegative_infinity$EOplus::new)));
        this.add("times", new AtOnce(new AtComposite(this, EOnegative_infinity$EOtimes::new)));
    }
}
