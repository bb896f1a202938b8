/*
 * Maps each ExpandDirection ordinal to a case number: DOWN to 1, UP to 2 and NONE to 3. Any other
 * ordinal stays 0. Each NoSuchFieldError catch lets the remaining entries still be filled if a
 * constant is absent at run time.
 */
package com.mivorio.dev355173.app411439;

final class DirectionSwitchMap {
    static final int[] caseByOrdinal = new int[ExpandDirection.values().length];

    static {
        try {
            caseByOrdinal[ExpandDirection.DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseByOrdinal[ExpandDirection.UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseByOrdinal[ExpandDirection.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
