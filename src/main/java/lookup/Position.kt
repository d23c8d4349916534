package lookup

import java.io.Serializable

/**
 * A position in a source file. [invalid] marks an unknown position.
 */
data class Position(val line: Int, val column: Int) : Serializable {
    companion object {
        /**
         * -1 in both fields marks an unknown position.
         */
        val invalid = Position(-1, -1)
    }
}
