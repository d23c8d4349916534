// Stand-in for the image-picker library's media types (see Gallery.kt).
package com.example.gallery

enum class MimeType(val mime: String) {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/bmp"),
    WEBP("image/webp");

    companion object {
        fun ofImage(): Set<MimeType> = values().toSet()
    }
}
