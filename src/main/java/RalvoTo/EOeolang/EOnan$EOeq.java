/*
 * Equality on nan that answers false: φ is a bool whose Δ is false whatever x holds, which follows
 * the IEEE 754 rule that NaN equals nothing, not even another NaN.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

@XmirObject(name = "nan$eq", oname = "eq", source = "/home/builder/repo/target/eo/04-pull/org/eolang/nan.eo")
public final class EOnan$EOeq extends PhDefault {

    public EOnan$EOeq(final Phi sigma) {
        super(sigma);
        this.add("x", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(new PhLocated(new EObool(Phi.Φ), 35, 4), "Δ", new Data.Value(false)))));
    }
}
