package app.history

class ContactItem {
    var name: String? = null
    var number: String? = null
    var contactId: String? = null
    var phoneNumber: String? = null
}
