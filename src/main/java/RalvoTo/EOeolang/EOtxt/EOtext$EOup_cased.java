/*
 * Declares the EO object up-cased, whose φ rebuilds the text by folding over the string's bytes.
 * It turns each byte into an item, starts from empty bytes, and applies a nested step object at
 * each item. The helper attributes ascii-a, ascii-z and distance are all derived from the ascii
 * attribute. They are reachable by name from that step object.
 */
package RalvoTo.EOeolang.EOtxt;

import RalvoTo.EOeolang.EObytes;
import RalvoTo.EOeolang.EOstring;

import org.eolang.AtComposite;
import org.eolang.AtOnce;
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
 * EO object {@code text.up-cased}: the text with its lower-case ASCII letters
 *  turned to upper case.
 */
@XmirObject(oname = "up-cased", name = "text$up-cased", source = "/home/user/repo/src/main/eo/org/eolang/txt/text.eo")
public final class EOtext$EOup_cased extends PhDefault {
  /**
   * Each attribute is wrapped in AtOnce, so its body runs only on first access and the result is
   * reused after that. rho is this object, which lets one attribute look up another, as the calls
   * to ascii below do.
   */
  public EOtext$EOup_cased(Phi sigma) {
    super(sigma);
    this.add("ascii-z", new AtOnce(
      new AtComposite(this, rho -> {
        // ascii-z is the ascii attribute copied and applied to the one-letter string "z".
        Phi ret = new PhMethod(rho, "ascii");
          ret = new PhLocated(ret, 234, 4);
        ret = new PhCopy(ret);
        Phi text = new EOstring(Phi.Φ);
          text = new PhLocated(text, 234, 10);
          text = new PhWith(text, "Δ", new Data.Value("z"));
        ret = new PhWith(ret, 0, text);
        // PhConst keeps the evaluated result, so later reads of ascii-z do not evaluate the copy
        // again.
        ret = new PhConst(ret);
        return ret;
      })
    ));
    // ascii-a follows the same pattern as ascii-z, with the letter "a" as the argument.
    this.add("ascii-a", new AtOnce(
      new AtComposite(this, rho -> {
        Phi ret = new PhMethod(rho, "ascii");
          ret = new PhLocated(ret, 235, 4);
        ret = new PhCopy(ret);
        Phi text = new EOstring(Phi.Φ);
          text = new PhLocated(text, 235, 10);
          text = new PhWith(text, "Δ", new Data.Value("a"));
        ret = new PhWith(ret, 0, text);
        ret = new PhConst(ret);
        return ret;
      })
    ));
    this.add("φ", new AtOnce(
      new AtComposite(this, rho -> {
        // φ looks up text by its full path and copies it, so the new text can wrap the string
        // produced below.
        Phi ret = Phi.Φ;
        ret = ret.attr("org").get().attr("eolang").get().attr("txt").get().attr("text").get();
          ret = new PhLocated(ret, 236, 4);
        ret = new PhCopy(ret);
        Phi reducedBase = Phi.Φ;
        // list is given bytes-as-array of the string's bytes, which turns the byte sequence into
        // list items so that reduced can walk them one by one.
        reducedBase = reducedBase.attr("org").get().attr("eolang").get().attr("collections").get().attr("list").get();
          reducedBase = new PhLocated(reducedBase, 239, 10);
        reducedBase = new PhCopy(reducedBase);
        Phi bytesArray = Phi.Φ;
        bytesArray = bytesArray.attr("org").get().attr("eolang").get().attr("collections").get().attr("bytes-as-array").get();
          bytesArray = new PhLocated(bytesArray, 240, 12);
        bytesArray = new PhCopy(bytesArray);
        // σ is the enclosing text object and s is its string, so the fold runs over the text being
        // up-cased.
        Phi sOf = new PhMethod(new PhMethod(rho, "σ"), "s");
          sOf = new PhLocated(sOf, 241, 14);
        Phi asBytes = new PhMethod(sOf, "as-bytes");
          asBytes = new PhLocated(asBytes, 241, 15);
        bytesArray = new PhWith(bytesArray, 0, asBytes);
        reducedBase = new PhWith(reducedBase, 0, bytesArray);
        Phi reduced = new PhMethod(reducedBase, "reduced");
          reduced = new PhLocated(reduced, 238, 8);
        reduced = new PhCopy(reduced);
        Phi emptyBytes = new EObytes(Phi.Φ);
          emptyBytes = new PhLocated(emptyBytes, 242, 10);
          // The empty byte array is the starting accumulator, so an empty string folds to empty
          // bytes and yields an empty text.
          emptyBytes = new PhWith(emptyBytes, "Δ", new Data.Value(new byte[]{}));
        // The step object receives rho, so it can read ascii-a, ascii-z and distance from this
        // object.
        Phi cased = new EOtext$EOup_cased$EOt2$EOt0$EOt0$EOa2(rho);
          cased = new PhLocated(cased, 243, 10);
        reduced = new PhWith(reduced, 0, emptyBytes);
        reduced = new PhWith(reduced, 1, cased);
        // as-string turns the folded bytes back into a string, which is then passed to text.
        Phi asString = new PhMethod(reduced, "as-string");
          asString = new PhLocated(asString, 237, 6);
        ret = new PhWith(ret, 0, asString);
        return ret;
      })
    ));
    this.add("ascii", new AtOnce(
      new AtComposite(this, rho -> {
        // ascii is the nested object built on this one, and the other attributes copy it and apply
        // it to a letter.
        Phi ret = new EOtext$EOup_cased$EOascii(rho);
          ret = new PhLocated(ret, 265, 4);
        return ret;
      })
    ));
    this.add("distance", new AtOnce(
      new AtComposite(this, rho -> {
        // distance is ascii of "a" minus ascii of "A". With ASCII codes this is 97 − 65 = 32.
        Phi asciiA = new PhMethod(rho, "ascii");
          asciiA = new PhLocated(asciiA, 272, 6);
        asciiA = new PhCopy(asciiA);
        Phi stringA = new EOstring(Phi.Φ);
          stringA = new PhLocated(stringA, 273, 8);
          stringA = new PhWith(stringA, "Δ", new Data.Value("a"));
        asciiA = new PhWith(asciiA, 0, stringA);
        Phi ret = new PhMethod(asciiA, "minus");
          ret = new PhLocated(ret, 271, 4);
        ret = new PhCopy(ret);
        Phi asciiCapA = new PhMethod(rho, "ascii");
          asciiCapA = new PhLocated(asciiCapA, 274, 6);
        asciiCapA = new PhCopy(asciiCapA);
        Phi stringCapA = new EOstring(Phi.Φ);
          stringCapA = new PhLocated(stringCapA, 275, 8);
          stringCapA = new PhWith(stringCapA, "Δ", new Data.Value("A"));
        asciiCapA = new PhWith(asciiCapA, 0, stringCapA);
        ret = new PhWith(ret, 0, asciiCapA);
        ret = new PhConst(ret);
        return ret;
      })
    ));
  }
}
