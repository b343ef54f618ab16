/*
 * Negation on nan takes no argument, and its φ is simply ρ, the enclosing nan, because a negated
 * NaN is still NaN.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.PhMethod;
import org.eolang.Phi;
import org.eolang.XmirObject;

@XmirObject(name = "nan$neg", oname = "neg", source = "/home/builder/repo/target/eo/04-pull/org/eolang/nan.eo")
public final class EOnan$EOneg extends PhDefault {

    public EOnan$EOneg(final Phi sigma) {
        super(sigma);
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhLocated(new PhMethod(rho, "ρ"), 63, 4))));
    }
}
