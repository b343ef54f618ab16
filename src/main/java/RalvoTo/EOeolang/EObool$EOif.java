package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.Dataized;
import org.eolang.PhDefault;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * t when this bool is TRUE, else f: only the branch taken is ever built.
 */
@XmirObject(name = "bool$if", oname = "if", source = "/home/builder/repo/target/eo/04-pull/org/eolang/bool.eo")
public final class EObool$EOif extends PhDefault {
    public EObool$EOif(final Phi sigma) {
        super(sigma);
        this.add("t", new AtFree());
        this.add("f", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> rho.attr(new Dataized(rho.attr("ρ").get()).take(Boolean.class) ? "t" : "f").get())));
    }
}
