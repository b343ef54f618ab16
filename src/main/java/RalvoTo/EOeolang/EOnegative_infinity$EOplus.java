/*
 * Adds any number of terms to negative infinity, ρ. terms-count, the length of the vararg x, picks
 * the path. With no terms the result is ρ. With one term the result is nan if check-term flags
 * x.at(0), and ρ otherwise. With more terms plus-rec walks all of x from index 0, with ρ as the
 * accumulator. check-term reaches pos-inf-as-bytes through its σ, which is this object.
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

@XmirObject(name = "negative-infinity$plus", oname = "plus", source = "/home/user/repo/target/eo/04-pull/org/eolang/negative-infinity.eo")

/**
 * [x].
 */
public final class EOnegative_infinity$EOplus extends PhDefault {
 /**
  * Ctor.
  * @param sigma Sigma
  */
 public EOnegative_infinity$EOplus(
   final Phi sigma
 ) {
  super(sigma);

  // x gathers every argument of the call, so x.length is the number of terms.
  this.add("x", new AtVararg());

  this.add(
   "pos-inf-as-bytes",
   new AtOnce(
    new AtComposite(
     this,
     rho -> {
      // Built once per plus object and held constant, so check-term compares every term against
      // the same bytes.
      Phi positiveInfinity = Phi.Φ;
      positiveInfinity = positiveInfinity.attr("org").get();
      positiveInfinity = positiveInfinity.attr("eolang").get();
      positiveInfinity = positiveInfinity.attr("positive-infinity").get();
      positiveInfinity = new PhLocated(positiveInfinity, 77, 4);
      Phi asBytes = new PhMethod(positiveInfinity, "as-bytes");
      asBytes = new PhLocated(asBytes, 77, 21);
      asBytes = new PhConst(asBytes);
      return asBytes;
     }
    )
   )
  );

  this.add(
   "plus-rec",
   new AtOnce(
    new AtComposite(
     this,
     rho -> {
      // This plus object is its σ; φ copies it before filling in its four arguments.
      Phi plusRec = new EOnegative_infinity$EOplus$EOplus_rec(rho);
      plusRec = new PhLocated(plusRec, 79, 4);
      return plusRec;
     }
    )
   )
  );

  this.add(
   "check-term",
   new AtOnce(
    new AtComposite(
     this,
     rho -> {
      // This plus object is its σ, which is how check-term's φ finds pos-inf-as-bytes.
      Phi checkTerm = new EOnegative_infinity$EOplus$EOcheck_term(rho);
      checkTerm = new PhLocated(checkTerm, 93, 4);
      return checkTerm;
     }
    )
   )
  );
   this.add(
    "φ", new AtOnce(
     new AtComposite(
      this,
      rho -> {
       Phi termsCountEq = new PhMethod(rho, "terms-count");
       termsCountEq = new PhMethod(termsCountEq, "eq");
       termsCountEq = new PhLocated(termsCountEq, 101, 6);
       termsCountEq = new PhCopy(termsCountEq);
       Phi zero = new EOint(Phi.Φ);
       zero = new PhLocated(zero, 103, 8);
       zero = new PhWith(zero, "Δ", new Data.Value(0L));
       // Example: plus with no arguments has terms-count 0, so the result is ρ itself.
       termsCountEq = new PhWith(termsCountEq, 0, zero);

       Phi ifEmpty = new PhMethod(termsCountEq, "if");
       ifEmpty = new PhLocated(ifEmpty, 100, 4);
       ifEmpty = new PhCopy(ifEmpty);
       Phi rhoCall = new PhMethod(rho, "ρ");
       rhoCall = new PhLocated(rhoCall, 104, 6);

       Phi termsCountGt = new PhMethod(rho, "terms-count");
       termsCountGt = new PhLocated(termsCountGt, 106, 8);
       Phi gt = new PhMethod(termsCountGt, "gt");
       gt = new PhLocated(gt, 106, 19);
       gt = new PhCopy(gt);
       Phi one = new EOint(Phi.Φ);
       one = new PhLocated(one, 106, 23);
       one = new PhWith(one, "Δ", new Data.Value(1L));
       // Example: three terms give 3 greater than 1, so plus-rec is used; a single term gives
       // false and falls to the direct check below.
       gt = new PhWith(gt, 0, one);

       Phi ifNonEmpty = new PhMethod(gt, "if");
       ifNonEmpty = new PhLocated(ifNonEmpty, 105, 6);
       ifNonEmpty = new PhCopy(ifNonEmpty);

       Phi plusRec = new PhMethod(rho, "plus-rec");
       plusRec = new PhLocated(plusRec, 107, 8);
       plusRec = new PhCopy(plusRec);
       Phi recRho = new PhMethod(rho, "ρ");
       recRho = new PhLocated(recRho, 108, 10);
       Phi recStart = new EOint(Phi.Φ);
       recStart = new PhLocated(recStart, 109, 10);
       recStart = new PhWith(recStart, "Δ", new Data.Value(0L));
       Phi recX = new PhMethod(rho, "x");
       recX = new PhLocated(recX, 110, 10);
       Phi recCheck = new PhMethod(rho, "check-term");
       recCheck = new PhLocated(recCheck, 111, 10);
       // By position these become plus-rec's acc, index, terms and check-term, so ρ is what comes
       // back when no term is flagged.
       plusRec = new PhWith(plusRec, 0, recRho);
       plusRec = new PhWith(plusRec, 1, recStart);
       plusRec = new PhWith(plusRec, 2, recX);
       plusRec = new PhWith(plusRec, 3, recCheck);

       Phi checkTermBase = new PhMethod(rho, "check-term");
       checkTermBase = new PhLocated(checkTermBase, 113, 10);
       checkTermBase = new PhCopy(checkTermBase);
       Phi xArgBase = new PhMethod(rho, "x");
       xArgBase = new PhLocated(xArgBase, 114, 12);
       Phi xAt = new PhMethod(xArgBase, "at");
       xAt = new PhLocated(xAt, 114, 13);
       xAt = new PhCopy(xAt);
       Phi zeroIndex = new EOint(Phi.Φ);
       zeroIndex = new PhLocated(zeroIndex, 114, 17);
       zeroIndex = new PhWith(zeroIndex, "Δ", new Data.Value(0L));
       xAt = new PhWith(xAt, 0, zeroIndex);
       // With exactly one term only x.at(0) exists, so check-term is applied to it directly
       // instead of starting the recursion.
       checkTermBase = new PhWith(checkTermBase, 0, xAt);

       Phi ifFirstNotNan = new PhMethod(checkTermBase, "if");
       ifFirstNotNan = new PhLocated(ifFirstNotNan, 112, 8);
       ifFirstNotNan = new PhCopy(ifFirstNotNan);

       Phi nan = Phi.Φ.attr("org").get().attr("eolang").get().attr("nan").get();
       nan = new PhLocated(nan, 115, 10);
       Phi nanRho = new PhMethod(rho, "ρ");
       nanRho = new PhLocated(nanRho, 116, 10);

       ifFirstNotNan = new PhWith(ifFirstNotNan, 0, nan);
       // Example: plus with positive infinity alone gives nan, while plus with 5 gives ρ.
       ifFirstNotNan = new PhWith(ifFirstNotNan, 1, nanRho);

       ifNonEmpty = new PhWith(ifNonEmpty, 0, plusRec);
       ifNonEmpty = new PhWith(ifNonEmpty, 1, ifFirstNotNan);

       ifEmpty = new PhWith(ifEmpty, 0, rhoCall);
       ifEmpty = new PhWith(ifEmpty, 1, ifNonEmpty);
       return ifEmpty;
      }
     )
    )
   );
  // Held as a constant so the eq and gt tests above read one length. It is added after φ, which
  // looks it up by name through rho only when φ's lambda runs.
  this.add(
   "terms-count",
   new AtOnce(
    new AtComposite(
     this,
     rho -> {
      Phi xArg = new PhMethod(rho, "x");
      xArg = new PhLocated(xArg, 102, 8);
      Phi length = new PhMethod(xArg, "length");
      length = new PhLocated(length, 102, 9);
      length = new PhConst(length);
      return length;
     }
    )
   )
  );
 }
}
