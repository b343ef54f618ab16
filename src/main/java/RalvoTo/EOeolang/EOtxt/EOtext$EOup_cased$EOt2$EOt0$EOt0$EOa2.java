/*
 * Performs one step of up-casing a string byte by byte. It copies the bytes gathered so far in a,
 * adds the first byte of x, and shifts that byte down by σ.distance when it falls between
 * σ.ascii-a and σ.ascii-z inclusive.
 */
package RalvoTo.EOeolang.EOtxt;

import RalvoTo.EOeolang.EObytes;
import java.util.Arrays;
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
 * Folding step of up-cased: the bytes a with the one byte of x after them, less σ.distance when it
 * lies from σ.ascii-a to σ.ascii-z.
 */
@XmirObject(name = "text$up-cased$t2$t0$t0$a2", oname = "text$up-cased$t2$t0$t0$a2", source = "/home/builder/repo/target/eo/04-pull/org/eolang/txt/text.eo")
public final class EOtext$EOup_cased$EOt2$EOt0$EOt0$EOa2 extends PhDefault {
    public EOtext$EOup_cased$EOt2$EOt0$EOt0$EOa2(final Phi sigma) {
        super(sigma);
        this.add("a", new AtFree());
        this.add("x", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            // σ is the enclosing object that provides the ascii-a, ascii-z and distance bounds
            // used below.
            final Phi cased = rho.attr("σ").get();
            final byte[] done = new Dataized(rho.attr("a").get()).take(byte[].class);
            // The copy is one byte longer than the accumulator, so the incoming byte can be stored
            // at index done.length.
            final byte[] more = Arrays.copyOf(done, done.length + 1);
            // Any bytes of x after the first are ignored; if x has no bytes, this throws.
            more[done.length] = new Dataized(rho.attr("x").get()).take(byte[].class)[0];
            // Java bytes are signed, so a byte of 128 or more compares as a negative number and
            // falls below the range.
            if (more[done.length] >= new Dataized(cased.attr("ascii-a").get()).take(Long.class)
                && more[done.length] <= new Dataized(cased.attr("ascii-z").get()).take(Long.class)) {
                // The compound assignment narrows the result back to byte without a cast.
                more[done.length] -= new Dataized(cased.attr("distance").get()).take(Long.class);
            }
            return new PhWith(new EObytes(Phi.Φ), "Δ", new Data.Value(more));
        })));
    }
}
