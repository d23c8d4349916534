package model

/** One intruder photo: when it was taken (epoch millis, from its file name) and its file. */
class IntruderItem {
    var timestamp: Long = 0
    var path: String = ""
}
