package app.history

import java.io.Serializable

class HistoryModel : Serializable
