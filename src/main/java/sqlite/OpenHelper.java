/*
 * Closeable holder that hands out a writable SqliteDatabase and toggles write-ahead logging.
 */
package sqlite;

import java.io.Closeable;

public interface OpenHelper extends Closeable {
    SqliteDatabase getWritableDatabase();
    void setWriteAheadLoggingEnabled(boolean enabled);
}
