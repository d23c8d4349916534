/*
 * Turns Base64 string resources into the base URLs that the Retrofit services use.
 */
package com.calritor.find.my.mobile.alarm.sound.retrofit

import android.content.Context
import android.util.Base64
import com.calritor.find.my.mobile.alarm.sound.R
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

fun decodeBase64(encoded: String): String {
    // If Base64.decode rejects the input, its IllegalArgumentException is thrown here, before
    // either try block.
    val decoded: ByteArray = android.util.Base64.decode(
        encoded,
        Base64.DEFAULT
    )
    // Stays empty only if the conversion below throws.
    var data = ""
    try {
        try {
            data = String(decoded, Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    } catch (e: Throwable) {
    }
    return data
}

fun Context.getEditBaseUrl(): String {
    return decodeBase64(getString(R.string.base_url_edit))
}
fun Context.getUpdateBaseUrl(): String {
    return decodeBase64(getString(R.string.base_url_update))
}
