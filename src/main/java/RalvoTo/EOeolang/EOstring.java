/*
 * String object with a free Δ holding its data, plus operations that are each a child object built
 * lazily through AtOnce with this string as sigma. Inside EO, comparison and hashing pass through
 * as-bytes, as the eq and as-hash children show. The Java-side hashCode and equals skip that path
 * and go straight to the object bound to Δ.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * String object; hashing and equality go to its Δ attribute.
 *
 * @checkstyle TypeNameCheck (100 lines)
 */
@XmirObject(name = "string", oname = "string", source = "/home/builder/repo/target/eo/04-pull/org/eolang/string.eo")
public final class EOstring extends PhDefault {

    public EOstring(final Phi sigma) {
        super(sigma);
        this.add("Δ", new AtFree());
        this.add("eq", new AtOnce(new AtComposite(this, rho -> new PhLocated(new EOstring$EOeq(rho), 30, 2))));
        this.add("length", new AtOnce(new AtComposite(this, rho -> new PhLocated(new EOstring$EOlength(rho), 36, 2))));
        this.add("as-bytes", new AtOnce(new AtComposite(this, rho -> new PhLocated(new EOstring$EOas_bytes(rho), 39, 2))));
        this.add("as-hash", new AtOnce(new AtComposite(this, rho -> new PhLocated(new EOstring$EOas_hash(rho), 42, 2))));
        this.add("slice", new AtOnce(new AtComposite(this, rho -> new PhLocated(new EOstring$EOslice(rho), 47, 2))));
    }

    /**
     * Returns the hash of the object bound to Δ, which keeps it consistent with equals because
     * both ask that same object.
     */
    @Override
    public int hashCode() {
        return this.attr("Δ").get().hashCode();
    }

    /**
     * obj is handed unchanged to the equals of the Δ object, so the outcome is whatever that
     * object's equals decides for obj.
     */
    @Override
    public boolean equals(final Object obj) {
        return this.attr("Δ").get().equals(obj);
    }
}
