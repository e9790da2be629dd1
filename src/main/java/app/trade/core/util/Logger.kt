package app.trade.core.util

import app.analytics.core.events.EventLog

// The order pages' log, without a tag: hands on to the app's event log.
object Logger {
    @JvmStatic
    fun logMessage(message: String) = EventLog.logMessage(message, null)
}
