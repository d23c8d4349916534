package com.calritor.find.my.mobile.alarm.sound;

public final class ViewIds {
    private ViewIds() {}

    public static final int ivChargerDetectionOff = R.id.iv_chareger_detection_off;
    public static final int ivChargerDetectionOn = R.id.iv_chareger_detection_on;
    public static final int ivChargerDetectionLockOff = R.id.iv_charger_detection_lock_off;
    public static final int ivChargerDetectionLockOn = R.id.iv_charger_detection_lock_on;
    public static final int primaryLottieView = R.id.primaryLottieView;
    public static final int secondaryLottieView = R.id.secondaryLottieView;
}
