package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.PhCopy;
import org.eolang.PhDefault;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * A memory: its φ is a cell, a copy of data, and write changes what the cell holds.
 */
@XmirObject(name = "memory", oname = "memory", source = "/home/builder/repo/target/eo/04-pull/org/eolang/memory.eo")
public final class EOmemory extends PhDefault {
    public EOmemory(final Phi sigma) {
        super(sigma);
        this.add("data", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhCopy(rho.attr("data").get()))));
        this.add("write", new AtOnce(new AtComposite(this, EOmemory$EOwrite::new)));
    }
}
