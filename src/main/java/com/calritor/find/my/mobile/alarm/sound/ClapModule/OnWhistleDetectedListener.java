/*
 * Callback the whistle detector invokes from its worker thread on a match.
 */
package com.calritor.find.my.mobile.alarm.sound.ClapModule;

public interface OnWhistleDetectedListener {

    void onWhistleDetectedListner();
}
