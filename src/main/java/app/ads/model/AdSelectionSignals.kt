package app.ads.model

/** Class that represents selection signals. */
class AdSelectionSignals
/** Creates a new [AdSelectionSignals].  */
(val signals: String) {

    /**
     * Checks whether two [AdSelectionSignals] objects contain the same information.
     *
     * @param other the object that the current [AdSelectionSignals] should be compared with
     * @return a boolean indicating whether both [AdSelectionSignals] have the same signals
     */
    override fun equals(other: Any?): Boolean{
        return if (this === other) {
            true
        } else if (other !is AdSelectionSignals) {
            false
        } else {
            // The smart cast from the is check lets other.signals be read without a separate cast.
            this.signals == other.signals
        }
    }

    // Hashes only signals, the single field equals compares, so equal instances get equal hash
    // codes.
    override fun hashCode(): Int {
        return this.signals.hashCode()
    }

    /** Returns a string representation of the object. */
    override fun toString(): String {
        return "AdSelectionSignals: $signals"
    }
}
