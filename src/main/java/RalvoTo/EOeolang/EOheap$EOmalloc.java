package RalvoTo.EOeolang;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.TreeMap;
import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhCopy;
import org.eolang.PhDefault;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * A pointer to s bytes of the heap (σ), at the first free address where they fit. The bytes and
 * the blocks taken of every heap live here.
 */
@XmirObject(name = "heap$malloc", oname = "malloc", source = "/home/user/repo/target/eo/04-pull/org/eolang/heap.eo")
public final class EOheap$EOmalloc extends PhDefault {
    /**
     * The bytes of each heap, size zeroes at first, by the heap object itself.
     */
    private static final Map<Phi, byte[]> BYTES = Collections.synchronizedMap(new IdentityHashMap<>());

    /**
     * The blocks taken in each heap: their lengths by their addresses.
     */
    private static final Map<Phi, TreeMap<Long, Long>> BLOCKS = Collections.synchronizedMap(new IdentityHashMap<>());

    public EOheap$EOmalloc(final Phi sigma) {
        super(sigma);
        this.add("s", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            final Phi heap = rho.attr("σ").get();
            final long size = new Dataized(rho.attr("s").get()).take(Long.class);
            final TreeMap<Long, Long> blocks = EOheap$EOmalloc.blocks(heap);
            long address = 0L;
            for (final Map.Entry<Long, Long> block : blocks.entrySet()) {
                if (address + size <= block.getKey()) {
                    break;
                }
                address = Math.max(address, block.getKey() + block.getValue());
            }
            if (address + size > EOheap$EOmalloc.bytes(heap).length) {
                throw new IllegalStateException(
                    String.format("No %d free bytes in a row in a heap of %d", size, EOheap$EOmalloc.bytes(heap).length)
                );
            }
            blocks.put(address, size);
            return new PhWith(
                new PhWith(
                    new PhCopy(new PhMethod(heap, "pointer")), 0, new PhWith(new EOint(Phi.Φ), "Δ", new Data.Value(address))
                ),
                1, rho.attr("s").get()
            );
        })));
    }

    /**
     * The bytes of the heap, zeroed when first asked for.
     */
    static byte[] bytes(final Phi heap) {
        return BYTES.computeIfAbsent(
            heap, key -> new byte[new Dataized(key.attr("size").get()).take(Long.class).intValue()]
        );
    }

    /**
     * The blocks taken in the heap.
     */
    static TreeMap<Long, Long> blocks(final Phi heap) {
        return BLOCKS.computeIfAbsent(heap, key -> new TreeMap<>());
    }
}
