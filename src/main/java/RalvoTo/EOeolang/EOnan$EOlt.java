/*
 * Less-than on nan: φ builds a bool whose Δ is false, and x never changes that, because under IEEE
 * 754 NaN is unordered against every value.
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

@XmirObject(name = "nan$lt", oname = "lt", source = "/home/builder/repo/target/eo/04-pull/org/eolang/nan.eo")
public final class EOnan$EOlt extends PhDefault {

    public EOnan$EOlt(final Phi sigma) {
        super(sigma);
        this.add("x", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(new PhLocated(new EObool(Phi.Φ), 39, 4), "Δ", new Data.Value(false)))));
    }
}
