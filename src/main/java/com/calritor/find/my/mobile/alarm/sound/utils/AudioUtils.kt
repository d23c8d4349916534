package com.calritor.find.my.mobile.alarm.sound.utils

import java.util.Locale

/**
 * One app-language choice: its name as written in that language, its flag and its locale.
 */
class AudioUtils(val name: String, val flagRes: Int, val locale: Locale)
