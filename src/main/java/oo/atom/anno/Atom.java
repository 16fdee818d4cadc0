package oo.atom.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indication that object in question is an atom.
 * Atoms are the objects which make sure that externalities enter the system in devised way.
 * Atoms don't depend on anything but data types.
 * Any object which is atom or composed of atoms is an atom.
 */
@Atom
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Atom {
}
