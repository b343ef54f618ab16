/*
 * Stand-in for the language runtime's org.eolang.AtOnce, which can't be had here.
 */
package org.eolang;

/**
 * Caches the first value of the attribute it wraps.
 */
public final class AtOnce implements Attr {
    private final Attr origin;

    private Phi cached;

    public AtOnce(final Attr origin) {
        this.origin = origin;
    }

    @Override
    public Phi get() {
        if (this.cached == null) {
            this.cached = this.origin.get();
        }
        return this.cached;
    }

    @Override
    public void put(final Phi phi) {
        throw new UnsupportedOperationException("A computed attribute can't be set");
    }

    @Override
    public Attr copy(final Phi self) {
        return new AtOnce(this.origin.copy(self));
    }
}
