/*
 * Cuts the part of the bytes in ρ that starts at start and runs for len bytes, and wraps it as new
 * bytes.
 */
package RalvoTo.EOeolang;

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
 * The len bytes from start.
 */
@XmirObject(name = "bytes$slice", oname = "slice", source = "/home/builder/repo/target/eo/04-pull/org/eolang/bytes.eo")
public final class EObytes$EOslice extends PhDefault {
    public EObytes$EOslice(final Phi sigma) {
        super(sigma);
        this.add("start", new AtFree());
        this.add("len", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            // start is dataized as a Long and narrowed to int. Values beyond the int range wrap
            // around.
            final int start = new Dataized(rho.attr("start").get()).take(Long.class).intValue();
            // Arrays.copyOfRange copies indices start up to start + len. For example, 5 bytes with
            // start 1 and len 3 give indices 1, 2 and 3. If the end runs past the array, the copy
            // is padded with zero bytes. A start below 0 or past the length throws, and so does a
            // negative len.
            return new PhWith(
                new EObytes(Phi.Φ), "Δ", new Data.Value(Arrays.copyOfRange(
                    new Dataized(rho.attr("ρ").get()).take(byte[].class), start, start + new Dataized(rho.attr("len").get()).take(Long.class).intValue()
                ))
            );
        })));
    }
}
