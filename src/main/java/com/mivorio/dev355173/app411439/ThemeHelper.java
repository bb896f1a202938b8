/*
 * Resolves a style name to its resource id at run time.
 */
package com.mivorio.dev355173.app411439;

import android.content.Context;

/**
 * Looks up the app's styles by name.
 */
public final class ThemeHelper {

    /**
     * @return the id of the app's style with that name, or 0 if there is none
     */
    public int getStyle(Context context, String name) {
        // Only style resources of this package are searched.
        return context.getResources().getIdentifier(name, "style", context.getPackageName());
    }
}
