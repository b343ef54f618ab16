/*
 * Holds a Double in its free Δ, with arithmetic and comparison attributes, each made once per
 * object and cached. Equality and hashing are handed to Δ.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.PhDefault;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * A floating point number: its Δ holds a Double.
 */
@XmirObject(name = "float", oname = "float", source = "/home/builder/repo/target/eo/04-pull/org/eolang/float.eo")
public final class EOfloat extends PhDefault {
    public EOfloat(final Phi sigma) {
        super(sigma);
        this.add("Δ", new AtFree());
        // AtOnce caches the built method object. Copying this float gives the copy a fresh cache,
        // bound to the copy.
        this.add("eq", new AtOnce(new AtComposite(this, EOfloat$EOeq::new)));
        this.add("times", new AtOnce(new AtComposite(this, EOfloat$EOtimes::new)));
        this.add("lt", new AtOnce(new AtComposite(this, EOfloat$EOlt::new)));
        this.add("div", new AtOnce(new AtComposite(this, EOfloat$EOdiv::new)));
        this.add("as-bytes", new AtOnce(new AtComposite(this, EOfloat$EOas_bytes::new)));
    }

    @Override
    public int hashCode() {
        return this.attr("Δ").get().hashCode();
    }

    @Override
    public boolean equals(final Object object) {
        // Data.Value compares deeply, so a raw Double is equal, and so is an object whose Δ holds
        // an equal Double.
        return this.attr("Δ").get().equals(object);
    }
}
