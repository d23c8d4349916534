package model

/**
 * The intruder photos of one day.
 */
class IntruderAlbum {
    var date: String = ""
    var images: ArrayList<IntruderItem> = ArrayList()
}
