package RalvoTo.EOeolang;

import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhCopy;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** Tests negative-infinity's plus and times. */
final class EOnegative_infinityTest {
    private static final double NEG = Double.NEGATIVE_INFINITY;

    private static final Phi NAN = eo("nan");

    private static final Phi POS = eo("positive-infinity");

    @Test
    void addsTerms() {
        Assertions.assertEquals(NEG, num("plus"));
        Assertions.assertEquals(NEG, num("plus", integer(2L)));
        Assertions.assertEquals(NEG, num("plus", flt(1.5), integer(2L)));
        Assertions.assertEquals(Double.NaN, num("plus", NAN));
        Assertions.assertEquals(Double.NaN, num("plus", POS));
        Assertions.assertEquals(Double.NaN, num("plus", flt(1.0), NAN));
        Assertions.assertEquals(Double.NaN, num("plus", POS, integer(2L)));
    }

    @Test
    void multiplies() {
        Assertions.assertEquals(NEG, num("times", flt(1.5)));
        Assertions.assertEquals(Double.POSITIVE_INFINITY, num("times", eo("negative-infinity")));
        Assertions.assertEquals(Double.NaN, num("times", NAN));
        Assertions.assertEquals(Double.NaN, num("times", flt(0.0)));
        Assertions.assertEquals(Double.NaN, num("times", integer(0L)));
    }

    private static Object num(final String name, final Phi... args) {
        Phi phi = new PhCopy(new PhMethod(eo("negative-infinity"), name));
        for (int idx = 0; idx < args.length; ++idx) {
            phi = new PhWith(phi, idx, args[idx]);
        }
        return new Dataized(phi).take();
    }

    private static Phi eo(final String name) {
        return Phi.Φ.attr("org").get().attr("eolang").get().attr(name).get();
    }

    private static Phi flt(final double val) {
        return new PhWith(new EOfloat(Phi.Φ), "Δ", new Data.Value(val));
    }

    private static Phi integer(final long val) {
        return new PhWith(new EOint(Phi.Φ), "Δ", new Data.Value(val));
    }
}
