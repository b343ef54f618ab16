/*
 * Decides whether one term makes a negative-infinity sum undefined. The free term is wrapped once
 * as the constant t. φ is true when t does not equal itself, or when t's bytes match the
 * pos-inf-as-bytes of σ, the plus object that built it.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.PhConst;
import org.eolang.PhCopy;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

@XmirObject(name = "negative-infinity$plus$check-term", oname = "check-term", source = "/home/user/repo/target/eo/04-pull/org/eolang/negative-infinity.eo")

/**
 * [term].
 */
public final class EOnegative_infinity$EOplus$EOcheck_term extends PhDefault {
 /**
  * Ctor.
  * @param sigma Sigma
  */
 public EOnegative_infinity$EOplus$EOcheck_term(
   final Phi sigma
 ) {
  super(sigma);
  this.add("term", new AtFree());
  // Because t is a constant, every read of t in φ uses one value of term.
  this.add(
   "t",
   new AtOnce(
    new AtComposite(
     this,
     rho -> {
      Phi term = new PhMethod(rho, "term");
      term = new PhLocated(term, 94, 6);
      term = new PhConst(term);
      return term;
     }
    )
   )
  );
   this.add(
    "φ", new AtOnce(
     new AtComposite(
      this,
      rho -> {
       Phi tReceiver = new PhMethod(rho, "t");
       tReceiver = new PhLocated(tReceiver, 97, 10);
       Phi eq = new PhMethod(tReceiver, "eq");
       eq = new PhLocated(eq, 97, 11);
       eq = new PhCopy(eq);
       Phi tArgument = new PhMethod(rho, "t");
       tArgument = new PhLocated(tArgument, 97, 15);
       // t.eq(t) is false for a value unequal to itself, such as NaN, and not turns that into
       // true.
       eq = new PhWith(eq, 0, tArgument);

       Phi not = new PhMethod(eq, "not");
       not = new PhLocated(not, 96, 8);
       Phi or = new PhMethod(not, "or");
       or = new PhLocated(or, 95, 6);
       or = new PhCopy(or);

       Phi asBytesReceiver = new PhMethod(rho, "t");
       asBytesReceiver = new PhLocated(asBytesReceiver, 98, 8);
       Phi asBytes = new PhMethod(asBytesReceiver, "as-bytes");
       asBytes = new PhLocated(asBytes, 98, 9);
       Phi bytesEq = new PhMethod(asBytes, "eq");
       bytesEq = new PhLocated(bytesEq, 98, 18);
       bytesEq = new PhCopy(bytesEq);
       Phi posInfBytes = new PhMethod(
        new PhMethod(rho, "σ"),
        "pos-inf-as-bytes"
       );
       posInfBytes = new PhLocated(posInfBytes, 98, 22);
       // Example: a positive-infinity term has the same bytes as pos-inf-as-bytes, so this arm is
       // true and the sum becomes nan.
       bytesEq = new PhWith(bytesEq, 0, posInfBytes);
       or = new PhWith(or, 0, bytesEq);
       return or;
      }
     )
    )
   );
 }
}
