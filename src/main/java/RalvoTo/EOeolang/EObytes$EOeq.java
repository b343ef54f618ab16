/*
 * Compares this bytes object (ρ) with x byte by byte and gives a bool.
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
 * TRUE when x holds the same bytes.
 */
@XmirObject(name = "bytes$eq", oname = "eq", source = "/home/builder/repo/target/eo/04-pull/org/eolang/bytes.eo")
public final class EObytes$EOeq extends PhDefault {
    public EObytes$EOeq(final Phi sigma) {
        super(sigma);
        this.add("x", new AtFree());
        // Both sides are dataized as byte[], so x must yield bytes. Arrays.equals requires equal
        // lengths and equal bytes at every index, so [1, 2] against [1, 2, 0] is FALSE and two
        // empty arrays are TRUE.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(
            new EObool(Phi.Φ), "Δ", new Data.Value(Arrays.equals(new Dataized(rho.attr("ρ").get()).take(byte[].class), new Dataized(rho.attr("x").get()).take(byte[].class)))
        ))));
    }
}
