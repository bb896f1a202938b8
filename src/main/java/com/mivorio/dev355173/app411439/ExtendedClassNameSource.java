/*
 * Subtype of ClassNameSource that adds no methods of its own.
 */
package com.mivorio.dev355173.app411439;

public interface ExtendedClassNameSource extends ClassNameSource {
}
