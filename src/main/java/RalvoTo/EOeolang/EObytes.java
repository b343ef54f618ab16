/*
 * Holds a byte[] in its free Δ and exposes its operations as attributes, each built on first read
 * and then cached. Equality and hashing are handed to Δ.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.PhDefault;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * A sequence of bytes: its Δ holds a byte[].
 */
@XmirObject(name = "bytes", oname = "bytes", source = "/home/builder/repo/target/eo/04-pull/org/eolang/bytes.eo")
public final class EObytes extends PhDefault {
    public EObytes(final Phi sigma) {
        super(sigma);
        // Δ is the only AtFree, so binding at position 0 also sets it. Reading it before it is set
        // throws IllegalStateException.
        this.add("Δ", new AtFree());
        this.add("eq", new AtOnce(new AtComposite(this, EObytes$EOeq::new)));
        this.add("size", new AtOnce(new AtComposite(this, EObytes$EOsize::new)));
        this.add("slice", new AtOnce(new AtComposite(this, EObytes$EOslice::new)));
        this.add("as-string", new AtOnce(new AtComposite(this, EObytes$EOas_string::new)));
        this.add("as-hash", new AtOnce(new AtComposite(this, EObytes$EOas_hash::new)));
    }

    @Override
    public int hashCode() {
        // A Data.Value hashes with Arrays.deepHashCode, so two equal byte contents give the same
        // hash.
        return this.attr("Δ").get().hashCode();
    }

    @Override
    public boolean equals(final Object object) {
        return this.attr("Δ").get().equals(object);
    }
}
