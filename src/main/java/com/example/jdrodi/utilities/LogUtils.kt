/*
 * Thin wrappers over android.util.Log at debug, info, warn and error levels; the Int variants log
 * the number's decimal text, so infoInt(tag, 42) logs "42".
 */
package com.example.jdrodi.utilities

import android.util.Log

fun debugInt(tag: String, info: Int) { Log.d(tag, info.toString()) }
fun debug(tag: String, message: String) { Log.d(tag, message) }
fun errorInt(tag: String, info: Int) { Log.e(tag, info.toString()) }
/**
 * Logs the exception's message, or its description when the message is null.
 */
fun logException(tag: String, error: Exception) { Log.e(tag, error.message ?: error.toString()) }
fun infoInt(tag: String, info: Int) { Log.i(tag, info.toString()) }
fun info(tag: String, message: String) { Log.i(tag, message) }
fun warnInt(tag: String, info: Int) { Log.w(tag, info.toString()) }
fun warn(tag: String, message: String) { Log.w(tag, message) }
fun error(tag: String, message: String) { Log.e(tag, message) }
