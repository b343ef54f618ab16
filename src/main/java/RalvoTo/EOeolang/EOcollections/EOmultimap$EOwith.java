/*
 * Adds a key-value pair by building a fresh multimap rather than changing the current one. The new
 * pair is added to the concatenated arrays of σ's m. The result is hashed by ρ's pairs-to-hash and
 * rebuilt by ρ's rebuilded, and that table seeds a new multimap. φ then writes the pair count into
 * the new multimap's elements-amount and returns it.
 */
package RalvoTo.EOeolang.EOcollections;

import org.eolang.AtComposite;
import org.eolang.AtFree;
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

@XmirObject(name = "multimap$with", oname = "with", source = "/home/dev/repo/target/eo/04-pull/org/eolang/collections/multimap.eo")
public final class EOmultimap$EOwith extends PhDefault {
  /**
   * Ctor.
   */
  public EOmultimap$EOwith(final Phi sigma) {
    super(sigma);
    this.add("key", new AtFree());
    this.add("value", new AtFree());
    this.add(
      "new-pair",
      new AtOnce(new AtComposite(this, rho -> {
        // The key sits at index 0 and the value at index 1.
        return new PhConst(
          new PhWith(
            new PhCopy(
              new PhLocated(Phi.Φ.attr("org").get().attr("eolang").get().attr("tuple").get(), 67, 4)
            ),
            "Δ",
            new Data.Value(
              new Phi[] {
                new PhLocated(new PhMethod(rho, "key"), 67, 6),
                new PhLocated(new PhMethod(rho, "value"), 67, 10)
              }
            )
          )
        );
      }))
    );
    this.add(
      "caa",
      new AtOnce(new AtComposite(this, rho -> {
        // concat-all-arrays is looked up on ρ, while its argument m comes from σ.
        return new PhConst(
          new PhWith(
            new PhCopy(
              new PhLocated(
                new PhMethod(new PhLocated(new PhMethod(rho, "ρ"), 68, 4), "concat-all-arrays"),
                68, 5
              )
            ),
            0,
            new PhLocated(new PhMethod(new PhMethod(rho, "σ"), "m"), 68, 24)
          )
        );
      }))
    );
    this.add(
      "arr",
      new AtOnce(new AtComposite(this, rho -> {
        // PhConst caches each derived attribute, so the same arr feeds pairs-to-hash, rebuilded
        // and the final length.
        return new PhConst(
          new PhWith(
            new PhCopy(
              new PhLocated(
                new PhMethod(new PhLocated(new PhMethod(rho, "caa"), 69, 4), "with"),
                69, 7
              )
            ),
            0,
            new PhLocated(new PhMethod(rho, "new-pair"), 69, 13)
          )
        );
      }))
    );
    this.add(
      "harr",
      new AtOnce(new AtComposite(this, rho -> {
        return new PhConst(
          new PhWith(
            new PhCopy(
              new PhLocated(
                new PhMethod(new PhLocated(new PhMethod(rho, "ρ"), 70, 4), "pairs-to-hash"),
                70, 5
              )
            ),
            0,
            new PhLocated(new PhMethod(rho, "arr"), 70, 20)
          )
        );
      }))
    );
    this.add(
      "table",
      new AtOnce(new AtComposite(this, rho -> {
        // harr binds to argument 0 and arr to argument 1, matching rebuilded's free attributes in
        // that order.
        return new PhConst(
          new PhWith(
            new PhWith(
              new PhCopy(
                new PhLocated(
                  new PhMethod(new PhLocated(new PhMethod(rho, "ρ"), 71, 4), "rebuilded"),
                  71, 5
                )
              ),
              0,
              new PhLocated(new PhMethod(rho, "harr"), 71, 16)
            ),
            1,
            new PhLocated(new PhMethod(rho, "arr"), 71, 21)
          )
        );
      }))
    );
    this.add(
      "mmp",
      new AtOnce(new AtComposite(this, rho -> {
        // AtOnce caches this, so the multimap written to in φ is the same instance φ returns.
        // Without the cache, the write and the returned value could be separate copies.
        return new PhWith(
          new PhCopy(
            new PhLocated(Phi.Φ.attr("org").get().attr("eolang").get().attr("collections").get().attr("multimap").get(), 72, 4)
          ),
          0,
          new PhLocated(new PhMethod(rho, "table"), 72, 13)
        );
      }))
    );
    this.add(
      "φ",
      new AtOnce(new AtComposite(this, rho -> {
        // seq runs the write first and yields its last item, mmp. For example, if caa holds 3
        // items and with adds one, 4 is written to elements-amount.
        return new PhWith(
          new PhWith(
            new PhCopy(
              new PhLocated(Phi.Φ.attr("org").get().attr("eolang").get().attr("seq").get(), 73, 4)
            ),
            0,
            new PhWith(
              new PhCopy(
                new PhLocated(
                  new PhMethod(
                    new PhLocated(
                      new PhMethod(
                        new PhLocated(new PhMethod(rho, "mmp"), 74, 7),
                        "elements-amount"
                      ),
                      74, 10
                    ),
                    "write"
                  ),
                  74, 27
                )
              ),
              0,
              new PhLocated(
                new PhMethod(new PhLocated(new PhMethod(rho, "arr"), 74, 35), "length"),
                74, 38
              )
            )
          ),
          1,
          new PhLocated(new PhMethod(rho, "mmp"), 75, 6)
        );
      }))
    );
  }
}
