/*
 * Collects settings for building a Room database for a context and name, such as executors, flags,
 * callback and converter lists, and migrations. Callers set the public fields directly.
 * addMigrations is the only logic: it records each migration's start and end versions and hands
 * the migrations to the registry.
 */
package androidx.room

import android.content.Context
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.Executor
import migrations.SchemaMigration
import registry.MigrationRegistry

public class DatabaseBuilder(
    public val context: Context,
    public val name: String
) {
    public var queryExecutor: Executor? = null
    public var transactionExecutor: Executor? = null
    public var migrationContainer: androidx.work.impl.m_2? = null
    public var multiInstanceInvalidation = false
    public var dropFallback = false
    public var migrationVersions: HashSet<Any?>? = null
    public val callbacks: ArrayList<Any?> = ArrayList()
    public val typeConverters: ArrayList<Any?> = ArrayList()
    public val autoMigrationSpecs: ArrayList<Any?> = ArrayList()
    public val journalMode: `RoomDatabase$JournalMode` = `RoomDatabase$JournalMode`.AUTOMATIC
    public var fallbackAllowed = true
    public val autoCloseTimeout = -1L

    public val statementCache: MigrationRegistry = MigrationRegistry(16)

    public val pendingMigrations: LinkedHashSet<Any?> = LinkedHashSet()

    public fun addMigrations(vararg migrations: SchemaMigration) {
        // The version set stays null until the first migration is added, so null means no
        // migrations were registered.
        if (this.migrationVersions == null) {
            this.migrationVersions = HashSet()
        }
        // For migrations 1→2 and 2→3 the set ends as {1, 2, 3}, because the shared version 2 is
        // stored once.
        for (migration in migrations) {
            this.migrationVersions!!.add(migration.startVersion)
            this.migrationVersions!!.add(migration.endVersion)
        }
        // The registry receives a copy of the array, not the vararg array itself.
        this.statementCache.addMigrations(migrations.copyOf(migrations.size))
    }
}
