/*
 * Gives the parent string's length as an int object, computed once per object.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhDefault;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * The number of characters.
 */
@XmirObject(name = "string$length", oname = "length", source = "/home/builder/repo/target/eo/04-pull/org/eolang/string.eo")
public final class EOstring$EOlength extends PhDefault {
    public EOstring$EOlength(final Phi sigma) {
        super(sigma);
        // String.length counts UTF-16 code units, so a character outside the Basic Multilingual
        // Plane adds 2 and not 1. The cast to long matches the Long that EOint carries.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(
            new EOint(Phi.Φ), "Δ", new Data.Value((long) new Dataized(rho.attr("ρ").get()).take(String.class).length())
        ))));
    }
}
