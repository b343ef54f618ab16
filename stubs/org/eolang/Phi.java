/*
 * Stand-in for the language runtime's org.eolang.Phi, which can't be had here: only what this
 * library calls.
 */
package org.eolang;

/**
 * An object: it has attributes, by name or by position among its free ones, and can be copied.
 */
public interface Phi {
    /**
     * The global object: its attribute "org" is the package the library is compiled into.
     */
    Phi Φ = new PhPackage("");

    Attr attr(String name);

    Attr attr(int position);

    Phi copy();
}
