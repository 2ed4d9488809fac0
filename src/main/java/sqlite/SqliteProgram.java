/*
 * Binds values to positional parameters of a compiled SQL program, and is closed when done.
 */
package sqlite;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {

    void bindNull(int index);
    void bindLong(int index, long value);
    /**
     * Argument order here is value then index, the reverse of the other bind methods.
     */
    void bindDouble(double value , int index);
    void bindString(int index, String value);
    void bindBlob(int index, byte[] value);
}
