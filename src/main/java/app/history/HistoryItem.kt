package app.history

import java.io.Serializable

class HistoryItem : Serializable {
    var imageUrl: String? = null
    var packageName: String? = null
}
