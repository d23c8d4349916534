/*
 * Copies raw resources into files and builds android.resource URIs for them. The by-name and by-id
 * variants resolve the entry name through getRawResourceId and getResourceEntryName before
 * delegating.
 */
package com.example.jdrodi.utilities

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

private const val LOG_TAG = "JNP__RawUtil"

@Throws(IOException::class)
fun Context.saveRawResource(
    resourceId: Int,
    path: String,
    extension: String // appended directly after the resource entry name
): String {
    // For example, path "/data/x", entry "hello" and extension ".mp3" give "/data/x/hello.mp3"; an
    // existing file at that path is overwritten.
    val filePath =
        "$path${File.separator}${getResourceEntryName(resourceId)}$extension"
    val inputStream: InputStream = this.resources.openRawResource(resourceId)
    // If the output file cannot be opened, the resource stream that is already open is closed
    // before the error is rethrown.
    val outputStream = try {
        FileOutputStream(filePath)
    } catch (e: Exception) {
        inputStream.close()
        throw e
    }
    val buff = ByteArray(1024)
    var read: Int
    try {
        // Copies in 1024-byte chunks until read returns -1 at the end of the stream; both streams
        // are closed even if a write throws.
        while (inputStream.read(buff).also { read = it } > 0) {
            outputStream.write(buff, 0, read)
        }
    } finally {
        inputStream.close()
        outputStream.close()
    }
    return filePath
}

@Throws(IOException::class)
fun Context.saveRawResourceByName(
    resourceName: String?,
    path: String,
    extension: String // appended directly after the resource entry name
): String {
    return saveRawResource(getRawResourceId(resourceName), path, extension)
}

fun Context.getRawResourceId(resourceName: String?): Int {
    // Returns 0 when no raw resource in this package has that name.
    val resourceId = resources.getIdentifier(resourceName, "raw", packageName)
    return resourceId
}

fun Context.getResourceEntryName(resId: Int): String {
    // Part of the full resource name after its last "/"
    val name: String = resources.getResourceName(resId)
    // For example, "com.example:raw/hello" becomes "hello".
    return name.substring(name.lastIndexOf("/") + 1)
}

fun Context.getRawResourceUri(name: String): Uri {
    // Eg: "android.resource://com.example.hellotest.hello/raw/hello"

    val uri: Uri = Uri.parse(
        "${ContentResolver.SCHEME_ANDROID_RESOURCE}${File.pathSeparator}" +
                "${File.separator}${File.separator}$packageName/raw/$name"
    )

    return uri
}

fun Context.getRawResourceUriById(resourceId: Int): Uri {
    return getRawResourceUri(getResourceEntryName(resourceId))
}

fun createResourceList(): ArrayList<RawRecord> {
    return arrayListOf()
}
