/*
 * Part of the stand-in for the language runtime org.eolang, which can't be had here: what its
 * proxies share.
 */
package org.eolang;

/**
 * A proxy that finds its object once, on first use, and then passes everything on to it.
 */
abstract class PhLazy implements Phi {
    private Phi target;

    /**
     * Finds the object this proxy stands for.
     */
    protected abstract Phi resolve();

    final Phi target() {
        if (this.target == null) {
            this.target = this.resolve();
        }
        return this.target;
    }

    @Override
    public Attr attr(final String name) {
        return this.target().attr(name);
    }

    @Override
    public Attr attr(final int position) {
        return this.target().attr(position);
    }

    @Override
    public Phi copy() {
        return this.target().copy();
    }

    @Override
    public boolean equals(final Object obj) {
        return this.target().equals(obj);
    }

    @Override
    public int hashCode() {
        return this.target().hashCode();
    }
}
