package RalvoTo.EOeolang;

import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhCopy;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;

/** Builds objects for the tests as a caller of the library would. */
public final class Eo {
    private Eo() {
    }

    /** The object at org.eolang, or at the path of names below it. */
    public static Phi eo(final String... path) {
        Phi res = Phi.Φ.attr("org").get().attr("eolang").get();
        for (final String name : path) {
            res = res.attr(name).get();
        }
        return res;
    }

    /** A copy of the object with the arguments bound at positions 0, 1, ... */
    public static Phi copy(final Phi obj, final Phi... args) {
        Phi res = new PhCopy(obj);
        for (int idx = 0; idx < args.length; ++idx) {
            res = new PhWith(res, idx, args[idx]);
        }
        return res;
    }

    /** A copy of the object's attribute with the arguments bound at positions 0, 1, ... */
    public static Phi call(final Phi obj, final String name, final Phi... args) {
        return Eo.copy(new PhMethod(obj, name), args);
    }

    /** The data the object dataizes to. */
    public static Object take(final Phi phi) {
        return new Dataized(phi).take();
    }

    /** A string. */
    public static Phi str(final String val) {
        return new PhWith(new EOstring(Phi.Φ), "Δ", new Data.Value(val));
    }

    /** An int. */
    public static Phi num(final long val) {
        return new PhWith(new EOint(Phi.Φ), "Δ", new Data.Value(val));
    }

    /** A float. */
    public static Phi flt(final double val) {
        return new PhWith(new EOfloat(Phi.Φ), "Δ", new Data.Value(val));
    }

    /** A bool. */
    public static Phi bool(final boolean val) {
        return new PhWith(new EObool(Phi.Φ), "Δ", new Data.Value(val));
    }

    /** Bytes. */
    public static Phi bytes(final byte... vals) {
        return new PhWith(new EObytes(Phi.Φ), "Δ", new Data.Value(vals));
    }

    /** A copy of org.eolang.tuple holding the items. */
    public static Phi tuple(final Phi... items) {
        return new PhWith(new PhCopy(Eo.eo("tuple")), "Δ", new Data.Value(items));
    }
}
