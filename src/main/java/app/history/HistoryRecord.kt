package app.history

import java.io.Serializable

class HistoryRecord : Serializable
