/*
 * Stand-in for the language runtime's org.eolang.PhWith, which can't be had here.
 */
package org.eolang;

import java.util.function.Function;

/**
 * An object with a value put into one of its attributes, by name or by position, on first use.
 */
public final class PhWith extends PhLazy {
    private final Phi phi;

    private final Function<Phi, Attr> attr;

    private final Phi value;

    public PhWith(final Phi phi, final String name, final Phi value) {
        this(phi, obj -> obj.attr(name), value);
    }

    public PhWith(final Phi phi, final int position, final Phi value) {
        this(phi, obj -> obj.attr(position), value);
    }

    private PhWith(final Phi phi, final Function<Phi, Attr> attr, final Phi value) {
        this.phi = phi;
        this.attr = attr;
        this.value = value;
    }

    @Override
    protected Phi resolve() {
        this.attr.apply(this.phi).put(this.value);
        return this.phi;
    }
}
