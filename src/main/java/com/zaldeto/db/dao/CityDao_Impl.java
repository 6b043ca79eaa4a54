/*
 * Stores and loads CityEntity rows in a Room table named CityEntity. The constructor builds two
 * adapters once, one for insert and one for update SQL, and each binds an entity's four fields. On
 * the way in, the child list passes through CityChildConverter as a single string, and reads turn
 * it back into a list. insertCity and updateCity are suspending calls that write their whole batch
 * inside one transaction. getCity is a blocking read that rebuilds every row into a list.
 */
package com.zaldeto.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldeto.db.converter.CityChildConverter;
import com.zaldeto.model.response.Child;
import com.zaldeto.model.response.CityEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CityDao_Impl implements CityDao {
    // Database handle used by both adapters and by getCity; every write and read in this class
    // goes through it.
    private final RoomDatabase db;

    // One converter instance is used both when binding the child column and when reading it back,
    // so both directions use the same conversion.
    private final CityChildConverter cityChildConverter = new CityChildConverter();

    private final EntityInsertionAdapter<CityEntity> insertionAdapterOfCityEntity;

    private final EntityDeletionOrUpdateAdapter<CityEntity> updateAdapterOfCityEntity;

    public CityDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapterOfCityEntity = new EntityInsertionAdapter<CityEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, CityEntity value) {
                // The child list is stored as one text column; if the converter yields null, the
                // column is written as SQL NULL.
                final String _tmp = cityChildConverter.toString(value.getChild());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp);
                }
                statement.bindLong(2, value.getCityId());
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                statement.bindLong(4, value.getParentId());
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a row that breaks a uniqueness constraint, such as a repeated
                // key, is deleted and the new one written, instead of the insert failing.
                return "INSERT OR REPLACE INTO `CityEntity` (`child`,`cityId`,`name`,`parentId`) VALUES (?,?,?,?)";
            }
        };
        this.updateAdapterOfCityEntity = new EntityDeletionOrUpdateAdapter<CityEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, CityEntity value) {
                final String _tmp = cityChildConverter.toString(value.getChild());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp);
                }
                statement.bindLong(2, value.getCityId());
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                statement.bindLong(4, value.getParentId());
                // Parameter 5 binds cityId again for the WHERE clause, so rows are matched by
                // cityId; an entity with no matching row changes nothing and raises no error.
                statement.bindLong(5, value.getCityId());
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint failure abort this statement, which throws and
                // leaves the surrounding transaction to roll back.
                return "UPDATE OR ABORT `CityEntity` SET `child` = ?,`cityId` = ?,`name` = ?,`parentId` = ? WHERE `cityId` = ?";
            }
        };
    }

    @Override
    public Object insertCity(final List<CityEntity> citys, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The whole list is written in one transaction. If any insert throws,
                // setTransactionSuccessful is skipped and endTransaction rolls every row back. An
                // empty list commits nothing.
                db.beginTransaction();
                try {
                    insertionAdapterOfCityEntity.insert(citys);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateCity(final List<CityEntity> citys, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // handleMultiple returns the number of rows changed, which is discarded here.
                    updateAdapterOfCityEntity.handleMultiple(citys);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public List<CityEntity> getCity() {
        final String _sql = "SELECT * FROM CityEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Fails fast when called from within a suspending Room transaction, since this method
        // blocks the thread instead of suspending.
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Columns are looked up by name once, before the loop, so the column order of SELECT *
            // does not matter; a missing column throws.
            final int _cursorIndexOfChild = CursorUtil.getColumnIndexOrThrow(_cursor, "child");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final List<CityEntity> _result = new ArrayList<CityEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CityEntity _item;
                final List<Child> _tmpChild;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfChild)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfChild);
                }
                // A NULL child column reaches the converter as null, and whatever list the
                // converter returns for that goes into the entity.
                _tmpChild = cityChildConverter.fromString(_tmp);
                final int _tmpCityId;
                _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmpParentId;
                _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                _item = new CityEntity(_tmpChild,_tmpCityId,_tmpName,_tmpParentId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled query are freed even when reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    // No converter has to be supplied from outside, because CityChildConverter is created inside
    // this class.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
