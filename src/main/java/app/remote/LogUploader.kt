package app.remote

import android.content.Context
import com.drararo.streamline3admin.common.database.LogEntriesDatabase
import com.drararo.streamline3admin.common.models.api.LogEntry
import com.drararo.streamline3admin.common.models.api.LogMessage
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * Sends the stored log entries to the log API, one batch a level, and deletes the entries sent
 * once the server took them. The work runs on the io scheduler; a failed upload keeps the entries
 * for the next try.
 */
class LogUploader(private val context: Context) {

    /**
     * Uploads the stored entries of one level (a LogEntry.LogLevel name, e.g. "ERROR").
     */
    fun upload(level: String) {
        Observable.fromCallable { LogEntriesDatabase.getInstance(context).getLogEntryDao().findByType(level) }
                .filter { it.isNotEmpty() }
                .flatMap { entries -> post(level, entries.map { toMessage(it) }).filter { it.isSuccessful }.map { entries } }
                // only the entries sent: one stored meanwhile has a higher id and waits for the next upload
                .map { sent -> LogEntriesDatabase.getInstance(context).openHelper.writableDatabase
                        .delete("RestLogEntry", "type = ? AND id <= ?", arrayOf<Any>(level, sent.maxOf { it.id })) }
                .subscribeOn(Schedulers.io())
                .subscribe({}, { it.printStackTrace() })
    }

    /**
     * Uploads the stored entries of every level.
     */
    fun uploadAll() {
        for (level in LogEntry.LogLevel.values()) {
            upload(level.name)
        }
    }

    private fun post(level: String, messages: List<LogMessage>): Observable<Response<Void>> {
        val api = LogApiServiceFactory.getService()
        return when (LogEntry.LogLevel.valueOf(level)) {
            LogEntry.LogLevel.ERROR -> api.postErrorLogEntries(messages)
            LogEntry.LogLevel.WARN -> api.postWarnLogEntries(messages)
            LogEntry.LogLevel.INFO -> api.postInfoLogEntries(messages)
            LogEntry.LogLevel.DEBUG -> api.postDebugLogEntries(messages)
        }
    }

    private fun toMessage(entry: LogEntry): LogMessage {
        val message = LogMessage()
        message.setMessage(entry.message)
        message.setTimestamp(entry.timestamp)
        message.setTags(entry.tags?.toList())
        return message
    }
}
