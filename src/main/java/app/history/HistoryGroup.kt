/*
 * Holds a mutable list of history records that starts empty and is never null.
 */
package app.history

class HistoryGroup  {

     var entries: ArrayList<HistoryRecord> = arrayListOf<HistoryRecord>()



}
