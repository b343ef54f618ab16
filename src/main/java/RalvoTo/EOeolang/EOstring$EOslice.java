/*
 * Cuts len characters out of the parent string from start and wraps them in a new string, computed
 * once per object.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhDefault;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * The len characters from start.
 */
@XmirObject(name = "string$slice", oname = "slice", source = "/home/builder/repo/target/eo/04-pull/org/eolang/string.eo")
public final class EOstring$EOslice extends PhDefault {
    public EOstring$EOslice(final Phi sigma) {
        super(sigma);
        this.add("start", new AtFree());
        this.add("len", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            // The long start is narrowed with intValue, so values beyond the int range wrap
            // around.
            final int start = new Dataized(rho.attr("start").get()).take(Long.class).intValue();
            // The substring ends at start plus len: over "hello" with start 1 and len 3 it covers
            // indexes 1 to 3 and gives "ell". A negative start, or an end beyond the string's
            // length, throws StringIndexOutOfBoundsException.
            return new PhWith(
                new EOstring(Phi.Φ), "Δ", new Data.Value(new Dataized(rho.attr("ρ").get()).take(String.class).substring(
                    start, start + new Dataized(rho.attr("len").get()).take(Long.class).intValue()
                ))
            );
        })));
    }
}
