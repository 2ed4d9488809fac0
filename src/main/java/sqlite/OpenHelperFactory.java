/*
 * Builds an OpenHelper from a DatabaseConfiguration, the step before obtaining a SqliteDatabase.
 */
package sqlite;

import androidx.room.DatabaseConfiguration;

public interface OpenHelperFactory {
    OpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration);
}
