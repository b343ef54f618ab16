package RalvoTo.EOeolang;

import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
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
 * Writes the bytes of data into the ram at position; TRUE. The bytes of every ram live here.
 */
@XmirObject(name = "ram$write", oname = "write", source = "/home/builder/repo/target/eo/04-pull/org/eolang/ram.eo")
public final class EOram$EOwrite extends PhDefault {
    /**
     * The bytes of each ram, size zeroes at first, by the ram object itself.
     */
    private static final Map<Phi, byte[]> RAMS = Collections.synchronizedMap(new IdentityHashMap<>());

    public EOram$EOwrite(final Phi sigma) {
        super(sigma);
        this.add("position", new AtFree());
        this.add("data", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> EOram$EOwrite.write(
            rho.attr("ρ").get(), rho.attr("position").get(), rho.attr("data").get()
        ))));
    }

    /**
     * Puts the bytes of data into the ram at position.
     */
    static Phi write(final Phi ram, final Phi position, final Phi data) {
        final byte[] bytes = new Dataized(data).take(byte[].class);
        System.arraycopy(
            bytes, 0, EOram$EOwrite.bytes(ram), new Dataized(position).take(Long.class).intValue(), bytes.length
        );
        return new PhWith(new EObool(Phi.Φ), "Δ", new Data.Value(true));
    }

    /**
     * The size bytes of the ram at position, as they are now.
     */
    static Phi read(final Phi ram, final Phi position, final Phi size) {
        final int start = new Dataized(position).take(Long.class).intValue();
        return new PhWith(
            new EObytes(Phi.Φ), "Δ", new Data.Value(Arrays.copyOfRange(
                EOram$EOwrite.bytes(ram), start, start + new Dataized(size).take(Long.class).intValue()
            ))
        );
    }

    private static byte[] bytes(final Phi ram) {
        return RAMS.computeIfAbsent(
            ram, key -> new byte[new Dataized(key.attr("size").get()).take(Long.class).intValue()]
        );
    }
}
