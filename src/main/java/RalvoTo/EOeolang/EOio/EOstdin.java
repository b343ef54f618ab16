/*
 * Exposes standard input through two attributes, each built once on first access: next-line,
 * backed by EOstdin$EOnext_line, and φ, backed by EOstdin$EOu3c6, so that this object stands for
 * the latter wherever it is used.
 */
package RalvoTo.EOeolang.EOio;

import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.Phi;
import org.eolang.XmirObject;

@XmirObject(name = "stdin", oname = "stdin", source = "/home/builder/repo/target/eo/04-pull/org/eolang/io/stdin.eo")
public final class EOstdin extends PhDefault {
    public EOstdin(Phi sigma) {
        super(sigma);
        this.add("next-line", new AtOnce(new AtComposite(this, rho -> {
            Phi ret = new EOstdin$EOnext_line(rho);
            ret = new PhLocated(ret, 30, 2);
            return ret;
        })));
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            Phi ret = new EOstdin$EOu3c6(rho);
            ret = new PhLocated(ret, 34, 2);
            return ret;
        })));
    }
}
