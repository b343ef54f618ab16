/*
 * Rebuilds a hashed table from the pair array arr. The pairs are mapped together with their
 * indices, then sorted. They are folded by the t5$a2 reducer into an accumulator that starts as an
 * empty tuple. The reducer reaches back into this object through σ for curr-hash, sorted-pairs,
 * fill-to-size and create-array-by-hash, so these attributes are the fold's shared state. φ passes
 * that accumulator through fill-to-size with the number of sorted pairs.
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

@XmirObject(name = "multimap$rebuilded", oname = "rebuilded", source = "/home/dev/repo/target/eo/04-pull/org/eolang/collections/multimap.eo")
public final class EOmultimap$EOrebuilded extends PhDefault {
  /**
   * Ctor.
   */
  public EOmultimap$EOrebuilded(final Phi sigma) {
    super(sigma);
    this.add("harr", new AtFree());
    this.add("arr", new AtFree());
    this.add(
      "comparable-pairs",
      new AtOnce(new AtComposite(this, rho -> {
        // Each element of arr is mapped with its index by the t2$a1 object, which receives this
        // object as its σ.
        Phi phi =
        new PhMethod(
          new PhWith(
            new PhCopy(
              new PhLocated(Phi.Φ.attr("org").get().attr("eolang").get().attr("collections").get().attr("list").get(), 118, 6)
            ),
            0,
            new PhLocated(new PhMethod(rho, "arr"), 119, 8)
          ),
          "mappedi"
        );
                phi = new PhLocated(phi, 117, 4);
        phi = new PhCopy(phi);
        phi = new PhWith(phi, 0, new PhLocated(new EOmultimap$EOrebuilded$EOt2$EOa1(rho), 120, 6));

        return new PhConst(phi);
      }))
    );
    // The reducer reads this same cached list through σ when it builds each hash's array.
    this.add(
      "sorted-pairs",
      new AtOnce(new AtComposite(this, rho -> {
        Phi phi =
          new PhMethod(
            new PhWith(
              new PhCopy(
                new PhLocated(Phi.Φ.attr("org").get().attr("eolang").get().attr("collections").get().attr("list").get(), 127, 6)
              ),
              0,
              new PhLocated(new PhMethod(rho, "comparable-pairs"), 128, 8)
            ),
            "sorted"
          );

        return new PhConst(new PhLocated(phi, 126, 4));
      }))
    );
    // A memory cell starting at 0 that the reducer reads and writes. AtOnce gives all reducer
    // steps one shared cell per rebuilded object, so the hash carries from one element to the
    // next.
    this.add(
      "curr-hash",
      new AtOnce(new AtComposite(this, rho -> {
        return new PhWith(
          new PhCopy(
            new PhLocated(Phi.Φ.attr("org").get().attr("eolang").get().attr("memory").get(), 129, 4)
          ),
          0,
          new PhWith(
            new PhLocated(new EOint(Phi.Φ), 129, 11),
            "Δ",
            new Data.Value(0L)
          )
        );
      }))
    );
    this.add(
      "almost-res",
      new AtOnce(new AtComposite(this, rho -> {
        Phi phi =
            new PhMethod(
                new PhWith(
                    new PhCopy(
                        new PhLocated(Phi.Φ.attr("org").get().attr("eolang").get().attr("collections").get().attr("list").get(), 131, 6)
                    ),
                    0,
                    new PhLocated(new PhMethod(rho, "sorted-pairs"), 132, 8)
                ),
                "reducedi"
            );
        phi = new PhLocated(phi, 130, 4);
        phi = new PhCopy(phi);
        // The initial accumulator is an empty tuple, so an empty arr folds to it unchanged.
        phi = new PhWith(phi, 0, new PhWith(new PhCopy(new PhLocated(Phi.Φ.attr("org").get().attr("eolang").get().attr("tuple").get(), 133, 6)), "Δ", new Data.Value(new Phi[0])));
        // The reducer gets rho as σ, which is how it reaches curr-hash and the helper attributes
        // below.
        phi = new PhWith(phi, 1, new PhLocated(new EOmultimap$EOrebuilded$EOt5$EOa2(rho), 134, 6));
        return new PhConst(phi);
      }))
    );
    // Pads almost-res to the pair count; for example, 5 sorted pairs give fill-to-size applied to
    // almost-res and 5.
    this.add(
      "φ",
      new AtOnce(new AtComposite(this, rho -> {
        Phi phi = new PhMethod(rho, "fill-to-size");
        phi = new PhLocated(phi, 146,4);
        phi = new PhCopy(phi);
        Phi almostRes = new PhMethod(rho, "almost-res");
        almostRes = new PhLocated(almostRes, 147, 6);
        Phi sortedPairs = new PhMethod(rho, "sorted-pairs");
        sortedPairs = new PhLocated(sortedPairs, 149, 8);
        Phi pairsCount =
            new PhMethod(
                sortedPairs,
                "length");
        pairsCount = new PhLocated(pairsCount, 148, 6);
        phi = new PhWith(phi, 0, almostRes);
        phi = new PhWith(phi, 1, pairsCount);
        return phi;
      }))
    );
    // Inner objects are exposed as attributes so that σ lookups from the reducer resolve them;
    // AtOnce builds each one once per rebuilded object.
    this.add(
        "comparable-pair",
        new AtOnce(new AtComposite(this, rho -> {
          Phi phi = new EOmultimap$EOrebuilded$EOcomparable_pair(rho);
          phi = new PhLocated(phi,151,4);
          return phi;
        }))
    );
    this.add(
        "fill-to-size",
        new AtOnce(new AtComposite(this, rho -> {
          Phi phi = new EOmultimap$EOrebuilded$EOfill_to_size(rho);
          phi = new PhLocated(phi,159,4);
          return phi;
        }))
    );
    this.add(
        "create-array-by-hash",
        new AtOnce(new AtComposite(this, rho -> {
          Phi phi = new EOmultimap$EOrebuilded$EOcreate_array_by_hash(rho);
          phi = new PhLocated(phi,167,4);
          return phi;
        }))
    );
  }
}
