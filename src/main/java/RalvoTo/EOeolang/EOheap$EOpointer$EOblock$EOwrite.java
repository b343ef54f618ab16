/*
 * Copies the bytes of data into the heap's byte array, starting at the address of the pointer that
 * owns this block, then answers TRUE.
 */
package RalvoTo.EOeolang;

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
 * Puts the bytes of data into the heap at the address of the block's pointer; TRUE.
 */
@XmirObject(name = "heap$pointer$block$write", oname = "write", source = "/home/user/repo/target/eo/04-pull/org/eolang/heap.eo")
public final class EOheap$EOpointer$EOblock$EOwrite extends PhDefault {
    public EOheap$EOpointer$EOblock$EOwrite(final Phi sigma) {
        super(sigma);
        this.add("data", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            // The first σ reaches the block and the second reaches the pointer, whose address and
            // heap decide where the bytes go.
            final Phi pointer = rho.attr("σ").get().attr("σ").get();
            final byte[] data = new Dataized(rho.attr("data").get()).take(byte[].class);
            // The copy length comes from data alone, so four bytes written at address 8 fill bytes
            // 8 to 11 whatever the pointer's length is. The address is narrowed to int.
            // System.arraycopy throws IndexOutOfBoundsException if the bytes would run past the
            // heap's end.
            System.arraycopy(
                data, 0, EOheap$EOmalloc.bytes(pointer.attr("σ").get()),
                new Dataized(pointer.attr("address").get()).take(Long.class).intValue(), data.length
            );
            return new PhWith(new EObool(Phi.Φ), "Δ", new Data.Value(true));
        })));
    }
}
