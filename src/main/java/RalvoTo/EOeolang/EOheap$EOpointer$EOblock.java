/*
 * Presents the bytes that a heap pointer covers as a bytes object. It reads the pointer's address
 * and length and copies that range out of the heap's byte array. write is the path for changing
 * those bytes.
 */
package RalvoTo.EOeolang;

import java.util.Arrays;
import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhDefault;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * The length bytes of the heap at the address of the pointer (σ), read anew at each dataization.
 */
@XmirObject(name = "heap$pointer$block", oname = "block", source = "/home/user/repo/target/eo/04-pull/org/eolang/heap.eo")
public final class EOheap$EOpointer$EOblock extends PhDefault {
    public EOheap$EOpointer$EOblock(final Phi sigma) {
        super(sigma);
        // φ is not wrapped in AtOnce, unlike write, so a write made between two reads shows in the
        // second read.
        this.add("φ", new AtComposite(this, rho -> {
            final Phi pointer = rho.attr("σ").get();
            final int address = new Dataized(pointer.attr("address").get()).take(Long.class).intValue();
            // copyOfRange copies, so changes to the returned bytes do not reach the heap. With
            // address 8 and length 4 it copies indices 8 to 11. An end past the heap pads the
            // result with zeros, while a start past the heap throws.
            return new PhWith(
                new EObytes(Phi.Φ), "Δ", new Data.Value(Arrays.copyOfRange(
                    EOheap$EOmalloc.bytes(pointer.attr("σ").get()),
                    address, address + new Dataized(pointer.attr("length").get()).take(Long.class).intValue()
                ))
            );
        }));
        this.add("write", new AtOnce(new AtComposite(this, EOheap$EOpointer$EOblock$EOwrite::new)));
    }
}
