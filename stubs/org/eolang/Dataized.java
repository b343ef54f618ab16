/*
 * Stand-in for the language runtime's org.eolang.Dataized, which can't be had here.
 */
package org.eolang;

/**
 * The data of an object: the value of its Δ.
 */
public final class Dataized {
    private final Phi phi;

    public Dataized(final Phi phi) {
        this.phi = phi;
    }

    public Object take() {
        return ((Data) this.phi.attr("Δ").get()).take();
    }

    public <T> T take(final Class<T> type) {
        return type.cast(this.take());
    }
}
