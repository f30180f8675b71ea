/*
 * Opens and checks the SQLite file behind AppDatabase and hands out its DAO. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates the table and master row on first run and drops
 * the table on destructive migration. Before use, the delegate compares the on-disk table with the
 * expected columns, and onOpen then stores the database and starts invalidation tracking.
 * clearAllTables empties the table, and timeTableDao lazily builds one TimeTableDao_Impl on this
 * database.
 */
package com.torvavia.teachernotebook.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.torvavia.teachernotebook.data.db.dao.TimeTableDao;
import com.torvavia.teachernotebook.data.db.dao.TimeTableDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, written in the shape Room 2.3.0 generates: the schema of
 * its one entity, TimeTableDayOrder, at DB_VERSION. The identity hash is this file's own, so a
 * database file is only accepted if this class created it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile, so a DAO built under the lock in timeTableDao is seen fully constructed by threads
  // that read it without locking.
  private volatile TimeTableDao _timeTableDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room's Delegate takes the schema version as its argument. The two strings after the delegate
    // are the identity and legacy hashes that a file's stored hash is compared with when it is
    // opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The nullable columns here must match the nullability onValidateSchema expects, or the
        // next open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `timeTableDayOrder` (`timeTableDayID` INTEGER, `timeTableID` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `day` INTEGER NOT NULL, `classID` INTEGER, `className` TEXT, `lessonID` INTEGER, `lessonName` TEXT, `color` INTEGER NOT NULL, PRIMARY KEY(`timeTableDayID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '44310dd561f802f16aa71407dbc9246b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `timeTableDayOrder`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // This order means onOpen callbacks run only after the database is stored and change
        // tracking has begun.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      /**
       * Compares the table found on disk with the entity, so a migration that leaves a column out
       * or with another type or nullability fails here.
       */
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTimeTableDayOrder = new HashMap<String, TableInfo.Column>(10);
        // Arguments are name, SQL type, NOT NULL, primary-key position (1 for timeTableDayID, 0
        // elsewhere), default and origin. For example, timeTableID is INTEGER NOT NULL and is not
        // part of the key.
        _columnsTimeTableDayOrder.put("timeTableDayID", new TableInfo.Column("timeTableDayID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeTableDayOrder.put("timeTableID", new TableInfo.Column("timeTableID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeTableDayOrder.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeTableDayOrder.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeTableDayOrder.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeTableDayOrder.put("classID", new TableInfo.Column("classID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeTableDayOrder.put("className", new TableInfo.Column("className", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeTableDayOrder.put("lessonID", new TableInfo.Column("lessonID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeTableDayOrder.put("lessonName", new TableInfo.Column("lessonName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeTableDayOrder.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so an on-disk table carrying any foreign key or index also fails
        // the equals check below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimeTableDayOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimeTableDayOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeTableDayOrder = new TableInfo("timeTableDayOrder", _columnsTimeTableDayOrder, _foreignKeysTimeTableDayOrder, _indicesTimeTableDayOrder);
        final TableInfo _existingTimeTableDayOrder = TableInfo.read(_db, "timeTableDayOrder");
        // On a mismatch, the message lists the expected and found table info, and RoomOpenHelper
        // stops the open with it instead of using the table.
        if (! _infoTimeTableDayOrder.equals(_existingTimeTableDayOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "timeTableDayOrder(com.torvavia.teachernotebook.data.models.TimeTableDayOrder).\n"
                  + " Expected:\n" + _infoTimeTableDayOrder + "\n"
                  + " Found:\n" + _existingTimeTableDayOrder);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "44310dd561f802f16aa71407dbc9246b", "44310dd561f802f16aa71407dbc9246b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only timeTableDayOrder is registered for change notifications; there are no shadow tables or
    // views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "timeTableDayOrder");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the delete, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `timeTableDayOrder`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so even a failed delete is followed by a full WAL checkpoint. VACUUM is
      // skipped while an outer transaction is still open, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TimeTableDao timeTableDao() {
    // The unlocked read serves the common case. The second null check under the lock ensures that
    // only one TimeTableDao_Impl is created when two threads race.
    if (_timeTableDao != null) {
      return _timeTableDao;
    } else {
      synchronized(this) {
        if(_timeTableDao == null) {
          _timeTableDao = new TimeTableDao_Impl(this);
        }
        return _timeTableDao;
      }
    }
  }
}
