/*
 * Checks math.angle's trigonometric functions and unit conversions against java.lang.Math within a
 * small tolerance, and checks math.e against Math.E.
 */
package RalvoTo.EOeolang.EOmath;

import RalvoTo.EOeolang.Eo;
import org.eolang.Dataized;
import org.eolang.PhMethod;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/** Tests math.angle's trigonometry and conversions, and math.e. */
final class EOangleTest {
    /**
     * The largest difference allowed between an expected and an actual double.
     */
    private static final double DELTA = 1e-9;

    @Test
    void computesTrigonometry() {
        Assertions.assertEquals(Math.sin(0.5), take(0.5, "sin"), DELTA);
        Assertions.assertEquals(Math.cos(0.5), take(0.5, "cos"), DELTA);
        Assertions.assertEquals(Math.tan(0.5), take(0.5, "tan"), DELTA);
        Assertions.assertEquals(1 / Math.tan(0.5), take(0.5, "ctan"), DELTA);
        // tan of 0 is 0, while ctan of 0 gives NaN rather than an infinity; JUnit's double
        // assertEquals counts NaN as equal to NaN.
        Assertions.assertEquals(0.0, take(0.0, "tan"), DELTA);
        Assertions.assertEquals(Double.NaN, take(0.0, "ctan"));
    }

    @Test
    void convertsUnits() {
        // π radians are 180 degrees, and 180 degrees convert back to π.
        Assertions.assertEquals(180.0, take(Math.PI, "as-degrees"), DELTA);
        Assertions.assertEquals(Math.PI, take(180.0, "as-radians"), DELTA);
    }

    @Test
    void hasEuler() {
        // Math.E is compared with no tolerance.
        Assertions.assertEquals(Math.E, new Dataized(Eo.eo("math", "e")).take());
    }

    private static double take(final double val, final String name) {
        // Builds an angle over the given float and dataizes the named attribute as a Double.
        return new Dataized(new PhMethod(Eo.copy(Eo.eo("math", "angle"), Eo.flt(val)), name)).take(Double.class);
    }
}
