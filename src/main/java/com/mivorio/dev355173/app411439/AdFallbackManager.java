/*
 * Keeps static references to a fixed set of ad network objects and picks which one fills a
 * placeholder view. The activity's lifecycle calls go through notifyStart, notifyResume and
 * notifyPause, which forward to each network field that has been created. As the ChooserCallback,
 * setAnchorView moves a shared fallback position forward by one on each call and scans upward from
 * it for a matching network. refresh sets that position back to zero. All state is static, so
 * every instance shares the same position and the same network objects.
 */
package com.mivorio.dev355173.app411439;

import android.app.Activity;
import android.view.View;

public final class AdFallbackManager implements ChooserCallback {
    /**
     * Each network field stays null until it is assigned, and the notify methods skip null fields,
     * so a network gets lifecycle calls only after it exists.
     */
    private static FirstAdNetwork firstNetwork;
    private static SecondAdNetwork secondNetwork;
    private static ThirdAdNetwork thirdNetwork;
    private static EmptyAdNetworkView fourthNetwork;
    private static FifthAdNetwork fifthNetwork;
    /**
     * Created lazily by setAnchorView the first time it is chosen, then reused on later calls.
     */
    private static LeadBoltAdNetwork leadBoltNetwork;
    private static NoOpPanel seventhNetwork;
    private static EmptyAdNetworkBanner eighthNetwork;
    private static NinthAdNetwork ninthNetwork;
    private static EmptyAdNetworkInline tenthNetwork;
    private static EleventhAdNetwork eleventhNetwork;
    private static EmptyAdNetworkPanel twelfthNetwork;
    private static ThirteenthAdNetwork thirteenthNetwork;
    private static final boolean testMode = false;
    private static final boolean verbose = false;
    /**
     * Position in the fallback order, kept across calls. refresh resets it to 0, and each
     * setAnchorView call with a non-null anchor adds one.
     */
    private static int currentFallbackIndex = 0;
    /**
     * Upper bound of the scan in setAnchorView. With testMode false this is Math.max(0, 7) = 7,
     * and with testMode true it is Math.max(1, 7) = 7 as well.
     */
    private static final int maxFallbackIndex = Math.max(testMode ? 1 : 0, 7);
    private static int firstSlotIndex = -1;
    private static int secondSlotIndex = -1;
    private static int thirdSlotIndex = -1;
    private static int fourthSlotIndex = -1;
    private static int fifthSlotIndex = -1;
    private static int sixthSlotIndex = 0;
    private static int seventhSlotIndex = -1;
    private static int eighthSlotIndex = -1;
    private static int ninthSlotIndex = -1;
    private static int tenthSlotIndex = -1;
    private static int eleventhSlotIndex = -1;
    private static int twelfthSlotIndex = -1;
    private static int thirteenthSlotIndex = -1;
    private static int fourteenthSlotIndex = -1;
    private static int fifteenthSlotIndex = -1;
    private static int sixteenthSlotIndex = -1;
    private static int seventeenthSlotIndex = -1;
    private static int eighteenthSlotIndex = -1;
    private static int nineteenthSlotIndex = -1;
    private static int twentiethSlotIndex = -1;
    private static int twentyFirstSlotIndex = -1;
    private static int twentySecondSlotIndex = -1;
    private static int twentyThirdSlotIndex = -1;
    private static int twentyFourthSlotIndex = -1;
    private static int twentyFifthSlotIndex = -1;
    private static int twentySixthSlotIndex = -1;
    private static boolean loaded = false;

    static void clearFallbackRefs() {
    }

    /**
     * Forwards onPause to every network created so far, in field order. This method creates no
     * network, and fields that are still null are skipped.
     */
    static void notifyPause(Activity activity) {
        if (firstNetwork != null) {
            firstNetwork.onPause(activity);
        }
        if (secondNetwork != null) {
            secondNetwork.onPause(activity);
        }
        if (thirdNetwork != null) {
            thirdNetwork.onPause(activity);
        }
        if (fourthNetwork != null) {
            fourthNetwork.onPause(activity);
        }
        if (fifthNetwork != null) {
            fifthNetwork.onPause(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onPause(activity);
        }
        if (seventhNetwork != null) {
            seventhNetwork.onPause(activity);
        }
        if (eighthNetwork != null) {
            eighthNetwork.onPause(activity);
        }
        if (ninthNetwork != null) {
            ninthNetwork.onPause(activity);
        }
        if (tenthNetwork != null) {
            tenthNetwork.onPause(activity);
        }
        if (eleventhNetwork != null) {
            eleventhNetwork.onPause(activity);
        }
        if (twelfthNetwork != null) {
            twelfthNetwork.onPause(activity);
        }
        if (thirteenthNetwork != null) {
            thirteenthNetwork.onPause(activity);
        }
    }

    /**
     * Same null-checked forwarding as notifyPause, for onResume.
     */
    static void notifyResume(Activity activity) {
        if (firstNetwork != null) {
            firstNetwork.onResume(activity);
        }
        if (secondNetwork != null) {
            secondNetwork.onResume(activity);
        }
        if (thirdNetwork != null) {
            thirdNetwork.onResume(activity);
        }
        if (fourthNetwork != null) {
            fourthNetwork.onResume(activity);
        }
        if (fifthNetwork != null) {
            fifthNetwork.onResume(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onResume(activity);
        }
        if (seventhNetwork != null) {
            seventhNetwork.onResume(activity);
        }
        if (eighthNetwork != null) {
            eighthNetwork.onResume(activity);
        }
        if (ninthNetwork != null) {
            ninthNetwork.onResume(activity);
        }
        if (tenthNetwork != null) {
            tenthNetwork.onResume(activity);
        }
        if (eleventhNetwork != null) {
            eleventhNetwork.onResume(activity);
        }
        if (twelfthNetwork != null) {
            twelfthNetwork.onResume(activity);
        }
        if (thirteenthNetwork != null) {
            thirteenthNetwork.onResume(activity);
        }
    }

    /**
     * Same null-checked forwarding as notifyPause, for onStart.
     */
    static void notifyStart(Activity activity) {
        if (firstNetwork != null) {
            firstNetwork.onStart(activity);
        }
        if (secondNetwork != null) {
            secondNetwork.onStart(activity);
        }
        if (thirdNetwork != null) {
            thirdNetwork.onStart(activity);
        }
        if (fourthNetwork != null) {
            fourthNetwork.onStart(activity);
        }
        if (fifthNetwork != null) {
            fifthNetwork.onStart(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onStart(activity);
        }
        if (seventhNetwork != null) {
            seventhNetwork.onStart(activity);
        }
        if (eighthNetwork != null) {
            eighthNetwork.onStart(activity);
        }
        if (ninthNetwork != null) {
            ninthNetwork.onStart(activity);
        }
        if (tenthNetwork != null) {
            tenthNetwork.onStart(activity);
        }
        if (eleventhNetwork != null) {
            eleventhNetwork.onStart(activity);
        }
        if (twelfthNetwork != null) {
            twelfthNetwork.onStart(activity);
        }
        if (thirteenthNetwork != null) {
            thirteenthNetwork.onStart(activity);
        }
    }

    static void resetState() {
    }

    @Override
    public final void refresh() {
        // The next setAnchorView call then scans from index 1 again.
        currentFallbackIndex = 0;
    }

    @Override
    public final void setAnchorView(View anchor) {
        BaseAdNetwork chosen;
        // A null anchor leaves both the fallback position and the view hierarchy untouched.
        if (anchor != null) {
            int wantedIndex = currentFallbackIndex + 1;
            // The position is stored before the scan starts, so each call moves it by exactly one,
            // however far wantedIndex climbs below.
            currentFallbackIndex = wantedIndex;
            // walk the fallback order until a network matches or the list is exhausted
            while (true) {
                // Worked case right after refresh: the position becomes 1, the scan tries 1
                // through 7, and it stops at 8 because 8 exceeds maxFallbackIndex.
                if (wantedIndex <= maxFallbackIndex) {
                    // A network is taken only when testMode is set and the index equals -1.
                    // Otherwise the index keeps rising until it passes maxFallbackIndex, and
                    // chosen is null.
                    if (testMode && wantedIndex == -1) {
                        if (leadBoltNetwork == null) {
                            leadBoltNetwork = new LeadBoltAdNetwork();
                        }
                        chosen = leadBoltNetwork;
                        break;
                    }
                    wantedIndex++;
                } else {
                    chosen = null;
                    break;
                }
            }
            if (chosen != null) {
                // manager and shown are set before the view is swapped in, so both are already in
                // place when onViewInflated runs.
                chosen.manager = this;
                chosen.shown = true;
            }
            if (chosen != null) {
                // ViewReplacer puts the chosen layout in place of the anchor. A null result skips
                // onViewInflated.
                View inflatedView = ViewReplacer.replaceView(anchor, chosen.getLayoutId());
                if (inflatedView != null) {
                    chosen.onViewInflated(inflatedView);
                }
            }
        }
    }
}
