/*
 * Holds the activities that resolve one intent, in an order the chooser can change, and tells
 * registered DataSetObservers when that order changes. Index 0 is always the default.
 * chooseActivity turns an index into an intent aimed at that exact component.
 */
package com.mivorio.dev355173.app411439;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.DataSetObservable;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that resolve an intent, the default one first. Observers hear when the default
 * changes.
 */
public final class ChooserModel extends DataSetObservable {
    private final Intent intent;
    private final List<ResolveInfo> activities;

    public ChooserModel(Context context, Intent intent) {
        this.intent = intent;
        // The list is copied into an ArrayList so that setDefaultActivity can reorder it.
        this.activities = new ArrayList<ResolveInfo>(context.getPackageManager().queryIntentActivities(intent, 0));
    }

    int getActivityCount() {
        return activities.size();
    }

    ResolveInfo getActivity(int index) {
        return activities.get(index);
    }

    /**
     * @return the activity's index, -1 if it is not listed
     */
    int getActivityIndex(ResolveInfo activity) {
        return activities.indexOf(activity);
    }

    /**
     * @return the first activity, null if none resolves the intent
     */
    ResolveInfo getDefaultActivity() {
        return activities.isEmpty() ? null : activities.get(0);
    }

    /**
     * @return the intent aimed at the activity at that index, null for an index that lists none
     */
    Intent chooseActivity(int index) {
        // An out-of-range index gives null instead of throwing; on an empty model every index is
        // out of range.
        if (index < 0 || index >= activities.size()) {
            return null;
        }
        ActivityInfo info = activities.get(index).activityInfo;
        // Copying the stored intent keeps its action, type and extras, and only the component is
        // added.
        return new Intent(intent).setComponent(new ComponentName(info.packageName, info.name));
    }

    /**
     * Moves the activity at that index to the front, where it is the default.
     */
    void setDefaultActivity(int index) {
        // Example: with [Share0, Share1, Share2], index 2 gives [Share2, Share0, Share1], and the
        // observers are then notified.
        activities.add(0, activities.remove(index));
        notifyChanged();
    }
}
