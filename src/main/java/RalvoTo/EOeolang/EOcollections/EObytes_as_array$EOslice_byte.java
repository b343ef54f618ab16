/*
 * Turns the bytes bound as b in the enclosing object into a tuple of one-byte slices, adding one
 * element per recursion step. The free attributes a (the tuple so far) and i (the next index) must
 * be bound before φ is read. φ, built once, is a conditional that either calls the parent's
 * slice-byte again with a longer tuple and i + 1, or yields a unchanged. Each step reads b through
 * σ, so every level of the recursion slices the same bytes.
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

@XmirObject(name = "bytes-as-array$slice-byte", oname = "slice-byte", source = "/home/builder/repo/target/eo/04-pull/org/eolang/collections/bytes-as-array.eo")
public final class EObytes_as_array$EOslice_byte extends PhDefault {
    public EObytes_as_array$EOslice_byte(Phi sigma) {
        super(sigma);
        // a is the tuple of slices gathered so far; bytes-as-array starts it as an empty tuple.
        this.add("a", new AtFree());
        // i is the offset of the next byte to take; bytes-as-array starts it at int 0.
        this.add("i", new AtFree());
        // While i < b.size, appends byte i to a and recurses with i + 1; otherwise returns a
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            Phi iBase = new PhMethod(rho, "i");
            iBase = new PhLocated(iBase, 34, 6);
            Phi cond = new PhMethod(iBase, "lt");
            cond = new PhLocated(cond, 34, 7);
            // The lt looked up on i is copied so that binding b.size as its argument happens on a
            // new object.
            cond = new PhCopy(cond);
            Phi bytesBase = new PhMethod(new PhMethod(rho, "σ"), "b");
            bytesBase = new PhLocated(bytesBase, 35, 8);
            Phi bytesSize = new PhMethod(bytesBase, "size");
            bytesSize = new PhLocated(bytesSize, 35, 9);
            // Example with three bytes: for i = 0, 1 and 2 the test is true and a byte is
            // appended; at i = 3, 3 lt 3 is false and a is returned with three elements. An empty
            // b fails the test at once and returns the empty starting tuple.
            cond = new PhWith(cond, 0, bytesSize);
            Phi ret = new PhMethod(cond, "if");
            ret = new PhLocated(ret, 33, 4);
            ret = new PhCopy(ret);
            Phi restBase = new PhMethod(rho, "ρ");
            restBase = new PhLocated(restBase, 36, 6);
            Phi rest = new PhMethod(restBase, "slice-byte");
            rest = new PhLocated(rest, 36, 7);
            rest = new PhCopy(rest);
            Phi aBase = new PhMethod(rho, "a");
            aBase = new PhLocated(aBase, 37, 8);
            Phi aWith = new PhMethod(aBase, "with");
            aWith = new PhLocated(aWith, 37, 9);
            aWith = new PhCopy(aWith);
            Phi sliceBase = new PhMethod(new PhMethod(rho, "σ"), "b");
            sliceBase = new PhLocated(sliceBase, 37, 16);
            Phi slice = new PhMethod(sliceBase, "slice");
            slice = new PhLocated(slice, 37, 17);
            slice = new PhCopy(slice);
            Phi sliceStart = new PhMethod(rho, "i");
            sliceStart = new PhLocated(sliceStart, 37, 24);
            Phi one = new EOint(Phi.Φ);
            one = new PhLocated(one, 37, 26);
            one = new PhWith(one, "Δ", new Data.Value(1L));
            // slice(i, 1) takes a one-byte chunk that starts at offset i, and with receives that
            // chunk as the element to append.
            slice = new PhWith(slice, 0, sliceStart);
            slice = new PhWith(slice, 1, one);
            aWith = new PhWith(aWith, 0, slice);
            Phi iPlus = new PhMethod(rho, "i");
            iPlus = new PhLocated(iPlus, 38, 8);
            Phi nextI = new PhMethod(iPlus, "plus");
            nextI = new PhLocated(nextI, 38, 9);
            nextI = new PhCopy(nextI);
            Phi increment = new EOint(Phi.Φ);
            increment = new PhLocated(increment, 38, 15);
            increment = new PhWith(increment, "Δ", new Data.Value(1L));
            nextI = new PhWith(nextI, 0, increment);
            // Arguments bind by position: 0 is the next a and 1 is the next i, in the order the
            // free attributes were added.
            rest = new PhWith(rest, 0, aWith);
            rest = new PhWith(rest, 1, nextI);
            Phi tail = new PhMethod(rho, "a");
            tail = new PhLocated(tail, 39, 6);
            // if takes the recursive call as its true branch (0) and the finished a as its false
            // branch (1).
            ret = new PhWith(ret, 0, rest);
            ret = new PhWith(ret, 1, tail);
            return ret;
        })));
    }
}
