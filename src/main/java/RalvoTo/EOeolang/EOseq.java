/*
 * Dataizes every step but the last, only for its effects, in argument order, and then hands back
 * the last step as the result without dataizing it.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.AtVararg;
import org.eolang.Dataized;
import org.eolang.PhDefault;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * Dataizes its steps in order, all but the last, and is the last step.
 */
@XmirObject(name = "seq", oname = "seq", source = "/home/builder/repo/target/eo/04-pull/org/eolang/seq.eo")
public final class EOseq extends PhDefault {
    public EOseq(final Phi sigma) {
        super(sigma);
        this.add("steps", new AtVararg());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            // The vararg steps come out as an array in the order they were passed.
            final Phi[] steps = new Dataized(rho.attr("steps").get()).take(Phi[].class);
            // The bound stops one short of the end, so the last step is skipped here; with one
            // step the loop body does not run.
            for (int idx = 0; idx < steps.length - 1; ++idx) {
                new Dataized(steps[idx]).take();
            }
            // With no steps this index is -1 and throws, so seq needs at least one step.
            return steps[steps.length - 1];
        })));
    }
}
