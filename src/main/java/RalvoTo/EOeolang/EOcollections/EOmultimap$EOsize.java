/*
 * Reports the size by delegating φ to elements-amount of σ.
 */
package RalvoTo.EOeolang.EOcollections;

import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.PhMethod;
import org.eolang.Phi;
import org.eolang.XmirObject;

@XmirObject(name = "multimap$size", oname = "size", source = "/home/dev/repo/target/eo/04-pull/org/eolang/collections/multimap.eo")
public final class EOmultimap$EOsize extends PhDefault {
  /**
   * Ctor.
   */
  public EOmultimap$EOsize(final Phi sigma) {
    super(sigma);
    this.add(
      "φ",
      new AtOnce(new AtComposite(this, rho -> {
        // Holds no state of its own: the result is whatever σ's elements-amount holds when read.
        return new PhLocated(
          new PhMethod(
            new PhMethod(rho, "σ"),
            "elements-amount"
          ),
          45, 4
        );
      }))
    );
  }
}
