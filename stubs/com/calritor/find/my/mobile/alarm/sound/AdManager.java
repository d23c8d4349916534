// Stand-in for the app's older interstitial ad manager (com.calritor.find.my.mobile.alarm.sound.AdManager):
// ads never load here, so isLoaded() stays false and loadAd() does nothing.
package com.calritor.find.my.mobile.alarm.sound;

public class AdManager {
    private static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) instance = new AdManager();
        return instance;
    }

    public boolean isLoaded() {
        return false;
    }

    public void loadAd() {
    }
}
