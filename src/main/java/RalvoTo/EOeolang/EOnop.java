/*
 * Takes any number of values in args and resolves, through φ, to a bool whose Δ is true. What
 * lands in args does not change that value, so nop can be used as a step that always yields the
 * same true.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.AtVararg;
import org.eolang.Data;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * Accepts any number of arguments and does nothing, its φ is TRUE.
 *
 * @checkstyle TypeNameCheck (100 lines)
 */
@XmirObject(name = "nop", oname = "nop", source = "/home/builder/repo/target/eo/04-pull/org/eolang/nop.eo")
public final class EOnop extends PhDefault {

    public EOnop(final Phi sigma) {
        super(sigma);
        this.add("args", new AtVararg());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(
                new PhLocated(new EObool(Phi.Φ), 31, 2), "Δ", new Data.Value(true)
            )
        )));
    }
}
