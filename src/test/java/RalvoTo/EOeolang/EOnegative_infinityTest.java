/*
 * Checks negative-infinity's plus and times with int, float, nan and positive-infinity arguments,
 * where any mix of infinities that has no defined sign gives NaN.
 */
package RalvoTo.EOeolang;

import org.eolang.Phi;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** Tests negative-infinity's plus and times. */
final class EOnegative_infinityTest {
    /**
     * The Java double that negative-infinity should dataize to.
     */
    private static final double NEG = Double.NEGATIVE_INFINITY;

    private static final Phi NAN = Eo.eo("nan");

    private static final Phi POS = Eo.eo("positive-infinity");

    @Test
    void addsTerms() {
        // plus with no terms gives negative-infinity itself.
        Assertions.assertEquals(NEG, num("plus"));
        Assertions.assertEquals(NEG, num("plus", Eo.num(2L)));
        // Int and float terms can be mixed, and finite terms leave the sum at negative infinity.
        Assertions.assertEquals(NEG, num("plus", Eo.flt(1.5), Eo.num(2L)));
        Assertions.assertEquals(Double.NaN, num("plus", NAN));
        // Negative plus positive infinity gives NaN.
        Assertions.assertEquals(Double.NaN, num("plus", POS));
        Assertions.assertEquals(Double.NaN, num("plus", Eo.flt(1.0), NAN));
        // Once a term turns the sum into NaN, later finite terms keep it NaN.
        Assertions.assertEquals(Double.NaN, num("plus", POS, Eo.num(2L)));
    }

    @Test
    void multiplies() {
        Assertions.assertEquals(NEG, num("times", Eo.flt(1.5)));
        // Multiplying by a negative number, or by negative-infinity itself, flips the sign to
        // positive infinity.
        Assertions.assertEquals(Double.POSITIVE_INFINITY, num("times", Eo.eo("negative-infinity")));
        Assertions.assertEquals(Double.POSITIVE_INFINITY, num("times", Eo.flt(-2.0)));
        Assertions.assertEquals(Double.POSITIVE_INFINITY, num("times", Eo.num(-3L)));
        Assertions.assertEquals(NEG, num("times", Eo.num(3L)));
        Assertions.assertEquals(Double.NaN, num("times", NAN));
        // Multiplying by zero gives NaN, both for a float zero and for an int zero.
        Assertions.assertEquals(Double.NaN, num("times", Eo.flt(0.0)));
        Assertions.assertEquals(Double.NaN, num("times", Eo.num(0L)));
    }

    private static Object num(final String name, final Phi... args) {
        // Calls the named attribute on negative-infinity with any number of arguments and returns
        // the raw dataized value.
        return Eo.take(Eo.call(Eo.eo("negative-infinity"), name, args));
    }
}
