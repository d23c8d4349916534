package lookup

/**
 * Records lookups of names in scopes, together with the file and position
 * that triggered them.
 */
interface LookupTracker {
    /**
     * False for NoOp, whose record discards every call.
     */
    val isEnabled: Boolean

    /**
     * Record that a lookup of [name] occurred in scope [scopeFqName] of kind [scopeKind],
     * triggered from [filePath] at [position].
     */
    fun record(
        filePath: String,
        position: Position,
        scopeFqName: String,
        scopeKind: ScopeKind,
        name: String
    )

    /** Tracker that records nothing. */
    object NoOp : LookupTracker {
        // Shared stateless instance, so it can serve wherever tracking is off.
        override val isEnabled: Boolean = false
        override fun record(
            filePath: String,
            position: Position,
            scopeFqName: String,
            scopeKind: ScopeKind,
            name: String
        ) = Unit
    }
}
