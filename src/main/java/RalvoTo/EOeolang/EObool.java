package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtFree;
import org.eolang.AtOnce;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * 
 * Boolean Object.
 * The default EO Object is an object with eight methods:
 * <ol>
 *  <li>**eq** a method, which returns another bool object </li>
 *  <li>**if** a method, which decides what execution branch should be chosen  </li>
 *  <li>**not**  a method, which returns a bool object, which represents a logical inverse of value </li>
 *  <li>**and** a method, which returns a bool object, which represents a logical conjunction </li>
 *  <li>**or** a method, which returns a bool object, which represents a logical disjunction </li>
 *  <li>**while** a method, which executes some code fragment, while the value is true </li>
 *  <li>**as-bytes** a method, which returns a bytes object, [01] if the value is true, otherwise [00] </li>
 *  <li>**as-hash** a method, which returns an int object, either 1231 or 1237</li>
 * </ol>
 * 
 */
@XmirObject(name = "bool", oname = "bool", source = "/home/user/repo/target/eo/04-pull/org/eolang/bool.eo")
public final class EObool extends PhDefault {
    /**
     *  Ctor.
     *
     * @param sigma Sigma
     */
    public EObool(final Phi sigma) {
        super(sigma);
        // Δ holds the raw value of this bool. hashCode and equals both read it, and not builds its
        // false constant by binding Δ directly.
        this.add("Δ", new AtFree());
        // Each method is its own object built with this bool as sigma. Inside it, the bool being
        // tested is reached through ρ rather than through a field.
        this.add(
            "eq",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        Phi bnd = new EObool$EOeq(rho);
                        bnd = new PhLocated(bnd, 30, 2);
                        return bnd;
                    }
                )
            )
        );
        // if is the only branching step here: as-bytes and as-hash pick their result with it,
        // taking argument 0 for true and argument 1 for false. not goes through eq, which compares
        // bytes.
        this.add(
            "if",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        Phi bnd = new EObool$EOif(rho);
                        bnd = new PhLocated(bnd, 36, 2);
                        return bnd;
                    }
                )
            )
        );
        this.add(
            "not",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        Phi bnd = new EObool$EOnot(rho);
                        bnd = new PhLocated(bnd, 39, 2);
                        return bnd;
                    }
                )
            )
        );
        this.add(
            "and",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        Phi bnd = new EObool$EOand(rho);
                        bnd = new PhLocated(bnd, 45, 2);
                        return bnd;
                    }
                )
            )
        );
        this.add(
            "or",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        Phi bnd = new EObool$EOor(rho);
                        bnd = new PhLocated(bnd, 48, 2);
                        return bnd;
                    }
                )
            )
        );
        this.add(
            "while",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        Phi bnd = new EObool$EOwhile(rho);
                        bnd = new PhLocated(bnd, 51, 2);
                        return bnd;
                    }
                )
            )
        );
        this.add(
            "as-bytes",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        Phi bnd = new EObool$EOas_bytes(rho);
                        bnd = new PhLocated(bnd, 58, 2);
                        return bnd;
                    }
                )
            )
        );
        this.add(
            "as-hash",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        Phi bnd = new EObool$EOas_hash(rho);
                        bnd = new PhLocated(bnd, 65, 2);
                        return bnd;
                    }
                )
            )
        );
    }

    /**
     * The hash comes straight from the Δ value, so equal data gives equal hashes.
     */
    @Override
    public int hashCode() {
        return this.attr("Δ").get().hashCode();
    }

    /**
     * Equality is decided by the Δ value's own equals, with the argument passed through unchanged.
     */
    @Override
    public boolean equals(final Object object) {
        return this.attr("Δ").get().equals(object);
    }
}
