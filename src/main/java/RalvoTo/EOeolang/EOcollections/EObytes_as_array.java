/*
 * Converts the bytes bound as b into a tuple of one-byte slices. φ starts the recursion in
 * slice-byte with an empty tuple and offset zero. slice-byte creates a step whose parent is this
 * object, so each step reads b from here and calls back into slice-byte for the next index. b must
 * be bound before φ is read.
 */
package RalvoTo.EOeolang.EOcollections;

import RalvoTo.EOeolang.EOint;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.PhCopy;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

@XmirObject(name = "bytes-as-array", oname = "bytes-as-array", source = "/home/builder/repo/target/eo/04-pull/org/eolang/collections/bytes-as-array.eo")
public final class EObytes_as_array extends PhDefault {
    public EObytes_as_array(Phi sigma) {
        super(sigma);
        this.add("b", new AtFree());
        // Starts slicing with an empty tuple at offset zero
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            Phi ret = new PhMethod(rho, "slice-byte");
            ret = new PhLocated(ret, 29, 2);
            ret = new PhCopy(ret);
            Phi tuple = Phi.Φ.attr("org").get().attr("eolang").get().attr("tuple").get();
            tuple = new PhLocated(tuple, 30, 4);
            // An empty Phi array gives a tuple with zero elements, which is the starting
            // accumulator.
            tuple = new PhWith(new PhCopy(tuple), "Δ", new Data.Value(new Phi[0]));
            Phi offset = new EOint(Phi.Φ);
            offset = new PhLocated(offset, 31, 4);
            offset = new PhWith(offset, "Δ", new Data.Value(0L));
            ret = new PhWith(ret, 0, tuple);
            ret = new PhWith(ret, 1, offset);
            return ret;
        })));
        // The step object is built only once, and callers such as φ copy it before binding a and
        // i.
        this.add("slice-byte", new AtOnce(new AtComposite(this, rho -> {
            Phi ret = new EObytes_as_array$EOslice_byte(rho);
            ret = new PhLocated(ret, 32, 2);
            return ret;
        })));
    }
}
