/*
 * Converts strings to and from Base64 text, using UTF-8 for the bytes and Android's DEFAULT flags
 * in both directions.
 */
package com.example.jdrodi.utilities

import android.util.Base64
import java.nio.charset.Charset

fun String.decodeBase64(): String {
    val data = Base64.decode(this, Base64.DEFAULT)
    val text = String(data, Charset.forName("UTF-8"))
    return text
}

fun String.encodeBase64(): String {
    val data = this.toByteArray(Charset.forName("UTF-8"))
    val encodedString = Base64.encodeToString(data, Base64.DEFAULT)
    return encodedString
}
