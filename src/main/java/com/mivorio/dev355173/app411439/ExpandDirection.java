/*
 * Direction a panel may expand when shown; showPanel always passes NONE.
 */
package com.mivorio.dev355173.app411439;

public enum ExpandDirection {
    NONE,
    DOWN,
    UP
}
