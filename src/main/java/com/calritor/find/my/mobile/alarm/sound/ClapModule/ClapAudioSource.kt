package com.calritor.find.my.mobile.alarm.sound.ClapModule

import android.media.AudioRecord

interface ClapAudioSource {
    fun getAudioRecord(): AudioRecord?
    fun readAudio(): ByteArray?
}
