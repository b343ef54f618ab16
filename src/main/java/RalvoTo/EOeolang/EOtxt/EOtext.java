/*
 * Wraps the string s and dataizes to s itself, so the text can be used where its string is
 * expected. It also offers up-cased.
 */
package RalvoTo.EOeolang.EOtxt;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.PhDefault;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * A text over the string s, which it decorates.
 */
@XmirObject(name = "text", oname = "text", source = "/home/user/repo/src/main/eo/org/eolang/txt/text.eo")
public final class EOtext extends PhDefault {
    public EOtext(final Phi sigma) {
        super(sigma);
        this.add("s", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> rho.attr("s").get())));
        // up-cased is built only once for each text object and is handed that object as σ.
        this.add("up-cased", new AtOnce(new AtComposite(this, EOtext$EOup_cased::new)));
    }
}
