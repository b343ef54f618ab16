package RalvoTo.EOeolang;

import org.eolang.AtComposite;
import org.eolang.AtOnce;
import org.eolang.Data;
import org.eolang.PhCopy;
import org.eolang.PhDefault;
import org.eolang.PhLocated;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;
import org.eolang.XmirObject;

/**
 * 
 * a method, which returns a bytes object, [01] if the value is true, otherwise [00] .
 * 
 */
@XmirObject(name = "bool$as-bytes", oname = "as-bytes", source = "/home/user/repo/target/eo/04-pull/org/eolang/bool.eo")
public final class EObool$EOas_bytes extends PhDefault {
    /**
     *  Ctor.
     *
     * @param sigma Sigma
     */
    public EObool$EOas_bytes(final Phi sigma) {
        super(sigma);
        this.add(
            "φ",
            new AtOnce(
                new AtComposite(
                    this,
                    rho -> {
                        // Argument 0 of if is taken when this bool is true, so true yields [01]
                        // and false yields [00].
                        Phi bung = new PhMethod(rho, "ρ");
                        bung = new PhLocated(bung, 61, 6);
                        bung = new PhMethod(bung, "if");
                        bung = new PhLocated(bung, 60, 4);
                        bung = new PhCopy(bung);
                        // eq compares bools through these two bytes, so changing either byte
                        // changes what counts as equal.
                        Phi bnd = new EObytes(Phi.Φ);
                        bnd = new PhLocated(bnd, 62, 6);
                        bnd = new PhWith(bnd, "Δ", new Data.Value(new byte[] { 0x01 }));
                        bung = new PhWith(bung, 0, bnd);
                        bnd = new EObytes(Phi.Φ);
                        bnd = new PhLocated(bnd, 63, 6);
                        bnd = new PhWith(bnd, "Δ", new Data.Value(new byte[] { 0x00 }));
                        bung = new PhWith(bung, 1, bnd);
                        return bung;
                    }
                )
            )
        );
    }
}
