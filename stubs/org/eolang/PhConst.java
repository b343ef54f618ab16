/*
 * Stand-in for the language runtime's org.eolang.PhConst, which can't be had here.
 */
package org.eolang;

/**
 * An object fixed once it is computed.
 */
public final class PhConst extends PhLazy {
    private final Phi phi;

    public PhConst(final Phi phi) {
        this.phi = phi;
    }

    @Override
    protected Phi resolve() {
        return this.phi;
    }
}
