/*
 * Stand-in for the language runtime's org.eolang.AtComposite, which can't be had here.
 */
package org.eolang;

import java.util.function.Function;

/**
 * An attribute computed from its owner each time it is read.
 */
public final class AtComposite implements Attr {
    private final Phi self;

    private final Function<Phi, Phi> expr;

    public AtComposite(final Phi self, final Function<Phi, Phi> expr) {
        this.self = self;
        this.expr = expr;
    }

    @Override
    public Phi get() {
        return this.expr.apply(this.self);
    }

    @Override
    public void put(final Phi phi) {
        throw new UnsupportedOperationException("A computed attribute can't be set");
    }

    @Override
    public Attr copy(final Phi self) {
        return new AtComposite(self, this.expr);
    }
}
