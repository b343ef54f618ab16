/*
 * Stand-in for the language runtime's org.eolang.PhCopy, which can't be had here.
 */
package org.eolang;

/**
 * A copy of an object, made on first use.
 */
public final class PhCopy extends PhLazy {
    private final Phi phi;

    public PhCopy(final Phi phi) {
        this.phi = phi;
    }

    @Override
    protected Phi resolve() {
        return this.phi.copy();
    }
}
