package com.calritor.find.my.mobile.alarm.sound.utils

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

/**
 * The file-system path behind a picked content or file Uri; null when the provider does not tell.
 */
object FilePathResolver {
    fun getPath(context: Context, uri: Uri): String? {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val parts = DocumentsContract.getDocumentId(uri).split(":")
            return when (uri.authority) {
                "com.android.externalstorage.documents" ->
                    if (parts[0].equals("primary", true)) Environment.getExternalStorageDirectory().path + "/" + parts.getOrElse(1) { "" } else null
                "com.android.providers.downloads.documents" -> parts.last().toLongOrNull()?.let {
                    dataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), it), null, null)
                }
                "com.android.providers.media.documents" -> {
                    val base = when (parts[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        else -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    dataColumn(context, base, "_id=?", arrayOf(parts.getOrElse(1) { "" }))
                }
                else -> null
            }
        }
        return when (uri.scheme) {
            "content" -> dataColumn(context, uri, null, null)
            "file" -> uri.path
            else -> null
        }
    }

    private fun dataColumn(context: Context, uri: Uri, selection: String?, args: Array<String>?): String? = try {
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), selection, args, null)?.use {
            if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)) else null
        }
    } catch (e: IllegalArgumentException) {
        null
    }
}
