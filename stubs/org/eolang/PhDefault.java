/*
 * Stand-in for the language runtime's org.eolang.PhDefault, which can't be had here: only what
 * this library calls.
 */
package org.eolang;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * An object that declares its attributes in its constructor. A name it does not declare is
 * looked up in its φ, which it decorates; σ and ρ are the object it was made in.
 */
public abstract class PhDefault implements Phi, Cloneable {
    private final Phi sigma;

    private Map<String, Attr> attrs = new LinkedHashMap<>();

    protected PhDefault(final Phi sigma) {
        this.sigma = sigma;
    }

    protected void add(final String name, final Attr attr) {
        this.attrs.put(name, attr);
    }

    @Override
    public Attr attr(final String name) {
        if ("σ".equals(name) || "ρ".equals(name)) {
            return new AtComposite(this.sigma, Function.identity());
        }
        final Attr attr = this.attrs.get(name);
        if (attr != null) {
            return attr;
        }
        final Attr phi = this.attrs.get("φ");
        if (phi == null) {
            throw new IllegalArgumentException(
                String.format("No attribute '%s' in %s, and no φ to look in", name, this.getClass().getSimpleName())
            );
        }
        return phi.get().attr(name);
    }

    @Override
    public Attr attr(final int position) {
        int free = 0;
        for (final Attr attr : this.attrs.values()) {
            if (attr instanceof AtVararg) {
                return attr;
            }
            if (attr instanceof AtFree) {
                if (free == position) {
                    return attr;
                }
                ++free;
            }
        }
        throw new IllegalArgumentException(
            String.format("No free attribute at position %d in %s", position, this.getClass().getSimpleName())
        );
    }

    @Override
    public Phi copy() {
        final PhDefault copy;
        try {
            copy = (PhDefault) super.clone();
        } catch (final CloneNotSupportedException ex) {
            throw new IllegalStateException(ex);
        }
        copy.attrs = new LinkedHashMap<>();
        for (final Map.Entry<String, Attr> entry : this.attrs.entrySet()) {
            copy.attrs.put(entry.getKey(), entry.getValue().copy(copy));
        }
        return copy;
    }
}
