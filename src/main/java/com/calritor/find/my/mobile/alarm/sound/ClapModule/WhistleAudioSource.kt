package com.calritor.find.my.mobile.alarm.sound.ClapModule

import android.media.AudioRecord

interface WhistleAudioSource {
    fun getAudioRecord(): AudioRecord?
    fun readAudio(): ByteArray?
}
