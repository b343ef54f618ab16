/*
 * Holds a sequence of elements in its free attribute Δ and offers empty, length, at and with as
 * child objects. Each child is created once on first read and has this tuple as its parent.
 * hashCode and equals both read Δ at call time.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.Phi;
import org.eolang.XmirObject;

@XmirObject(name = "tuple", oname = "tuple", source = "/home/builder/repo/target/eo/04-pull/org/eolang/tuple.eo")
public final class EOtuple extends PhDefault {
    public EOtuple(Phi sigma) {
        super(sigma);
        // The shown callers bind Δ to a Phi array, and an empty array means a tuple of zero
        // elements.
        this.add("Δ", new AtFree());
        this.add("empty", new AtOnce(new AtComposite(this, rho -> {
            Phi ret = new EOtuple$EOempty(rho);
            ret = new PhLocated(ret, 30, 2);
            return ret;
        })));
        this.add("length", new AtOnce(new AtComposite(this, rho -> {
            Phi ret = new EOtuple$EOlength(rho);
            ret = new PhLocated(ret, 34, 2);
            return ret;
        })));
        this.add("at", new AtOnce(new AtComposite(this, rho -> {
            Phi ret = new EOtuple$EOat(rho);
            ret = new PhLocated(ret, 37, 2);
            return ret;
        })));
        this.add("with", new AtOnce(new AtComposite(this, rho -> {
            Phi ret = new EOtuple$EOwith(rho);
            ret = new PhLocated(ret, 41, 2);
            return ret;
        })));
    }

    // Hashing and equality are delegated to the wrapped data
    @Override
    public int hashCode() {
        return this.attr("Δ").get().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // obj is passed unchanged to the data object's equals, so the result depends on how that
        // object compares itself with obj.
        return this.attr("Δ").get().equals(obj);
    }
}
