package com.calritor.find.my.mobile.alarm.sound.ClapModule

interface ClapDetectedListener {
    fun onClapSequence()
}
