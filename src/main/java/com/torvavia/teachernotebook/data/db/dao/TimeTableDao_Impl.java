/*
 * Implements TimeTableDao for the timeTableDayOrder table on top of a RoomDatabase. The
 * constructor builds, once per instance, insert, update and delete adapters plus one shared DELETE
 * statement, all on the same database. Each write returns a Completable that does nothing until
 * subscribed and then runs its adapter or statement inside a transaction. Each read returns a
 * Single that queries through DBUtil and turns cursor rows into TimeTableDayOrder objects with one
 * private converter. The ten columns keep the same order in the INSERT, the UPDATE and the entity
 * constructor.
 */
package com.torvavia.teachernotebook.data.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torvavia.teachernotebook.data.models.TimeTableDayOrder;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TimeTableDao_Impl implements TimeTableDao {
  // Every adapter, statement and query here runs against this database, and each write begins and
  // ends its transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TimeTableDayOrder> __insertionAdapterOfTimeTableDayOrder;

  private final EntityDeletionOrUpdateAdapter<TimeTableDayOrder> __deletionAdapterOfTimeTableDayOrder;

  private final EntityDeletionOrUpdateAdapter<TimeTableDayOrder> __updateAdapterOfTimeTableDayOrder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TimeTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row whose key collides with an existing one replaces that row
    // instead of failing the insert.
    this.__insertionAdapterOfTimeTableDayOrder = new EntityInsertionAdapter<TimeTableDayOrder>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `timeTableDayOrder` (`timeTableDayID`,`timeTableID`,`startTime`,`endTime`,`day`,`classID`,`className`,`lessonID`,`lessonName`,`color`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds placeholders 1 to 10 in the INSERT's column order. The nullable Long and String
      // fields get bindNull when null; the other fields are bound as longs with no null check.
      @Override
      public void bind(SupportSQLiteStatement stmt, TimeTableDayOrder value) {
        if (value.getTimeTableDayID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTimeTableDayID());
        }
        stmt.bindLong(2, value.getTimeTableID());
        stmt.bindLong(3, value.getStartTime());
        stmt.bindLong(4, value.getEndTime());
        stmt.bindLong(5, value.getDay());
        if (value.getClassID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getClassID());
        }
        if (value.getClassName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClassName());
        }
        if (value.getLessonID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLessonID());
        }
        if (value.getLessonName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLessonName());
        }
        stmt.bindLong(10, value.getColor());
      }
    };
    // Deletes by timeTableDayID alone. If the entity's ID is null, the bound NULL makes the WHERE
    // clause match no row, since = NULL is never true in SQL.
    this.__deletionAdapterOfTimeTableDayOrder = new EntityDeletionOrUpdateAdapter<TimeTableDayOrder>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `timeTableDayOrder` WHERE `timeTableDayID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeTableDayOrder value) {
        if (value.getTimeTableDayID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTimeTableDayID());
        }
      }
    };
    // UPDATE OR ABORT makes a constraint violation abort the statement with an error rather than
    // replacing or skipping rows.
    this.__updateAdapterOfTimeTableDayOrder = new EntityDeletionOrUpdateAdapter<TimeTableDayOrder>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `timeTableDayOrder` SET `timeTableDayID` = ?,`timeTableID` = ?,`startTime` = ?,`endTime` = ?,`day` = ?,`classID` = ?,`className` = ?,`lessonID` = ?,`lessonName` = ?,`color` = ? WHERE `timeTableDayID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeTableDayOrder value) {
        if (value.getTimeTableDayID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTimeTableDayID());
        }
        stmt.bindLong(2, value.getTimeTableID());
        stmt.bindLong(3, value.getStartTime());
        stmt.bindLong(4, value.getEndTime());
        stmt.bindLong(5, value.getDay());
        if (value.getClassID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getClassID());
        }
        if (value.getClassName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClassName());
        }
        if (value.getLessonID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLessonID());
        }
        if (value.getLessonName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLessonName());
        }
        stmt.bindLong(10, value.getColor());
        // Placeholder 11 is the WHERE key, bound again from the same ID, so the row is found by
        // its current ID; a null ID updates nothing.
        if (value.getTimeTableDayID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTimeTableDayID());
        }
      }
    };
    // A DELETE with no WHERE clause, held as a SharedSQLiteStatement so deleteAll can acquire and
    // release one reusable compiled statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM timeTableDayOrder";
        return _query;
      }
    };
  }

  // Maps the cursor's current row to an entity by looking each column up by name. getColumnIndex
  // gives -1 for a column the query did not return, and that field then falls back to null for
  // Long and String fields or 0 for int and long ones.
  private TimeTableDayOrder __entityCursorConverter_comTorvaviaTeachernotebookDataModelsTimeTableDayOrder(
      Cursor cursor) {
    final int _cursorIndexOfTimeTableDayID = cursor.getColumnIndex("timeTableDayID");
    final int _cursorIndexOfTimeTableID = cursor.getColumnIndex("timeTableID");
    final int _cursorIndexOfStartTime = cursor.getColumnIndex("startTime");
    final int _cursorIndexOfEndTime = cursor.getColumnIndex("endTime");
    final int _cursorIndexOfDay = cursor.getColumnIndex("day");
    final int _cursorIndexOfClassID = cursor.getColumnIndex("classID");
    final int _cursorIndexOfClassName = cursor.getColumnIndex("className");
    final int _cursorIndexOfLessonID = cursor.getColumnIndex("lessonID");
    final int _cursorIndexOfLessonName = cursor.getColumnIndex("lessonName");
    final int _cursorIndexOfColor = cursor.getColumnIndex("color");
    final Long _tmpTimeTableDayID;
    if (_cursorIndexOfTimeTableDayID == -1) {
      _tmpTimeTableDayID = null;
    } else {
      // Nullable Long columns check isNull first, so a SQL NULL becomes a Java null rather than a
      // number.
      if (cursor.isNull(_cursorIndexOfTimeTableDayID)) {
        _tmpTimeTableDayID = null;
      } else {
        _tmpTimeTableDayID = cursor.getLong(_cursorIndexOfTimeTableDayID);
      }
    }
    final long _tmpTimeTableID;
    if (_cursorIndexOfTimeTableID == -1) {
      _tmpTimeTableID = 0;
    } else {
      // The primitive columns are read with getLong or getInt without the isNull check the Long
      // columns use.
      _tmpTimeTableID = cursor.getLong(_cursorIndexOfTimeTableID);
    }
    final int _tmpStartTime;
    if (_cursorIndexOfStartTime == -1) {
      _tmpStartTime = 0;
    } else {
      _tmpStartTime = cursor.getInt(_cursorIndexOfStartTime);
    }
    final int _tmpEndTime;
    if (_cursorIndexOfEndTime == -1) {
      _tmpEndTime = 0;
    } else {
      _tmpEndTime = cursor.getInt(_cursorIndexOfEndTime);
    }
    final int _tmpDay;
    if (_cursorIndexOfDay == -1) {
      _tmpDay = 0;
    } else {
      _tmpDay = cursor.getInt(_cursorIndexOfDay);
    }
    final Long _tmpClassID;
    if (_cursorIndexOfClassID == -1) {
      _tmpClassID = null;
    } else {
      if (cursor.isNull(_cursorIndexOfClassID)) {
        _tmpClassID = null;
      } else {
        _tmpClassID = cursor.getLong(_cursorIndexOfClassID);
      }
    }
    final String _tmpClassName;
    if (_cursorIndexOfClassName == -1) {
      _tmpClassName = null;
    } else {
      // Strings are read straight with getString, again without an isNull check.
      _tmpClassName = cursor.getString(_cursorIndexOfClassName);
    }
    final Long _tmpLessonID;
    if (_cursorIndexOfLessonID == -1) {
      _tmpLessonID = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLessonID)) {
        _tmpLessonID = null;
      } else {
        _tmpLessonID = cursor.getLong(_cursorIndexOfLessonID);
      }
    }
    final String _tmpLessonName;
    if (_cursorIndexOfLessonName == -1) {
      _tmpLessonName = null;
    } else {
      _tmpLessonName = cursor.getString(_cursorIndexOfLessonName);
    }
    final int _tmpColor;
    if (_cursorIndexOfColor == -1) {
      _tmpColor = 0;
    } else {
      _tmpColor = cursor.getInt(_cursorIndexOfColor);
    }
    final TimeTableDayOrder _entity = new TimeTableDayOrder(_tmpTimeTableDayID,_tmpTimeTableID,_tmpStartTime,_tmpEndTime,_tmpDay,_tmpClassID,_tmpClassName,_tmpLessonID,_tmpLessonName,_tmpColor);
    return _entity;
  }

  @Override
  public Completable insert(final TimeTableDayOrder timeTableDayOrder) {
    // fromCallable defers the insert until subscription, and each new subscription runs it again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction commits only if setTransactionSuccessful is reached. An exception from
        // the adapter skips that call, and endTransaction in finally then rolls the work back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTimeTableDayOrder.insert(timeTableDayOrder);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable insertAll(final TimeTableDayOrder... timeTableDayOrder) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole varargs array goes through one insert call inside one transaction, so either
          // every row is written or, on an exception, none is.
          __insertionAdapterOfTimeTableDayOrder.insert(timeTableDayOrder);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable update(final TimeTableDayOrder timeTableDayOrder) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE for this one entity, matching it by its timeTableDayID.
          __updateAdapterOfTimeTableDayOrder.handle(timeTableDayOrder);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable updateAll(final TimeTableDayOrder... timeTableDayOrder) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per array element, all within the same
          // transaction.
          __updateAdapterOfTimeTableDayOrder.handleMultiple(timeTableDayOrder);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable delete(final TimeTableDayOrder timeTableDayOrder) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Removes the row whose timeTableDayID matches this entity's; the entity's other fields
          // are not compared.
          __deletionAdapterOfTimeTableDayOrder.handle(timeTableDayOrder);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Single<List<TimeTableDayOrder>> getAll() {
    final String _sql = "SELECT * FROM timeTableDayOrder";
    // The query object is acquired when getAll is called, not on subscription. It is released only
    // in the callable's finalize, so every subscription to the returned Single reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<TimeTableDayOrder>>() {
      @Override
      public List<TimeTableDayOrder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sizing the list from getCount avoids regrowth; an empty table gives an empty list, not
          // an error.
          final List<TimeTableDayOrder> _result = new ArrayList<TimeTableDayOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TimeTableDayOrder _item;
            _item = __entityCursorConverter_comTorvaviaTeachernotebookDataModelsTimeTableDayOrder(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when converting a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<TimeTableDayOrder>> getAllWithDay(final int day) {
    // Rows for one day come back sorted by startTime ascending: for day 2 with rows at startTime
    // 900 and 600, the 600 row comes first.
    final String _sql = "SELECT * FROM timeTableDayOrder  WHERE day = ? ORDER BY startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // day is bound to placeholder 1 when the method is called, so the value is fixed before any
    // subscription.
    _statement.bindLong(_argIndex, day);
    return RxRoom.createSingle(new Callable<List<TimeTableDayOrder>>() {
      @Override
      public List<TimeTableDayOrder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TimeTableDayOrder> _result = new ArrayList<TimeTableDayOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TimeTableDayOrder _item;
            _item = __entityCursorConverter_comTorvaviaTeachernotebookDataModelsTimeTableDayOrder(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<TimeTableDayOrder> getByDay(final int day) {
    // There is no ORDER BY here, so when several rows share the day, SQL does not fix which one
    // moveToFirst yields.
    final String _sql = "SELECT * FROM timeTableDayOrder  WHERE day = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, day);
    return RxRoom.createSingle(new Callable<TimeTableDayOrder>() {
      @Override
      public TimeTableDayOrder call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final TimeTableDayOrder _result;
          // Only the first row is converted; any further rows for the same day are ignored.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comTorvaviaTeachernotebookDataModelsTimeTableDayOrder(_cursor);
          } else {
            _result = null;
          }
          // An empty result raises EmptyResultSetException, so the Single ends in an error instead
          // of emitting null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
