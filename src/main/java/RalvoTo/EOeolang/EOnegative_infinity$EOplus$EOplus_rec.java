/*
 * Walks terms from index, testing each element with the supplied check-term. It returns acc
 * unchanged once index equals terms.length, or nan as soon as an element is flagged. Each step
 * builds a fresh plus-rec with index plus one, so one level is added per remaining term. The four
 * free attributes are filled by position in their declared order: acc, index, terms, check-term.
 */
package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.PhCopy;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

@XmirObject(name = "negative-infinity$plus$plus-rec", oname = "plus-rec", source = "/home/user/repo/target/eo/04-pull/org/eolang/negative-infinity.eo")

/**
 * [acc index terms check-term].
 */
public final class EOnegative_infinity$EOplus$EOplus_rec extends PhDefault {
 /**
  * Ctor.
  * @param sigma Sigma
  */
 public EOnegative_infinity$EOplus$EOplus_rec(
   final Phi sigma
 ) {
  super(sigma);
  this.add("acc", new AtFree());
  this.add("index", new AtFree());
  this.add("terms", new AtFree());
  this.add("check-term", new AtFree());
   this.add(
    "φ", new AtOnce(
     new AtComposite(
      this,
      rho -> {

       Phi index = new PhMethod(rho, "index");
       index = new PhLocated(index, 81, 8);
       Phi eq = new PhMethod(index, "eq");
       eq = new PhLocated(eq, 81, 13);
       eq = new PhCopy(eq);
       Phi termsForLength = new PhMethod(rho, "terms");
       termsForLength = new PhLocated(termsForLength, 81, 17);
       Phi length = new PhMethod(termsForLength, "length");
       length = new PhLocated(length, 81, 22);
       // The end test compares index with terms.length by eq; starting from index 0, it becomes
       // true after terms.length steps.
       eq = new PhWith(eq, 0, length);

       Phi ifEnd = new PhMethod(eq, "if");
       ifEnd = new PhLocated(ifEnd, 80, 6);
       // Example: terms [1, 5] from index 0 checks 1, then 5, then sees 2 equal to length 2 and
       // returns acc.
       ifEnd = new PhCopy(ifEnd);
       Phi acc = new PhMethod(rho, "acc");
       acc = new PhLocated(acc, 82, 8);

       Phi checkTerm = new PhMethod(rho, "check-term");
       checkTerm = new PhLocated(checkTerm, 84, 10);
       checkTerm = new PhCopy(checkTerm);
       Phi termsAt = new PhMethod(rho, "terms");
       termsAt = new PhLocated(termsAt, 85, 12);
       Phi at = new PhMethod(termsAt, "at");
       at = new PhLocated(at, 85, 17);
       at = new PhCopy(at);
       Phi indexArg = new PhMethod(rho, "index");
       indexArg = new PhLocated(indexArg, 85, 21);
       at = new PhWith(at, 0, indexArg);
       // check-term gets only terms.at(index), the element under the cursor; a true answer stops
       // the walk with nan.
       checkTerm = new PhWith(checkTerm, 0, at);

       Phi ifCheck = new PhMethod(checkTerm, "if");
       ifCheck = new PhLocated(ifCheck, 83, 8);
       ifCheck = new PhCopy(ifCheck);
       Phi nan = Phi.Φ.attr("org").get().attr("eolang").get().attr("nan").get();
       nan = new PhLocated(nan, 86, 10);
       // The next step is built over rho, the current plus-rec, and all four of its arguments are
       // supplied below.
       Phi recurse = new EOnegative_infinity$EOplus$EOplus_rec(rho);
       recurse = new PhLocated(recurse, 87, 10);
       recurse = new PhCopy(recurse);
       // acc is passed on as it is, so elements that pass check-term leave the result equal to
       // acc.
       Phi recAcc = new PhMethod(rho, "acc");
       recAcc = new PhLocated(recAcc, 88, 12);
       Phi indexForPlus = new PhMethod(rho, "index");
       indexForPlus = new PhLocated(indexForPlus, 89, 12);
       Phi plus = new PhMethod(indexForPlus, "plus");
       plus = new PhLocated(plus, 89, 17);
       plus = new PhCopy(plus);
       Phi one = new EOint(Phi.Φ);
       one = new PhLocated(one, 89, 23);
       // index.plus(1) with this int 1 moves the cursor to the next element.
       one = new PhWith(one, "Δ", new Data.Value(1L));
       plus = new PhWith(plus, 0, one);
       Phi recTerms = new PhMethod(rho, "terms");
       recTerms = new PhLocated(recTerms, 90, 12);
       Phi recCheck = new PhMethod(rho, "check-term");
       recCheck = new PhLocated(recCheck, 91, 12);
       // Positions 0 to 3 must follow the declared order acc, index, terms, check-term, or each
       // value lands on the wrong attribute.
       recurse = new PhWith(recurse, 0, recAcc);
       recurse = new PhWith(recurse, 1, plus);
       recurse = new PhWith(recurse, 2, recTerms);
       recurse = new PhWith(recurse, 3, recCheck);
       // Example: terms [3, nan] is flagged at index 1 and gives nan without reaching the end
       // test.
       ifCheck = new PhWith(ifCheck, 0, nan);
       ifCheck = new PhWith(ifCheck, 1, recurse);

       ifEnd = new PhWith(ifEnd, 0, acc);
       ifEnd = new PhWith(ifEnd, 1, ifCheck);
       return ifEnd;
      }
     )
    )
   );
 }
}
