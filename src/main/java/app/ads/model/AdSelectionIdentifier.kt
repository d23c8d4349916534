package app.ads.model

/** Class that represents an ad selection identifier. */
class AdSelectionIdentifier
/** Creates a new [AdSelectionIdentifier].  */
(val identifier: String) {

    /**
     * Checks whether two [AdSelectionIdentifier] objects contain the same information.
     *
     * @param other the object that the current [AdSelectionIdentifier] should be compared with
     * @return a boolean indicating whether both [AdSelectionIdentifier]s have the same
     *     identifier
     */
    override fun equals(other: Any?): Boolean{
        return if (this === other) {
            true
        } else if (other !is AdSelectionIdentifier) {
            false
        } else {
            this.identifier == other.identifier
        }
    }

    // Depends only on identifier, which keeps it consistent with equals.
    override fun hashCode(): Int {
        return this.identifier.hashCode()
    }

    /** Returns a string representation of the object. */
    override fun toString(): String {
        // Returns the bare identifier with no class prefix, so the string form is exactly the
        // identifier value.
        return identifier
    }
}
