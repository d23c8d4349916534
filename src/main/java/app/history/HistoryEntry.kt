/*
 * Serializable record with optional label, URL and summary, plus an item list that starts empty
 * and is never null.
 */
package app.history

import java.io.Serializable

class HistoryEntry : Serializable {
    var label: String? = null
    var url: String? = null
    var summary: String? = null
    var items: ArrayList<HistoryItem> = ArrayList<HistoryItem>()
}
