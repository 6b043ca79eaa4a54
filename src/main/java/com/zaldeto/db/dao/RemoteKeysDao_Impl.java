/*
 * Room DAO implementation for the remoteKey table, whose only column, detailId, is its primary
 * key. insertAll and clearRemoteKeys are suspending writes, each run in its own transaction.
 * remoteKeysDetailId is a suspending read that returns the row for one id, or null. The
 * constructor builds the insertion adapter and the shared DELETE statement once, and every call
 * reuses them.
 */
package com.zaldeto.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldeto.model.response.RemoteKeys;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteKeysDao_Impl implements RemoteKeysDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RemoteKeys> __insertionAdapterOfRemoteKeys;

  private final SharedSQLiteStatement __preparedStmtOfClearRemoteKeys;

  public RemoteKeysDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, inserting a detailId that already exists replaces that row instead
    // of failing, so repeated inserts of the same keys leave one row per id.
    this.__insertionAdapterOfRemoteKeys = new EntityInsertionAdapter<RemoteKeys>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `remoteKey` (`detailId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemoteKeys value) {
        stmt.bindLong(1, value.getDetailId());
      }
    };
    // The DELETE is compiled once and handed out through acquire and release, so concurrent
    // callers do not share one statement at the same time.
    this.__preparedStmtOfClearRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM remoteKey";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<RemoteKeys> remoteKey,
      final Continuation<? super Unit> continuation) {
    // The true flag marks this as a write for CoroutinesRoom. The transaction makes the whole list
    // go in together, so if one row fails, the rows before it are rolled back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRemoteKeys.insert(remoteKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearRemoteKeys(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemoteKeys.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearRemoteKeys.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object remoteKeysDetailId(final int detailId,
      final Continuation<? super RemoteKeys> continuation) {
    final String _sql = "SELECT * FROM remoteKey WHERE detailId = ?";
    // The query has one bind argument. Arguments are 1-based, so detailId goes into index 1. The
    // cancellation signal lets the read stop when the calling coroutine is cancelled.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, detailId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RemoteKeys>() {
      @Override
      public RemoteKeys call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "detailId");
          final RemoteKeys _result;
          // Only the first row is read, since detailId is the primary key and matches at most one
          // row; no match gives null.
          if(_cursor.moveToFirst()) {
            final int _tmpDetailId;
            _tmpDetailId = _cursor.getInt(_cursorIndexOfDetailId);
            _result = new RemoteKeys(_tmpDetailId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally, so neither is held when
          // reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed, because the only column is an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
