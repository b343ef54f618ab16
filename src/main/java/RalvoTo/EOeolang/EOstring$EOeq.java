/*
 * String equality done on bytes. φ converts both ρ, this string, and the argument x through
 * as-bytes. It then binds the bytes of x to position 0 of a copy of the eq from ρ's bytes. x must
 * therefore have an as-bytes attribute, and the result is whatever the bytes comparison returns.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.PhCopy;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

@XmirObject(name = "string$eq", oname = "eq", source = "/home/builder/repo/target/eo/04-pull/org/eolang/string.eo")
public final class EOstring$EOeq extends PhDefault {

    public EOstring$EOeq(final Phi sigma) {
        super(sigma);
        this.add("x", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(
            new PhCopy(new PhLocated(new PhMethod(
                new PhLocated(new PhMethod(new PhLocated(new PhMethod(rho, "ρ"), 33, 6), "as-bytes"), 33, 7), "eq"
            ), 32, 4)),
            0,
            new PhLocated(new PhMethod(new PhLocated(new PhMethod(rho, "x"), 34, 6), "as-bytes"), 34, 7)
        ))));
    }
}
