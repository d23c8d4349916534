/*
 * Reads files from the app's assets through the Context's AssetManager: bitmaps, drawables, text,
 * listings and counts. Failures are caught and turned into null, an empty list or zero instead of
 * being thrown; bitmap and drawable streams are closed in finally, text through use.
 */
package com.example.jdrodi.utilities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.Log
import java.io.File
import java.io.IOException
import java.io.InputStream

private val TAG = "AssetsHelper"

/**
 * Also yields null when the bytes cannot be decoded, since decodeStream returns null then.
 */
fun Context.loadBitmap(path: String): Bitmap? {
    var stream: InputStream? = null
    return try {
        stream = assets.open(path)
        BitmapFactory.decodeStream(stream)
    } catch (ex: Exception) {
        Log.e(TAG, ex.toString())
        null
    } finally {
        try {
            stream?.close()
        } catch (ex: Exception) {
            Log.e(TAG, ex.toString())
        }
    }
}


fun Context.getAssetUri(filePath: String): String = "file:///android_asset/$filePath"

fun Context.loadDrawable(filePath: String): Drawable? {
    var stream: InputStream? = null
    return try {
        stream = assets.open(filePath)
        Drawable.createFromStream(stream, null)
    } catch (ex: Exception) {
        null
    } finally {
        try {
            stream?.close()
        } catch (ex: Exception) {
            Log.e(TAG, ex.toString())
        }
    }
}

fun Context.readAsText(filePath: String): String? {
    return try {
        assets.open(filePath).bufferedReader().use {
            it.readText()
        }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

fun Context.listAssets(path: String): ArrayList<String> {
    val list = ArrayList<String>()

    try {
        // Entries come back as bare names, so each is prefixed with path: "fonts" and "a.ttf" give
        // "fonts/a.ttf".
        val assets: Array<String> = getAssets().list(path)!!
        for (asset in assets) {
            list.add(path + File.separator + asset)
        }
    } catch (ex: IOException) {
        Log.e(TAG, ex.toString())
    }

    return list
}

fun Context.countAssets(path: String): Int {
    return try {
        this.assets.list(path)!!.size
    } catch (e: IOException) {
        e.printStackTrace()
        Log.e(TAG, e.toString())
        0
    }
}
