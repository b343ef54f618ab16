/*
 * Greater-than on nan: φ is a bool with Δ set to false for every x, because under IEEE 754 an
 * ordered comparison that involves NaN is never true.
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

@XmirObject(name = "nan$gt", oname = "gt", source = "/home/builder/repo/target/eo/04-pull/org/eolang/nan.eo")
public final class EOnan$EOgt extends PhDefault {
    public EOnan$EOgt(final Phi sigma) {
        super(sigma);
        this.add("x", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(new PhLocated(new EObool(Phi.Φ), 47, 4), "Δ", new Data.Value(false)))));
    }
}
