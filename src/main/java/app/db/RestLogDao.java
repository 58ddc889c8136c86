package app.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.drararo.streamline3admin.common.models.api.LogEntry;

import java.util.List;

/**
 * Data access object interface to access REST log entries
 */
@Dao
public interface RestLogDao {

    /**
     * Inserts a single log entry into database
     *
     * @param entry {@link LogEntry} instance
     * @return id of the row inserted
     */
    @Insert
    long insert(final LogEntry entry);

    /**
     * Deletes all log entries of the given type
     */
    @Query("Delete from RestLogEntry where type=:type")
    int deleteByType(final String type);

    /**
     * Returns every entry with the given type. A null type binds NULL, and type=NULL never matches
     * in SQL, so the list is empty.
     */
    @Query("Select * from RestLogEntry where type=:type")
    List<LogEntry> findByType(final String type);
}
