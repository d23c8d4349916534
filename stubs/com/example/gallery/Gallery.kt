// Stand-in for the image-picker library imported as com.example.gallery: the pick is handed to the
// system's content picker (ACTION_GET_CONTENT) for the chosen types; the result Intent carries the
// picked items, read back by obtainResult/obtainPathResult. The grid options only shape the
// library's own screen, which this stand-in does not have.
package com.example.gallery

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.example.gallery.internal.entity.CaptureStrategy
import engine.GlideEngine

class Gallery private constructor(private val activity: Activity?) {
    private var mimeTypes: Set<MimeType> = MimeType.ofImage()
    private var maxSelectable = 1

    fun choose(mimeTypes: Set<MimeType>) = apply { this.mimeTypes = mimeTypes }
    fun countable(countable: Boolean) = this
    fun showSingleMediaType(single: Boolean) = this
    fun restrictOrientation(restrict: Boolean) = this
    fun captureStrategy(strategy: CaptureStrategy) = this
    fun maxSelectable(max: Int) = apply { maxSelectable = max }
    fun spanCount(count: Int) = this
    fun setOrientation(orientation: Int) = this
    fun smoothScroll(smooth: Boolean) = this
    fun thumbnailScale(scale: Float) = this
    fun imageEngine(engine: GlideEngine) = this

    fun forResult(requestCode: Int) {
        if (activity == null || maxSelectable < 1) return
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType(if (mimeTypes.size == 1) mimeTypes.first().mime else "*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.map { it.mime }.toTypedArray())
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1)
            .addCategory(Intent.CATEGORY_OPENABLE)
        activity.startActivityForResult(intent, requestCode)
    }

    companion object {
        fun from(activity: Activity?) = Gallery(activity)

        fun obtainResult(data: Intent?): List<Uri> {
            val uris = ArrayList<Uri>()
            val clip = data?.clipData
            if (clip != null) {
                for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { uris.add(it) }
            } else {
                data?.data?.let { uris.add(it) }
            }
            return uris
        }

        fun obtainPathResult(data: Intent?): List<String> = obtainResult(data).mapNotNull { it.path }
    }
}
