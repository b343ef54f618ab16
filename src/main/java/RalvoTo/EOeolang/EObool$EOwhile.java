/*
 * Runs a loop. Each turn dataizes a fresh copy of f with the turn index bound at 0, for as long as
 * dataizing this bool (ρ) yields TRUE.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhCopy;
import org.eolang.PhDefault;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * While this bool is TRUE, dataizes a copy of f with the turn's index at 0; the last copy, or
 * FALSE.
 */
@XmirObject(name = "bool$while", oname = "while", source = "/home/builder/repo/target/eo/04-pull/org/eolang/bool.eo")
public final class EObool$EOwhile extends PhDefault {
    public EObool$EOwhile(final Phi sigma) {
        super(sigma);
        this.add("f", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            // Starts as FALSE, so if the condition is FALSE on the first check, FALSE is returned
            // and f is never copied.
            Phi last = new PhWith(new EObool(Phi.Φ), "Δ", new Data.Value(false));
            // ρ is dataized again before every turn, so the loop ends only when dataizing f
            // changes what ρ yields. idx counts turns from 0, so the third turn binds 2.
            for (long idx = 0; new Dataized(rho.attr("ρ").get()).take(Boolean.class); ++idx) {
                last = new PhWith(
                    new PhCopy(rho.attr("f").get()), 0, new PhWith(new EOint(Phi.Φ), "Δ", new Data.Value(idx))
                );
                // Forces this turn's copy before the condition is checked again. The same object
                // is kept as last, so the copy from the final turn is what gets returned.
                new Dataized(last).take();
            }
            return last;
        })));
    }
}
