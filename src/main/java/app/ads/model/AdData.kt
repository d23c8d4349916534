package app.ads.model

import android.net.Uri

/**
 * Class that represents ad data.
 */
class AdData
/**
 * Creates a new [AdData]
 *
 * @param renderUri the ad's render URI
 * @param metadata the ad's metadata
 */(
    val renderUri: Uri,
    val metadata: String,
) {

    /**
     * Checks whether two [AdData] objects contain the same information.
     *
     * @param other the object that the current [AdData] should be compared with
     * @return a boolean indicating if this [AdData] contains the same renderUri and the same
     *     metadata as the given object
     */
    override fun equals(other: Any?): Boolean{
        // The identity check returns early, before any field comparison, when an object is
        // compared with itself.
        if (this === other) {
            return true
        } else if (other !is AdData) {
            return false
        } else {
            val that: AdData = other
            return this.renderUri == that.renderUri && this.metadata == that.metadata
        }
    }

    /**
     * Returns the hash code of this [AdData]. Two objects that are considered equal (see
     * [equals]) will return the same hash code.
     */
    override fun hashCode(): Int {
        // Hashes the same two fields equals compares, so equal objects share a hash code. For
        // example, field hashes 2 and 5 give 31 * 2 + 5 = 67.
        var result: Int = this.renderUri.hashCode()
        result = 31 * result + this.metadata.hashCode()
        return result
    }

    /** Returns a string representation of the object. */
    override fun toString(): String {
        return "AdData: renderUri=" + this.renderUri + ", metadata='" + this.metadata + "'"
    }
}
