package app.readonly

open class ReadOnlyCollection : Collection<ReadOnlyItem> {
    /**
     * The setter is private, so outside code can read items but cannot reassign it.
     */
    var items: Set<ReadOnlyItem> = HashSet<ReadOnlyItem>()
        private set

    override val size: Int
        get() = items.size

    /**
     * Checks if the collection contains a specific element
     *
     * @param element Element to check for
     * @return true if the element is found, false otherwise
     */
    override fun contains(element: ReadOnlyItem): Boolean {
        return items.contains(element)
    }

    /**
     * Checks if the collection contains all elements of another collection
     *
     * @param elements Collection of elements to check for
     * @return true if all elements are found, false otherwise
     */
    override fun containsAll(elements: Collection<ReadOnlyItem>): Boolean {
        return items.containsAll(elements)
    }

    /**
     * Checks if this collection is equal to another object
     *
     * @param other Object to compare against
     * @return true if the objects are equal, false otherwise
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality holds only between ReadOnlyCollection instances with equal item sets. A plain
        // Set with the same items is not equal to this collection.
        if (other !is ReadOnlyCollection) return false

        return items == other.items
    }

    /**
     * Delegates to the set's hash so that it agrees with equals.
     */
    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    override fun iterator(): Iterator<ReadOnlyItem> {
        return items.iterator()
    }

    override fun toString(): String {
        return collectionToString(this)
    }
}
