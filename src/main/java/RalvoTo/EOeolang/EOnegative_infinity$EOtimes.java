/*
 * Computes negative infinity times the first vararg element through two nested if objects. first
 * is taken once as x.at(0) and held constant, and φ reads it four times. The outer if tests for
 * NaN or zero and the inner if tests the sign, so ρ comes back only when all of these tests fail.
 * Elements of x after the first are never read.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.AtVararg;
import org.eolang.Data;
import org.eolang.PhConst;
import org.eolang.PhCopy;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * Multiplies negative infinity (ρ) by x, reading only x.at(0). A NaN or zero first element gives
 * nan, and a negative first (negative infinity too) gives positive infinity. Any other first
 * element gives ρ.
 */
@XmirObject(name = "negative-infinity$times", oname = "times", source = "/home/user/repo/target/eo/04-pull/org/eolang/negative-infinity.eo")

/**
 * [x].
 */
public final class EOnegative_infinity$EOtimes extends PhDefault {
 /**
  * Ctor.
  * @param sigma Sigma
  */
 public EOnegative_infinity$EOtimes(
   final Phi sigma
 ) {
  super(sigma);

  this.add("x", new AtVararg());

  this.add(
   "first",
   new AtOnce(
    new AtComposite(
     this,
     rho -> {
      Phi xArg = new PhMethod(rho, "x");
      xArg = new PhLocated(xArg, 63, 4);
      Phi first = new PhMethod(xArg, "at");
      first = new PhLocated(first, 63, 5);
      first = new PhCopy(first);
      Phi zeroIndex = new EOint(Phi.Φ);
      zeroIndex = new PhLocated(zeroIndex, 63, 9);
      zeroIndex = new PhWith(zeroIndex, "Δ", new Data.Value(0L));
      // Example: times(-2, 7) gives first -2, and the 7 is never looked at.
      first = new PhWith(first, 0, zeroIndex);
      // Constant, so every read of first in φ shares one value of x.at(0).
      first = new PhConst(first);
      return first;
     }
    )
   )
  );
   this.add(
    "φ", new AtOnce(
     new AtComposite(
      this,
      rho -> {
       Phi firstForBytes = new PhMethod(rho, "first");
       firstForBytes = new PhLocated(firstForBytes, 66, 8);
       Phi firstBytes = new PhMethod(firstForBytes, "as-bytes");
       firstBytes = new PhLocated(firstBytes, 66, 13);
       Phi bytesEq = new PhMethod(firstBytes, "eq");
       bytesEq = new PhLocated(bytesEq, 66, 22);
       bytesEq = new PhCopy(bytesEq);
       Phi nanForBytes = Phi.Φ.attr("org").get().attr("eolang").get().attr("nan").get();
       nanForBytes = new PhLocated(nanForBytes, 66, 27);
       Phi nanBytes = new PhMethod(nanForBytes, "as-bytes");
       nanBytes = new PhLocated(nanBytes, 66, 30);
       // The NaN test compares as-bytes with nan's as-bytes instead of calling eq on the values.
       bytesEq = new PhWith(bytesEq, 0, nanBytes);

       Phi bytesOr = new PhMethod(bytesEq, "or");
       bytesOr = new PhLocated(bytesOr, 65, 6);
       bytesOr = new PhCopy(bytesOr);
       Phi firstIsZeroBase = new PhMethod(rho, "first");
       firstIsZeroBase = new PhLocated(firstIsZeroBase, 67, 8);
       Phi firstEqFloat = new PhMethod(firstIsZeroBase, "eq");
       firstEqFloat = new PhLocated(firstEqFloat, 67, 13);
       firstEqFloat = new PhCopy(firstEqFloat);
       Phi zeroFloat = new EOfloat(Phi.Φ);
       zeroFloat = new PhLocated(zeroFloat, 67, 17);
       zeroFloat = new PhWith(zeroFloat, "Δ", new Data.Value(0.0));
       // Zero is tested against both a float 0.0 and an int 0, so a zero first element of either
       // kind leads to nan.
       firstEqFloat = new PhWith(firstEqFloat, 0, zeroFloat);

       Phi firstIsZeroInt = new PhMethod(rho, "first");
       firstIsZeroInt = new PhLocated(firstIsZeroInt, 68, 8);
       Phi firstEqInt = new PhMethod(firstIsZeroInt, "eq");
       firstEqInt = new PhLocated(firstEqInt, 68, 13);
       firstEqInt = new PhCopy(firstEqInt);
       Phi zeroInt = new EOint(Phi.Φ);
       zeroInt = new PhLocated(zeroInt, 68, 17);
       zeroInt = new PhWith(zeroInt, "Δ", new Data.Value(0L));
       firstEqInt = new PhWith(firstEqInt, 0, zeroInt);

       bytesOr = new PhWith(bytesOr, 0, firstEqFloat);
       // Here or has three operands: the byte test as receiver and the two zero tests as arguments
       // 0 and 1. Any one of them being true selects nan.
       bytesOr = new PhWith(bytesOr, 1, firstEqInt);

       Phi ifZero = new PhMethod(bytesOr, "if");
       ifZero = new PhLocated(ifZero, 64, 4);
       ifZero = new PhCopy(ifZero);

       Phi nan = Phi.Φ.attr("org").get().attr("eolang").get().attr("nan").get();
       // Example: times(0) and times(0.0) both reach this nan.
       nan = new PhLocated(nan, 69, 6);

       Phi firstForSign = new PhMethod(rho, "first");
       firstForSign = new PhLocated(firstForSign, 71, 8);
       Phi firstLtCheck = new PhMethod(firstForSign, "lt");
       firstLtCheck = new PhLocated(firstLtCheck, 71, 13);
       firstLtCheck = new PhCopy(firstLtCheck);
       Phi zeroForCheck = new EOint(Phi.Φ);
       zeroForCheck = new PhLocated(zeroForCheck, 71, 17);
       zeroForCheck = new PhWith(zeroForCheck, "Δ", new Data.Value(0L));
       // first below zero (negative infinity included) flips the sign: the result is positive
       // infinity.
       firstLtCheck = new PhWith(firstLtCheck, 0, zeroForCheck);

       Phi ifPositive = new PhMethod(firstLtCheck, "if");
       ifPositive = new PhLocated(ifPositive, 70, 6);
       ifPositive = new PhCopy(ifPositive);

       Phi positiveInfinity = Phi.Φ;
       positiveInfinity = positiveInfinity.attr("org").get();
       positiveInfinity = positiveInfinity.attr("eolang").get();
       positiveInfinity = positiveInfinity.attr("positive-infinity").get();
       positiveInfinity = new PhLocated(positiveInfinity, 72, 8);
       Phi rhoResult = new PhMethod(rho, "ρ");
       // Example: times(3) fails the NaN, zero and sign tests and returns ρ, negative infinity.
       rhoResult = new PhLocated(rhoResult, 73, 8);

       ifPositive = new PhWith(ifPositive, 0, positiveInfinity);
       ifPositive = new PhWith(ifPositive, 1, rhoResult);

       ifZero = new PhWith(ifZero, 0, nan);
       // The zero test wraps the sign test, so a zero or NaN first element never reaches lt.
       ifZero = new PhWith(ifZero, 1, ifPositive);
       return ifZero;
      }
     )
    )
   );
 }
}
