/*
 * Stand-in for the maker's ad SDK (com.viterbi.basecore), which is not rebuilt: every call shows
 * nothing and runs its callback at once.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class I1I {
    private static final I1I INSTANCE = new I1I();

    /** Runs when the ad step is over. */
    public interface Lu4e281u4e281u4e28I {
        void IL1Iii();
    }

    /** Runs when the ad SDK has started. */
    public interface u4e28il {
        void IL1Iii();
    }

    public static I1I I丨L() {
        return INSTANCE;
    }

    /** Starts the ad SDK for a channel. */
    public void Ilil(Activity activity, String channel, u4e28il callback) {
        callback.IL1Iii();
    }

    /** Splash ad in container. */
    public void iIi1(Activity activity, ViewGroup container, Lu4e281u4e281u4e28I callback) {
        callback.IL1Iii();
    }

    /** Whether the splash ad takes the page's touches. */
    public boolean I11li1() {
        return false;
    }

    /** Banner ad on a screen. */
    public void ILL(Activity activity) {
    }

    /** Feed ad in container. */
    public void Ll丨1(Activity activity, ViewGroup container) {
    }

    /** Rewarded ad before an action. */
    public void lIi丨I(Activity activity, Lu4e281u4e281u4e28I callback) {
        callback.IL1Iii();
    }

    /** Interstitial ad at a position. */
    public void iIlLiL(Activity activity, String position) {
    }
}
