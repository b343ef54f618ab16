/*
 * Gives the character code of the first character of char, as an int object computed once per
 * object.
 */
package RalvoTo.EOeolang.EOtxt;

import RalvoTo.EOeolang.EOint;
import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhDefault;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * The code of the first character of char.
 */
@XmirObject(name = "text$up-cased$ascii", oname = "ascii", source = "/home/builder/repo/target/eo/04-pull/org/eolang/txt/text.eo")
public final class EOtext$EOup_cased$EOascii extends PhDefault {
    public EOtext$EOup_cased$EOascii(final Phi sigma) {
        super(sigma);
        this.add("char", new AtFree());
        // charAt(0) gives the UTF-16 code of the first character, so "a" gives 97. An empty string
        // throws StringIndexOutOfBoundsException.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(
            new EOint(Phi.Φ), "Δ", new Data.Value((long) new Dataized(rho.attr("char").get()).take(String.class).charAt(0))
        ))));
    }
}
