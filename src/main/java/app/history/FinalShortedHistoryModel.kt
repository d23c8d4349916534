/*
 * Pairs one date string with a nullable list of history models in a Java-serializable holder.
 */
package app.history

import java.io.Serializable

class FinalShortedHistoryModel : Serializable {
    var date: String = ""
    var historyModels: ArrayList<HistoryModel>? = null

    override fun toString(): String {
        return "FinalShortedHistoryModel{" +
                "date=" + date +
                ", historyModelArrayList=" + historyModels +
                '}'
    }
}
