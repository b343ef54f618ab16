/*
 * Stand-in for the language runtime's org.eolang.Attr, which can't be had here: only what this
 * library calls.
 */
package org.eolang;

/**
 * An attribute of an object.
 */
public interface Attr {
    Phi get();

    void put(Phi phi);

    /**
     * The same attribute for a copy of its owner, which is given as self.
     */
    Attr copy(Phi self);
}
