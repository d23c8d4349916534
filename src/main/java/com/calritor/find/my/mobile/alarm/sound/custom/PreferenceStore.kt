package com.calritor.find.my.mobile.alarm.sound.custom

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.history.BlockedNumber
import app.history.ContactItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Instance store over the app's default SharedPreferences (older name TinyDB; PinStore reads it
 * too). Missing strings read as "", numbers as 0, flags as false; lists are kept as Gson JSON.
 */
open class PreferenceStore(context: Context) {
    @Suppress("DEPRECATION")
    private val prefs: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
    private val gson = Gson()

    fun getString(key: String): String = prefs.getString(key, "") ?: ""
    fun getString(key: String, defaultValue: String): String = prefs.getString(key, defaultValue) ?: defaultValue
    fun getStringWithDefault(key: String, defaultValue: String): String = getString(key, defaultValue)
    fun getValue(key: String): String = getString(key)
    fun getValue(key: String, defaultValue: String): String = getString(key, defaultValue)
    fun getValueWithDefault(key: String, defaultValue: String): String = getString(key, defaultValue)
    fun getAnswer(key: String): String = getString(key)
    fun getPinFor(key: String): String = getString(key)
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()
    fun saveString(key: String, value: String?) = putString(key, value)

    fun getInt(key: String): Int = prefs.getInt(key, 0)
    fun getIntWithDefault(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getFloat(key: String, defaultValue: Float): Float = prefs.getFloat(key, defaultValue)
    fun putFloat(key: String, value: Float) = prefs.edit().putFloat(key, value).apply()

    private fun <T> readList(key: String, type: TypeToken<ArrayList<T>>): ArrayList<T> {
        val json = prefs.getString(key, null) ?: return ArrayList()
        return gson.fromJson(json, type.type) ?: ArrayList()
    }

    private fun writeList(key: String, list: List<*>?) = putString(key, gson.toJson(list ?: ArrayList<Any>()))

    fun getListString(key: String): ArrayList<String> = readList(key, object : TypeToken<ArrayList<String>>() {})
    fun putListString(key: String, list: ArrayList<String>) = writeList(key, list)
    fun getStringList(key: String): ArrayList<String> = getListString(key)
    fun saveStringList(key: String, list: ArrayList<String>) = writeList(key, list)

    fun getContactList(key: String): ArrayList<ContactItem> = readList(key, object : TypeToken<ArrayList<ContactItem>>() {})
    fun getList(key: String): ArrayList<ContactItem> = getContactList(key)
    fun saveContactList(key: String, list: ArrayList<ContactItem>?) = writeList(key, list)
    fun saveBlockedList(key: String, list: ArrayList<BlockedNumber>) = writeList(key, list)
}
