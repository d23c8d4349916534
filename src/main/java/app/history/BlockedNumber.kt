package app.history

class BlockedNumber {
    var name: String? = null
    var number: String? = null
}
