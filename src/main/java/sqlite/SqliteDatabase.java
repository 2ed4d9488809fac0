/*
 * Abstraction over a SQLite database handle: transactions, raw SQL, Cursor queries, prepared
 * statements, table-level insert, update and delete with a conflict strategy, and settings such as
 * version, page size, locale and size limits. It extends Closeable, so callers release the handle
 * through close.
 */
package sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;
import java.util.List;
import java.util.Locale;

public interface SqliteDatabase extends Closeable {

    boolean inTransaction();
    long getMaximumSize();
    boolean isDbLockedByCurrentThread();
    void setForeignKeyConstraintsEnabled(boolean enabled);
    void setLocale(Locale locale);
    boolean needUpgrade(int newVersion);
    void beginTransaction();
    void endTransaction();
    void setTransactionSuccessful();
    void execSql(String sql, Object[] bindArgs);
    void compileStatement(String sql) ;
    /**
     * The SqlQuery carries both the SQL text and a bindTo step that fills its parameters, so no
     * separate argument array is passed.
     */
    Cursor query(SqlQuery query);
    /**
     * Same as query, but takes an android.os CancellationSignal through which the caller can
     * cancel a running query.
     */
    Cursor queryWithSignal(SqlQuery query, CancellationSignal cancellationSignal);
    boolean isOpen();
    /**
     * Returns a SqliteStatement that can be bound through the SqliteProgram methods and then run
     * by one of its execute variants.
     */
    SqliteStatement prepareStatement(String query);
    int delete(String table, String whereClause, Object[] whereArgs);
    /**
     * conflictId selects the conflict strategy applied when the insert clashes with an existing
     * row.
     */
    long insertWithOnConflict(String table, int conflictId, ContentValues values);
    int updateWithOnConflict(String table, int conflictId, ContentValues values, String whereClause, Object[] whereArgs);
    void yieldIfContended();
    void setVersion(int version);
    int getVersion();
    long getPageSize();
    long setPageSize(long pageSize);
    String getPath();
    void setMaxSqlCacheSize(int maxCacheSize);
    void setMaximumSizeLimit(long maximumSize);
    boolean isReadOnly();
    boolean isDatabaseIntegrityOk();
    List getAttachedDbs();
    boolean isWriteAheadLoggingEnabled();
}
