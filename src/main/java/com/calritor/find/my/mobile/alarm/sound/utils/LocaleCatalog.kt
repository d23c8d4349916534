package com.calritor.find.my.mobile.alarm.sound.utils

import java.util.Locale

/**
 * The locales the app is offered in.
 */
object LocaleCatalog {
    fun english(): Locale = Locale("en")
    fun hindi(): Locale = Locale("hi")
    fun arabic(): Locale = Locale("ar")
    fun urdu(): Locale = Locale("ur")
    fun filipino(): Locale = Locale("fil")
    fun spanish(): Locale = Locale("es")
    fun vietnamese(): Locale = Locale("vi")
    fun portuguese(): Locale = Locale("pt")
    fun indonesian(): Locale = Locale("in")
    fun french(): Locale = Locale("fr")
}
