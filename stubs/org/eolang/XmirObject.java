/*
 * Stand-in for the language runtime's org.eolang.XmirObject, which can't be had here.
 */
package org.eolang;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the source object that a class is compiled from.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface XmirObject {
    String name();

    String oname();

    String source();
}
