package app.db;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.drararo.streamline3admin.Streamline3AdminApplication;
import com.drararo.streamline3admin.common.database.LogEntriesDatabase;
import com.drararo.streamline3admin.common.models.api.LogEntry;
import com.drararo.streamline3admin.common.models.api.LogEntry.LogLevel;
import com.drararo.streamline3admin.edu.R;

import app.providers.DeviceInfoProvider;
import app.preferences.AppPreferences;
import app.remote.LogUploader;
import logging.Logger;
import resources.AppResourceAccessor;
import resources.ResourceAccessor;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Log reporter utility class
 */
@SuppressLint("StaticFieldLeak")
public class LogReporter {
    /**
     * Generate log message from the device information, app version and the given message
     *
     * @param message message to log
     * @return logging message
     */
    private String buildMessage(String message) {
        String messageTemplate;
        AppPreferences preferences = new AppPreferences();
        DeviceInfoProvider deviceInfoProvider = new DeviceInfoProvider();
        ResourceAccessor accessor = new AppResourceAccessor();
        String appVersionName = preferences.getLastVersionName();
        int appVersionCode = preferences.getLastVersionCode();
        // The template must take four values in this order: device model, OS version, version as
        // name(code) such as "2.1(42)", and the message.
        messageTemplate = String.format(accessor.getString(R.string.logging_message_template),
                deviceInfoProvider.getDeviceModel(),
                deviceInfoProvider.getOsVersion(),
                appVersionName + "(" + appVersionCode + ")",
                message);
        return messageTemplate;
    }

    private void logEntry(String message, String[] tags, final String logLevel) {
        // The stored message is the decorated one from buildMessage, not the raw text.
        final LogEntry logEntry = new LogEntry(buildMessage(message), tags, logLevel);

        // Database access must not run on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The insert runs on a background task. Any failure returns 0, so onPostExecute skips
            // the upload.
            new AsyncTask<Void, Void, Long>() {
                @Override
                protected Long doInBackground(Void... voids) {
                    try {
                        return insertEntry(logEntry);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return 0L;
                }

                @Override
                protected void onPostExecute(Long aLong) {
                    if (aLong != null && aLong > 0) {
                        notifyUser(logLevel);
                    }
                }
            }.execute();
        } else {
            try {
                long entryId = insertEntry(logEntry);
                // The upload runs only when the insert returned a positive row id. A failed insert
                // skips it.
                if (entryId > 0) {
                    notifyUser(logLevel);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Insert log entry into database
     *
     * @param entry log entry
     * @return id of the row inserted
     */
    private long insertEntry(final LogEntry entry) {
        LogEntriesDatabase database = LogEntriesDatabase.getInstance(Streamline3AdminApplication.getInstance());
        return database.getLogEntryDao().insert(entry);
    }

    /**
     * Pass the log level of a stored entry to the log uploader
     */
    private void notifyUser(final String logLevel) {
        new LogUploader(Streamline3AdminApplication.getInstance()).upload(logLevel);
    }

    /**
     * Log error message
     *
     * @param message message to log
     */
    public void logError(final String message, String[] tags) {
        logEntry(message, tags, LogLevel.ERROR.name());
    }

    /**
     * Log info message
     *
     * @param message message to log
     */
    public void logInfo(final String message, String[] tags) {
        logEntry(message, tags, LogLevel.INFO.name());
    }

    /**
     * Add exceptions to the table
     *
     * @param throwable throwable
     */
    public void logException(final Throwable throwable) {
        logExceptionWithTags(throwable, null);
    }

    /**
     * Add exceptions to the table with optional tags
     *
     * @param throwable throwable
     */
    public void logExceptionWithTags(final Throwable throwable, @Nullable final String[] tags) {
        try {
            final LogLevel logLevel = LogLevel.ERROR;
            // This entry only gathers message and tags. logEntry builds the stored entry again
            // with the decorated message.
            final LogEntry entry = new LogEntry(throwable.getMessage(), logLevel.name());
            // The topmost element of the stack trace is where the exception happened
            final StackTraceElement source = throwable.getStackTrace()[0];
            final String sourceStack = source.getClassName() + "::" + source.getMethodName();
            // The source tag always comes first. For example, caller tags {"net"} become
            // {"Foo::bar", "net"}.
            if (tags == null) {
                entry.tags = new String[]{sourceStack};
            } else {
                // Copies the caller's array, so it is never modified.
                ArrayList<String> tagsList = new ArrayList<>(Arrays.asList(tags));
                tagsList.add(0, sourceStack);
                entry.tags = tagsList.toArray(new String[tagsList.size()]);
            }
            logEntry(entry.message, entry.tags, logLevel.name());
        } catch (Throwable e) {
            // Any failure here, including an empty stack trace, is caught, so logging an exception
            // never throws to the caller.
            Logger.logError(e);
            e.printStackTrace();
        }
    }

    /**
     * Run the log uploader for all entries
     */
    public void clearLogs() {
        new LogUploader(Streamline3AdminApplication.getInstance()).uploadAll();
    }
}
