/*
 * Reducer step that rebuilded's almost-res hands to reducedi. For each element x it compares x's
 * item 0 with curr-hash, a shared memory cell in σ, the rebuilded object that constructs it. When
 * x.at 0 is at least curr-hash, a seq moves curr-hash to that value and builds the padded
 * accumulator and the array for this hash. It then advances curr-hash by one and yields the padded
 * accumulator with that array added. Otherwise the accumulator a comes back unchanged. Each step
 * therefore depends on the curr-hash writes of the steps before it.
 */
package RalvoTo.EOeolang.EOcollections;

import RalvoTo.EOeolang.EOint;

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

@XmirObject(name = "multimap$rebuilded$t5$a2", oname = "multimap$rebuilded$t5$a2", source = "/home/dev/repo/target/eo/04-pull/org/eolang/collections/multimap.eo")
public final class EOmultimap$EOrebuilded$EOt5$EOa2 extends PhDefault {
  /**
   * Ctor.
   */
  public EOmultimap$EOrebuilded$EOt5$EOa2(final Phi sigma) {
    super(sigma);
    // a, i and x are bound by position in this order. a is the accumulator returned on the false
    // branch, x a tuple whose item 0 is the hash, and i the index given to create-array-by-hash.
    this.add("a", new AtFree());
    this.add("i", new AtFree());
    this.add("x", new AtFree());
    this.add(
      "φ",
      new AtOnce(new AtComposite(this, rho -> {
        // x.at(0) >= curr-hash
        Phi phi =
          new PhMethod(
            new PhWith(
              new PhCopy(
                new PhLocated(
                  new PhMethod(new PhLocated(new PhMethod(rho, "x"), 137, 12), "at"),
                  137, 13
                )
              ),
              0,
              new PhWith(
                new PhLocated(new EOint(Phi.Φ), 137, 17),
                "Δ",
                new Data.Value(0L)
              )
            ),
            "gte"
          );
        // The row and column in the EO source named in @XmirObject, kept for error locations;
        // every PhLocated here does the same.
        phi = new PhLocated(phi, 136, 10);
        // Binding onto a copy leaves the shared gte method object unbound. The argument is σ's
        // curr-hash cell, read when the comparison is evaluated.
        phi = new PhWith(
          new PhCopy(phi),
          0,
          new PhLocated(new PhMethod(new PhMethod(rho, "σ"), "curr-hash"), 138, 12)
        );
        // Argument 0 of if, bound below, is the seq run on true; argument 1 is a, returned on
        // false.
        phi = new PhMethod(phi, "if");
        phi = new PhLocated(phi, 135, 8);
        phi = new PhCopy(phi);
        Phi seq = new PhCopy(
          new PhLocated(Phi.Φ.attr("org").get().attr("eolang").get().attr("seq").get(), 139, 10)
        );
        // Item 0 writes x.at 0 into curr-hash first, so both cached attributes forced next use the
        // new hash. For example, with curr-hash 2 and x.at 0 equal to 5, they see 5.
        seq = new PhWith(
          seq,
          0,
          new PhWith(
            new PhCopy(
              new PhLocated(
                new PhMethod(
                  new PhLocated(new PhMethod(new PhMethod(rho, "σ"), "curr-hash"), 140, 12),
                  "write"
                ),
                140, 21
              )
            ),
            0,
            new PhWith(
              new PhCopy(
                new PhLocated(
                  new PhMethod(new PhLocated(new PhMethod(rho, "x"), 140, 29), "at"),
                  140, 30
                )
              ),
              0,
              new PhWith(
                new PhLocated(new EOint(Phi.Φ), 140, 34),
                "Δ",
                new Data.Value(0L)
              )
            )
          )
        );
        // Items 1 and 2 force the two attributes while curr-hash still equals x.at 0. They are
        // PhConst inside AtOnce, so item 4 reuses these values instead of recomputing them after
        // the increment.
        seq = new PhWith(seq, 1, new PhMethod(rho, "filled-to-size"));
        seq = new PhWith(seq, 2, new PhMethod(rho, "curr-hash-added"));
        // In the example curr-hash becomes 6. A later element with hash 5 then fails gte and
        // leaves a as it is.
        seq = new PhWith(
          seq,
          3,
          new PhWith(
            new PhCopy(
              new PhLocated(
                new PhMethod(
                  new PhLocated(new PhMethod(new PhMethod(rho, "σ"), "curr-hash"), 143, 12),
                  "write"
                ),
                143, 21
              )
            ),
            0,
            new PhWith(
              new PhCopy(
                new PhLocated(
                  new PhMethod(
                    new PhLocated(new PhMethod(new PhMethod(rho, "σ"), "curr-hash"), 143, 29),
                    "plus"
                  ),
                  143, 38
                )
              ),
              0,
              new PhWith(
                new PhLocated(new EOint(Phi.Φ), 143, 44),
                "Δ",
                new Data.Value(1L)
              )
            )
          )
        );
        // The last item is the seq's value and so the new accumulator.
        seq = new PhWith(
          seq,
          4,
          new PhWith(
            new PhCopy(
              new PhLocated(
                new PhMethod(
                  new PhLocated(new PhMethod(rho, "filled-to-size"), 144, 12),
                  "with"
                ),
                144, 26
              )
            ),
            0,
            new PhLocated(new PhMethod(rho, "curr-hash-added"), 144, 32)
          )
        );
        phi = new PhWith(phi, 0, seq);
        phi = new PhWith(phi, 1, new PhLocated(new PhMethod(rho, "a"), 145, 10));
        return phi;
      }))
    );
    // Passes a through σ's fill-to-size with the current hash. It is evaluated once, with the hash
    // that item 0 wrote.
    this.add(
      "filled-to-size",
      new AtOnce(new AtComposite(this, rho -> {
        Phi phi = new PhCopy(
          new PhLocated(new PhMethod(new PhMethod(rho, "σ"), "fill-to-size"), 141, 12)
        );
        phi = new PhWith(phi, 0, new PhLocated(new PhMethod(rho, "a"), 141, 25));
        phi = new PhWith(
          phi,
          1,
          new PhLocated(new PhMethod(new PhMethod(rho, "σ"), "curr-hash"), 141, 27)
        );
        return new PhConst(phi);
      }))
    );
    // σ's create-array-by-hash builds the array from σ's sorted-pairs, the current hash and index
    // i. It is cached like filled-to-size.
    this.add(
      "curr-hash-added",
      new AtOnce(new AtComposite(this, rho -> {
        Phi phi = new PhCopy(
          new PhLocated(new PhMethod(new PhMethod(rho, "σ"), "create-array-by-hash"), 142, 12)
        );
        phi = new PhWith(
          phi,
          0,
          new PhLocated(new PhMethod(new PhMethod(rho, "σ"), "sorted-pairs"), 142, 33)
        );
        phi = new PhWith(
          phi,
          1,
          new PhLocated(new PhMethod(new PhMethod(rho, "σ"), "curr-hash"), 142, 46)
        );
        phi = new PhWith(phi, 2, new PhLocated(new PhMethod(rho, "i"), 142, 56));
        return new PhConst(phi);
      }))
    );
  }
}
