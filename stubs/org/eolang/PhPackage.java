/*
 * Part of the stand-in for the language runtime org.eolang, which can't be had here: the global
 * object behind Phi.Φ and the packages below it.
 */
package org.eolang;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A package of objects. Its attribute a is, made once, the object compiled into the class EOa of
 * its Java package (a '-' in a is '_'), or else the package a below it. The root package "org" is
 * compiled into the Java package RalvoTo.
 */
final class PhPackage implements Phi {
    private final String pkg;

    private final Map<String, Phi> objects = new ConcurrentHashMap<>();

    PhPackage(final String pkg) {
        this.pkg = pkg;
    }

    @Override
    public Attr attr(final String name) {
        return new AtComposite(this, self -> this.objects.computeIfAbsent(name, this::load));
    }

    @Override
    public Attr attr(final int position) {
        throw new IllegalArgumentException(String.format("The package %s has no free attributes", this.pkg));
    }

    @Override
    public Phi copy() {
        return this;
    }

    private Phi load(final String name) {
        if (this.pkg.isEmpty()) {
            if (!"org".equals(name)) {
                throw new IllegalArgumentException(String.format("No package '%s'", name));
            }
            return new PhPackage("RalvoTo");
        }
        final String java = String.format("%s.EO%s", this.pkg, name.replace('-', '_'));
        try {
            return (Phi) Class.forName(java).getConstructor(Phi.class).newInstance(this);
        } catch (final ClassNotFoundException ex) {
            return new PhPackage(java);
        } catch (final ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
