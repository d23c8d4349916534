/*
 * Supplies a static method that does nothing, for places that need an action.
 */
package com.calritor.find.my.mobile.alarm.sound.announce;

public final class EmptyActionHelper {
    public static void doNothing() {
    }
}
