/*
 * Stand-in for the language runtime's org.eolang.AtVararg, which can't be had here.
 */
package org.eolang;

import java.util.ArrayList;
import java.util.List;

/**
 * A free attribute that takes any number of values: each put appends one, and the value is a
 * tuple of them.
 */
public final class AtVararg implements Attr {
    private final List<Phi> args = new ArrayList<>(0);

    @Override
    public Phi get() {
        return new PhWith(
            new PhCopy(Phi.Φ.attr("org").get().attr("eolang").get().attr("tuple").get()),
            "Δ",
            new Data.Value(this.args.toArray(new Phi[0]))
        );
    }

    @Override
    public void put(final Phi phi) {
        this.args.add(phi);
    }

    @Override
    public Attr copy(final Phi self) {
        final AtVararg copy = new AtVararg();
        copy.args.addAll(this.args);
        return copy;
    }
}
