/*
 * Describes and manages a version-1 database of five tables: alarms, timers, timer_presets, clocks
 * and laps. createAllTables issues the CREATE statements and records an identity hash in a master
 * table, and dropAllTables removes the five data tables. The open and post-migration hooks pass
 * the connection on. validateMigration rebuilds each table's expected column layout, compares it
 * with the layout read from the connection, and stops at the first mismatch with an
 * expected-versus-found message.
 */
package unnamed;

import fr.sydetia.sablier.data.SablierDb_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class SablierOpenHelperCallback extends DatabaseSchemaDelegate {
    public final SablierDb_Impl database;

    public SablierOpenHelperCallback(SablierDb_Impl database) {
        // Schema version 1 and two hash strings go to the base. The first string is the same one
        // createAllTables writes into the master table, so the two change together.
        super(1, "292646c856a47ad8344e82c7df789f18", "acbe441a803d92f18ec0153d3bb17660");

        this.database = database;
    }

    @Override
    public final void createAllTables(DbConnection connection) {
        // getClass acts as a null check: a null connection throws before any statement runs.
        connection.getClass();

        // IF NOT EXISTS lets this run where some tables already exist. Each column here has to
        // match its ColumnSchema entry in validateMigration, or that table fails validation.
        StyleParser.execute(
                connection,
                "CREATE TABLE IF NOT EXISTS `alarms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `label` TEXT NOT NULL, `daysMask` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `soundUri` TEXT, `soundName` TEXT, `vibrate` INTEGER NOT NULL, `rampSeconds` INTEGER NOT NULL, `snoozeMinutes` INTEGER NOT NULL, `challenge` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)"
        );

        StyleParser.execute(
                connection,
                "CREATE TABLE IF NOT EXISTS `timers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `durationMs` INTEGER NOT NULL, `status` TEXT NOT NULL, `endAt` INTEGER NOT NULL, `remainingMs` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)"
        );

        StyleParser.execute(
                connection,
                "CREATE TABLE IF NOT EXISTS `timer_presets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `durationMs` INTEGER NOT NULL)"
        );

        StyleParser.execute(
                connection,
                "CREATE TABLE IF NOT EXISTS `clocks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zoneId` TEXT NOT NULL, `name` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `sortOrder` INTEGER NOT NULL)"
        );

        StyleParser.execute(connection, "CREATE TABLE IF NOT EXISTS `laps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `totalMs` INTEGER NOT NULL)");

        StyleParser.execute(
                connection,
                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
        );

        // INSERT OR REPLACE keeps a single master row with id 42 holding the identity hash, even
        // if table creation runs again.
        StyleParser.execute(
                connection,
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '292646c856a47ad8344e82c7df789f18')"
        );
    }

    @Override
    public final void dropAllTables(DbConnection connection) {
        connection.getClass();

        // Only the five data tables are dropped, so the master table and its hash row stay in
        // place.
        StyleParser.execute(connection, "DROP TABLE IF EXISTS `alarms`");
        StyleParser.execute(connection, "DROP TABLE IF EXISTS `timers`");
        StyleParser.execute(connection, "DROP TABLE IF EXISTS `timer_presets`");
        StyleParser.execute(connection, "DROP TABLE IF EXISTS `clocks`");
        StyleParser.execute(connection, "DROP TABLE IF EXISTS `laps`");
    }

    @Override
    public final void onCreate(DbConnection connection) {
        connection.getClass();
    }

    @Override
    public final void onOpen(DbConnection connection) {
        connection.getClass();

        // This is the only hook that uses the stored database object; the open connection is
        // forwarded to it.
        database.handleOpen(connection);
    }

    @Override
    public final void onPreMigrate(DbConnection connection) {
        connection.getClass();
    }

    @Override
    public final void onPostMigrate(DbConnection connection) {
        connection.getClass();

        // After migration the connection goes to a shared helper, whereas the pre-migration hook
        // does only the null check.
        LaunchKt.afterMigration(connection);
    }

    @Override
    public final SchemaCheckResult validateMigration(DbConnection connection) {
        connection.getClass();

        // LinkedHashMap keeps the columns in the order they are put, so iteration follows
        // declaration order.
        Map<String, ColumnSchema> expectedAlarms = new LinkedHashMap<>();

        // The third argument is true for NOT NULL columns. The fourth is 1 only for id, the
        // PRIMARY KEY column, and 0 for the rest. Each column passes null as the fifth argument
        // and 1 as the last.
        expectedAlarms.put("id", new ColumnSchema("id", "INTEGER", true, 1, null, 1));
        expectedAlarms.put("hour", new ColumnSchema("hour", "INTEGER", true, 0, null, 1));
        expectedAlarms.put("minute", new ColumnSchema("minute", "INTEGER", true, 0, null, 1));
        expectedAlarms.put("label", new ColumnSchema("label", "TEXT", true, 0, null, 1));
        expectedAlarms.put("daysMask", new ColumnSchema("daysMask", "INTEGER", true, 0, null, 1));
        expectedAlarms.put("enabled", new ColumnSchema("enabled", "INTEGER", true, 0, null, 1));
        // soundUri and soundName pass false in the third argument, matching the only two columns
        // declared without NOT NULL.
        expectedAlarms.put("soundUri", new ColumnSchema("soundUri", "TEXT", false, 0, null, 1));
        expectedAlarms.put("soundName", new ColumnSchema("soundName", "TEXT", false, 0, null, 1));
        expectedAlarms.put("vibrate", new ColumnSchema("vibrate", "INTEGER", true, 0, null, 1));
        expectedAlarms.put("rampSeconds", new ColumnSchema("rampSeconds", "INTEGER", true, 0, null, 1));
        expectedAlarms.put("snoozeMinutes", new ColumnSchema("snoozeMinutes", "INTEGER", true, 0, null, 1));
        expectedAlarms.put("challenge", new ColumnSchema("challenge", "INTEGER", true, 0, null, 1));
        expectedAlarms.put("createdAt", new ColumnSchema("createdAt", "INTEGER", true, 0, null, 1));

        // These sets stay empty because the expected layout has no foreign keys or indices.
        Set alarmsForeignKeys = new LinkedHashSet<>();
        Set alarmsIndices = new LinkedHashSet<>();

        TableSchema alarmsInfo = new TableSchema("alarms", expectedAlarms, alarmsForeignKeys, alarmsIndices);

        // The live layout read from the connection is the right-hand side of the equality check
        // below.
        TableSchema existingAlarms = AppLocator.readTableSchema(connection, "alarms");

        // A mismatch returns at once, so later tables are not read. The message names the table
        // and its entity class, then prints the Expected and Found layouts.
        if (!alarmsInfo.equals(existingAlarms)) {
            return new SchemaCheckResult(
                    false, "alarms(fr.sydetia.sablier.data.AlarmEntity)." + "\n Expected:\n" + alarmsInfo + "\n" + " Found:\n" + existingAlarms
            );
        }

        Map<String, ColumnSchema> expectedTimers = new LinkedHashMap<>();

        expectedTimers.put("id", new ColumnSchema("id", "INTEGER", true, 1, null, 1));
        expectedTimers.put("label", new ColumnSchema("label", "TEXT", true, 0, null, 1));
        expectedTimers.put("durationMs", new ColumnSchema("durationMs", "INTEGER", true, 0, null, 1));
        expectedTimers.put("status", new ColumnSchema("status", "TEXT", true, 0, null, 1));
        expectedTimers.put("endAt", new ColumnSchema("endAt", "INTEGER", true, 0, null, 1));
        expectedTimers.put("remainingMs", new ColumnSchema("remainingMs", "INTEGER", true, 0, null, 1));
        expectedTimers.put("createdAt", new ColumnSchema("createdAt", "INTEGER", true, 0, null, 1));

        Set timersForeignKeys = new LinkedHashSet<>();
        Set timersIndices = new LinkedHashSet<>();

        TableSchema timersInfo = new TableSchema("timers", expectedTimers, timersForeignKeys, timersIndices);

        TableSchema existingTimers = AppLocator.readTableSchema(connection, "timers");

        if (!timersInfo.equals(existingTimers)) {
            return new SchemaCheckResult(
                    false, "timers(fr.sydetia.sablier.data.TimerEntity)." + "\n Expected:\n" + timersInfo + "\n" + " Found:\n" + existingTimers
            );
        }

        // timer_presets expects only id, label and durationMs, a subset of the timers columns.
        Map<String, ColumnSchema> expectedPresets = new LinkedHashMap<>();

        expectedPresets.put("id", new ColumnSchema("id", "INTEGER", true, 1, null, 1));
        expectedPresets.put("label", new ColumnSchema("label", "TEXT", true, 0, null, 1));
        expectedPresets.put("durationMs", new ColumnSchema("durationMs", "INTEGER", true, 0, null, 1));

        Set presetsForeignKeys = new LinkedHashSet<>();
        Set presetsIndices = new LinkedHashSet<>();

        TableSchema presetsInfo = new TableSchema("timer_presets", expectedPresets, presetsForeignKeys, presetsIndices);

        TableSchema existingPresets = AppLocator.readTableSchema(connection, "timer_presets");

        if (!presetsInfo.equals(existingPresets)) {
            return new SchemaCheckResult(
                    false, "timer_presets(fr.sydetia.sablier.data.TimerPreset)." + "\n Expected:\n" + presetsInfo + "\n" + " Found:\n" + existingPresets
            );
        }

        Map<String, ColumnSchema> expectedClocks = new LinkedHashMap<>();

        expectedClocks.put("id", new ColumnSchema("id", "INTEGER", true, 1, null, 1));
        expectedClocks.put("zoneId", new ColumnSchema("zoneId", "TEXT", true, 0, null, 1));
        expectedClocks.put("name", new ColumnSchema("name", "TEXT", true, 0, null, 1));
        // lat and lon are the only REAL columns in all five tables, matching their REAL
        // declarations in the clocks CREATE statement.
        expectedClocks.put("lat", new ColumnSchema("lat", "REAL", true, 0, null, 1));
        expectedClocks.put("lon", new ColumnSchema("lon", "REAL", true, 0, null, 1));
        expectedClocks.put("sortOrder", new ColumnSchema("sortOrder", "INTEGER", true, 0, null, 1));

        Set clocksForeignKeys = new LinkedHashSet<>();
        Set clocksIndices = new LinkedHashSet<>();

        TableSchema clocksInfo = new TableSchema("clocks", expectedClocks, clocksForeignKeys, clocksIndices);

        TableSchema existingClocks = AppLocator.readTableSchema(connection, "clocks");

        if (!clocksInfo.equals(existingClocks)) {
            return new SchemaCheckResult(
                    false, "clocks(fr.sydetia.sablier.data.ClockEntity)." + "\n Expected:\n" + clocksInfo + "\n" + " Found:\n" + existingClocks
            );
        }

        Map<String, ColumnSchema> expectedLaps = new LinkedHashMap<>();

        expectedLaps.put("id", new ColumnSchema("id", "INTEGER", true, 1, null, 1));
        expectedLaps.put("totalMs", new ColumnSchema("totalMs", "INTEGER", true, 0, null, 1));

        Set lapsForeignKeys = new LinkedHashSet<>();
        Set lapsIndices = new LinkedHashSet<>();

        TableSchema lapsInfo = new TableSchema("laps", expectedLaps, lapsForeignKeys, lapsIndices);

        TableSchema existingLaps = AppLocator.readTableSchema(connection, "laps");

        // Laps is checked last, so once the four earlier tables match it decides the outcome: a
        // mismatch gives a failed result with the message, and a match gives success with a null
        // message.
        return !lapsInfo.equals(existingLaps) ? new SchemaCheckResult(
                false, "laps(fr.sydetia.sablier.data.LapEntity)." + "\n Expected:\n" + lapsInfo + "\n" + " Found:\n" + existingLaps
        ) : new SchemaCheckResult(true, null);
    }
}
