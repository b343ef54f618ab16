/*
 * Subtraction on nan: x takes any number of values, yet φ resolves directly to ρ, the enclosing
 * nan, so subtracting anything from a nan gives the same nan back.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.AtVararg;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.PhMethod;
import org.eolang.Phi;
import org.eolang.XmirObject;

@XmirObject(name = "nan$minus", oname = "minus", source = "/home/builder/repo/target/eo/04-pull/org/eolang/nan.eo")
public final class EOnan$EOminus extends PhDefault {

    public EOnan$EOminus(final Phi sigma) {
        super(sigma);
        this.add("x", new AtVararg());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhLocated(new PhMethod(rho, "ρ"), 67, 4))));
    }
}
