package app.history

/**
 * An app whose notifications flash the torch; stored as a Gson list under PrefsStore.ALL_APPS.
 */
class AppInfo {
    var packageName: String? = null
}
