package com.calritor.find.my.mobile.alarm.sound.ClapModule

interface WhistleDetectedListener {
    fun onWhistleDetected()
}
