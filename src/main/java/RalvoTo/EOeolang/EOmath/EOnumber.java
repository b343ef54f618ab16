/*
 * Wraps a number n so that dataizing the wrapper yields n's data through φ, while mod adds the
 * floored remainder.
 */
package RalvoTo.EOeolang.EOmath;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.PhDefault;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * A number n, which it decorates, with the arithmetic that n itself lacks.
 */
@XmirObject(name = "number", oname = "number", source = "/home/builder/repo/target/eo/04-pull/org/eolang/math/number.eo")
public final class EOnumber extends PhDefault {
    public EOnumber(final Phi sigma) {
        super(sigma);
        this.add("n", new AtFree());
        // φ hands back n itself, so when mod dataizes its ρ it gets n's value.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> rho.attr("n").get())));
        this.add("mod", new AtOnce(new AtComposite(this, EOnumber$EOmod::new)));
    }
}
