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
        this.add("Δ", new AtFree());
        this.add("eq", new AtOnce(new AtComposite(this, EObytes$EOeq::new)));
        this.add("size", new AtOnce(new AtComposite(this, EObytes$EOsize::new)));
        this.add("slice", new AtOnce(new AtComposite(this, EObytes$EOslice::new)));
        this.add("as-string", new AtOnce(new AtComposite(this, EObytes$EOas_string::new)));
        this.add("as-hash", new AtOnce(new AtComposite(this, EObytes$EOas_hash::new)));
    }
}
