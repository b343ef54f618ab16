/*
 * Stand-in for the language runtime's org.eolang.AtFree, which can't be had here.
 */
package org.eolang;

/**
 * A free attribute: empty until a value is put, and a later put replaces the value.
 */
public final class AtFree implements Attr {
    private Phi value;

    @Override
    public Phi get() {
        if (this.value == null) {
            throw new IllegalStateException("The free attribute is not set");
        }
        return this.value;
    }

    @Override
    public void put(final Phi phi) {
        this.value = phi;
    }

    @Override
    public Attr copy(final Phi self) {
        final AtFree copy = new AtFree();
        copy.value = this.value;
        return copy;
    }
}
