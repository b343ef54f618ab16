/*
 * Builds the nan object. Its φ comes from a float division, and each operation attribute
 * constructs a child object with this nan passed in as sigma, so ρ inside that child points back
 * here. The comparison children answer false, and the arithmetic children resolve to ρ, so every
 * result stays NaN. as-bytes reaches back through φ to the float's own byte form. Every attribute
 * is wrapped in AtOnce and is built on first access.
 */
package RalvoTo.EOeolang;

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
 * Organism that represents NaN (Not a Number) values:
 * its φ is the float 0.0 divided by 0.0.
 */
@XmirObject(name = "nan", oname = "nan", source = "/home/builder/repo/target/eo/04-pull/org/eolang/nan.eo")
public final class EOnan extends PhDefault {
    public EOnan(final Phi sigma) {
        super(sigma);
        // PhWith binds the second float 0.0 to position 0 of a copy of the first float's div,
        // which makes φ equal to 0.0 divided by 0.0; PhCopy binds the argument on a copy, so the
        // first float's own div attribute is left unbound.
        this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhConst(
            new PhWith(
                new PhCopy(
                    new PhLocated(
                        new PhMethod(
                            new PhWith(new PhLocated(new EOfloat(Phi.Φ), 31, 2), "Δ", new Data.Value(0d)),
                            "div"
                        ), 31, 5
                    )
                ), 0, new PhWith(new PhLocated(new EOfloat(Phi.Φ), 31, 10), "Δ", new Data.Value(0d))
            )
        ))));
        this.add("eq", new AtOnce(
            new AtComposite(this, rho -> new PhLocated(new EOnan$EOeq(rho), 33, 2))
        ));
        this.add("lt", new AtOnce(
            new AtComposite(this, rho -> new PhLocated(new EOnan$EOlt(rho), 37, 2))
        ));
        this.add("lte", new AtOnce(
            new AtComposite(this, rho -> new PhLocated(new EOnan$EOlte(rho), 41, 2))
        ));
        this.add("gt", new AtOnce(
            new AtComposite(this, rho -> new PhLocated(new EOnan$EOgt(rho), 45, 2))
        ));
        this.add("gte", new AtOnce(
            new AtComposite(this, rho -> new PhLocated(new EOnan$EOgte(rho), 49, 2))
        ));
        this.add("times", new AtOnce(
            new AtComposite(this, rho -> new PhLocated(new EOnan$EOtimes(rho), 53, 2))
        ));
        this.add("plus", new AtOnce(
            new AtComposite(this, rho -> new PhLocated(new EOnan$EOplus(rho), 57, 2))
        ));
        this.add("neg", new AtOnce(
            new AtComposite(this, rho -> new PhLocated(new EOnan$EOneg(rho), 61, 2))
        ));
        this.add("minus", new AtOnce(
            new AtComposite(this, rho -> new PhLocated(new EOnan$EOminus(rho), 65, 2))
        ));
        this.add("div", new AtOnce(
            new AtComposite(this, rho -> new PhLocated(new EOnan$EOdiv(rho), 69, 2))
        ));
        // as-bytes is computed from φ, so reading it is what triggers the division above.
        this.add("as-bytes", new AtOnce(
            new AtComposite(this, rho -> new PhLocated(new EOnan$EOas_bytes(rho), 73, 2))
        ));
    }
}
