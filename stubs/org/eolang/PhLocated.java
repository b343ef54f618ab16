/*
 * Stand-in for the language runtime's org.eolang.PhLocated, which can't be had here.
 */
package org.eolang;

/**
 * An object with the place in the source it comes from; it behaves as the object.
 */
public final class PhLocated extends PhLazy {
    private final Phi phi;

    public PhLocated(final Phi phi, final int line, final int position) {
        this.phi = phi;
    }

    @Override
    protected Phi resolve() {
        return this.phi;
    }
}
