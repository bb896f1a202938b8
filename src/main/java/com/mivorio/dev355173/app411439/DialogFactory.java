/*
 * Builds the About dialog from the app's label and version name as the package manager reports
 * them.
 */
package com.mivorio.dev355173.app411439;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;

/**
 * Builds the dialogs of the web page screens.
 */
public final class DialogFactory {

    /**
     * @return the About dialog: the app's label, its version name and an OK button
     */
    public static Dialog createDialog(Activity activity) {
        PackageManager pm = activity.getPackageManager();
        String version;
        try {
            version = pm.getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, the version is left empty so the dialog can still be
            // built.
            version = "";
        }
        return new AlertDialog.Builder(activity)
                .setTitle(activity.getApplicationInfo().loadLabel(pm))
                .setMessage(activity.getString(R.string.about_version, version))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
