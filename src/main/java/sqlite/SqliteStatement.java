/*
 * A bindable compiled statement, run as a plain execute, an update or delete count, an insert, or
 * a single-value query.
 */
package sqlite;

public interface SqliteStatement extends SqliteProgram {
    void execute();
    int executeUpdateDelete();
    long executeInsert();
    long simpleQueryForLong();
    String simpleQueryForString();
}
