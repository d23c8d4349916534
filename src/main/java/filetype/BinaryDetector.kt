package filetype

import java.io.EOFException

import okio.Buffer

/**
 * Returns true if this buffer probably holds text: up to 16 code points from its
 * first 64 bytes are read, and any control character that is not whitespace
 * marks the content as binary.
 */
fun Buffer.isProbablyText(): Boolean {
    return try {
        val prefix = Buffer()
        // Copies without consuming this buffer. A buffer under 64 bytes is copied whole.
        copyTo(prefix, 0L, size.coerceAtMost(64L))
        for (i in 0 until 16) {
            if (prefix.exhausted()) {
                break
            }
            val codePoint = prefix.readUtf8CodePoint()
            // Tab, newline and carriage return are control characters but also whitespace, so they
            // pass.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        // An empty buffer counts as text.
        true
    } catch (_: EOFException) {
        // The prefix ends inside a code point
        false
    }
}
