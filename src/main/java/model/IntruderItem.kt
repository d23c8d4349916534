package model

/**
 * One intruder photo: its file and the time it was taken (from its name).
 */
class IntruderItem {
    var timestamp: Long = 0
    var path: String = ""
}
