package com.calritor.find.my.mobile.alarm.sound.ClapModule;

public interface onClapDetectListner {
    void onClapDetected();
}
