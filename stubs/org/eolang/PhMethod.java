/*
 * Stand-in for the language runtime's org.eolang.PhMethod, which can't be had here.
 */
package org.eolang;

/**
 * The attribute of an object, found on first use.
 */
public final class PhMethod extends PhLazy {
    private final Phi phi;

    private final String name;

    public PhMethod(final Phi phi, final String name) {
        this.phi = phi;
        this.name = name;
    }

    @Override
    protected Phi resolve() {
        return this.phi.attr(this.name).get();
    }
}
