/*
 * Turns the float that ρ dataizes to into an eight-byte bytes object by taking its raw IEEE bit
 * pattern as a long and writing that long into a fresh buffer.
 */
package RalvoTo.EOeolang;

import java.nio.ByteBuffer;
import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhDefault;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * The eight bytes of this float's IEEE 754 bits, most significant first.
 */
@XmirObject(name = "float$as-bytes", oname = "as-bytes", source = "/home/builder/repo/target/eo/04-pull/org/eolang/float.eo")
public final class EOfloat$EOas_bytes extends PhDefault {
    public EOfloat$EOas_bytes(final Phi sigma) {
        super(sigma);
        // ByteBuffer writes big-endian by default, so the sign bit lands in byte 0: 1.0 has bits
        // 0x3FF0000000000000 and comes out as 3F F0 followed by six zero bytes. doubleToLongBits
        // folds every NaN into one pattern.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(
            new EObytes(Phi.Φ), "Δ",
            new Data.Value(ByteBuffer.allocate(Long.BYTES).putLong(Double.doubleToLongBits(new Dataized(rho.attr("ρ").get()).take(Double.class))).array())
        ))));
    }
}
