/*
 * Turns the pair x at position i into a comparable pair. Its bucket is the number built from
 * σ.harr.at(i) taken mod σ.arr.length, and its slots x and i line up with what mappedi binds at 0
 * and 1.
 */
package RalvoTo.EOeolang.EOcollections;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.PhCopy;
import org.eolang.PhDefault;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * Mapping step of rebuilded's comparable-pairs: the pair x with its bucket, the hash at i in σ.harr
 * modulo the number of pairs.
 */
@XmirObject(name = "multimap$rebuilded$t2$a1", oname = "multimap$rebuilded$t2$a1", source = "/home/dev/repo/target/eo/04-pull/org/eolang/collections/multimap.eo")
public final class EOmultimap$EOrebuilded$EOt2$EOa1 extends PhDefault {
    public EOmultimap$EOrebuilded$EOt2$EOa1(final Phi sigma) {
        super(sigma);
        this.add("x", new AtFree());
        this.add("i", new AtFree());
        this.add("φ", new AtOnce(new AtComposite(this, rho -> {
            // σ here is the enclosing rebuilded object. It must provide harr, arr and
            // comparable-pair.
            final Phi rebuilded = rho.attr("σ").get();
            // The bucket is built as an unevaluated expression, so nothing is computed until the
            // comparable pair's bucket is dataized. For example, a hash of 17 with 5 pairs in arr
            // gives 17 mod 5, which is 2.
            final Phi bucket = new PhWith(
                new PhCopy(new PhMethod(
                    new PhWith(
                        new PhCopy(Phi.Φ.attr("org").get().attr("eolang").get().attr("math").get().attr("number").get()),
                        0, new PhWith(new PhCopy(new PhMethod(new PhMethod(rebuilded, "harr"), "at")), 0, rho.attr("i").get())
                    ),
                    "mod"
                )),
                0, new PhMethod(new PhMethod(rebuilded, "arr"), "length")
            );
            // The comparable pair is a fresh copy with the bucket bound at 0 and the original pair
            // x bound at 1, which matches its [bucket pair] tuple shape.
            return new PhWith(
                new PhWith(new PhCopy(new PhMethod(rebuilded, "comparable-pair")), 0, bucket), 1, rho.attr("x").get()
            );
        })));
    }
}
