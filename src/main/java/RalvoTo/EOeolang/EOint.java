/*
 * Holds a Long in its free Δ, with arithmetic and comparison attributes. Equality and hashing are
 * handed to Δ, so ints used as map keys match by value.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.PhDefault;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * An integer: its Δ holds a Long.
 */
@XmirObject(name = "int", oname = "int", source = "/home/builder/repo/target/eo/04-pull/org/eolang/int.eo")
public final class EOint extends PhDefault {
    public EOint(final Phi sigma) {
        super(sigma);
        // Δ is the only AtFree, so PhDefault.attr(0) finds it. Binding at position 0 and binding
        // by the name "Δ" set the same value.
        this.add("Δ", new AtFree());
        this.add("eq", new AtOnce(new AtComposite(this, EOint$EOeq::new)));
        this.add("plus", new AtOnce(new AtComposite(this, EOint$EOplus::new)));
        this.add("minus", new AtOnce(new AtComposite(this, EOint$EOminus::new)));
        this.add("times", new AtOnce(new AtComposite(this, EOint$EOtimes::new)));
        this.add("lt", new AtOnce(new AtComposite(this, EOint$EOlt::new)));
        this.add("gt", new AtOnce(new AtComposite(this, EOint$EOgt::new)));
        this.add("gte", new AtOnce(new AtComposite(this, EOint$EOgte::new)));
        this.add("as-bytes", new AtOnce(new AtComposite(this, EOint$EOas_bytes::new)));
    }

    @Override
    public int hashCode() {
        // Two ints whose Δ holds 5L hash alike: Arrays.deepHashCode gives 31 + 5 = 36.
        return this.attr("Δ").get().hashCode();
    }

    @Override
    public boolean equals(final Object object) {
        return this.attr("Δ").get().equals(object);
    }
}
