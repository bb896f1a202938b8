/*
 * Supplies an array of class names for a given Android context.
 */
package com.mivorio.dev355173.app411439;

import android.content.Context;

public interface ClassNameSource {
    String[] getClassNamesArray(Context context);
}
