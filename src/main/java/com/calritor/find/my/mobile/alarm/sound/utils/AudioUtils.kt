package com.calritor.find.my.mobile.alarm.sound.utils

import java.util.Locale

/**
 * One language option: its name in that language, its flag and its locale.
 */
class AudioUtils(val name: String, val flagRes: Int, val locale: Locale)
