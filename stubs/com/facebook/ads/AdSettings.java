// Stand-in for Facebook Audience Network's AdSettings: keeps the registered test devices.
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

public final class AdSettings {
    private static final Set<String> TEST_DEVICES = new HashSet<>();

    private AdSettings() {
    }

    public static void addTestDevice(String deviceIdHash) {
        TEST_DEVICES.add(deviceIdHash);
    }
}
