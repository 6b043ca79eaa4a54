/*
 * Persists DynamicEntity rows and exposes them to the Paging library. The constructor builds an
 * insert adapter that binds all 25 entity fields, plus a shared DELETE statement. insertDynamic
 * and clearDynamic are suspending writes, and each runs in one transaction. getDynamic wraps a
 * SELECT in a LimitOffsetDataSource that loads one page at a time, highest id first, and fills
 * entities through setters. That source watches the DynamicEntity table, so every insert or clear
 * invalidates it and the pager must then obtain a fresh PagingSource.
 */
package com.zaldeto.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldeto.model.response.DynamicEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DynamicDao_Impl implements DynamicDao {
    // Database that all writes and paged reads go through; it is also handed to
    // LimitOffsetDataSource so that it can track changes to the table.
    private final RoomDatabase db;

    // Built once and reused for every batch passed to insertDynamic.
    private final EntityInsertionAdapter<DynamicEntity> insertionAdapterOfDynamicEntity;

    // Holds one compiled DELETE statement that clearDynamic acquires and releases, so repeated
    // clears reuse it instead of recompiling.
    private final SharedSQLiteStatement preparedStmtOfClearDynamic;

    // The adapter and the DELETE statement are created once here against the given database and
    // reused by every later call.
    public DynamicDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapterOfDynamicEntity = new EntityInsertionAdapter<DynamicEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DynamicEntity value) {
                // Parameter order must match the column list in createQuery below: id is 1, author
                // is 2, and so on through visit at 25. Adding a column means changing both this
                // binding and that list together.
                statement.bindLong(1, value.getId());
                if (value.getAuthor() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getAuthor());
                }
                final int _tmp;
                // SQLite has no boolean type, so isDz is stored as 1 or 0; reading treats any
                // non-zero value as true.
                _tmp = value.isDz() ? 1 : 0;
                statement.bindLong(3, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isLike() ? 1 : 0;
                statement.bindLong(4, _tmp_1);
                // page is bound as a plain number; the SELECT used for paging orders only by id,
                // not by this value.
                statement.bindLong(5, value.getPage());
                if (value.getAvatar() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getAvatar());
                }
                // These count-like fields are Strings on the entity and are bound as text, with
                // null mapped to SQL NULL rather than to an empty string.
                if (value.getCollectNum() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getCollectNum());
                }
                if (value.getCommentNum() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getCommentNum());
                }
                if (value.getContent() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getContent());
                }
                if (value.getCoverImage() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getCoverImage());
                }
                if (value.getCoverVideo() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getCoverVideo());
                }
                // Every optional String field follows the same pattern; the index given to
                // bindNull and to bindString must be the same column slot.
                if (value.getCoverText() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getCoverText());
                }
                if (value.getDzNum() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getDzNum());
                }
                if (value.getGzNum() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getGzNum());
                }
                if (value.getHdNum() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getHdNum());
                }
                // likeNum, format, videoSeconds and type are primitives with no null check, so
                // they are always written as numbers.
                statement.bindLong(16, value.getLikeNum());
                statement.bindLong(17, value.getFormat());
                statement.bindLong(18, value.getVideoSeconds());
                // coverRate is the only floating-point column and goes through bindDouble, which
                // keeps its fractional part.
                statement.bindDouble(19, value.getCoverRate());
                if (value.getImageInfo() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getImageInfo());
                }
                if (value.getNickname() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getNickname());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getTitle());
                }
                // type is written as a plain integer; this class attaches no meaning to its
                // values.
                statement.bindLong(23, value.getType());
                if (value.getUpdateTime() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getUpdateTime());
                }
                if (value.getVisit() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getVisit());
                }
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, an item that clashes with an existing row on a unique or
                // primary key replaces that row instead of failing the batch.
                return "INSERT OR REPLACE INTO `DynamicEntity` (`id`,`author`,`isDz`,`isLike`,`page`,`avatar`,`collectNum`,`commentNum`,`content`,`coverImage`,`coverVideo`,`coverText`,`dzNum`,`gzNum`,`hdNum`,`likeNum`,`format`,`videoSeconds`,`coverRate`,`imageInfo`,`nickname`,`title`,`type`,`updateTime`,`visit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.preparedStmtOfClearDynamic = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row in the table is removed.
                final String _query = "DELETE FROM DynamicEntity";
                return _query;
            }
        };
    }

    @Override
    public Object insertDynamic(final List<DynamicEntity> dynamic,
            Continuation<? super Unit> $completion) {
        // Passing true runs the Callable on Room's transaction executor, so the caller suspends
        // instead of blocking its thread.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If the insert throws, the rollback happens first and the exception then
                // propagates to the suspended caller.
                db.beginTransaction();
                try {
                    // The batch runs in a single transaction, so an exception on any row rolls
                    // back all of them.
                    insertionAdapterOfDynamicEntity.insert(dynamic);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object clearDynamic(Continuation<? super Unit> $completion) {
        // Like insertDynamic, this runs on Room's transaction executor, and the DELETE and its
        // commit happen inside one transaction.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in finally after
                // endTransaction, so the shared statement is handed back whether the delete
                // succeeds or throws.
                final SupportSQLiteStatement _stmt = preparedStmtOfClearDynamic.acquire();
                db.beginTransaction();
                try {
                    // Returns the number of deleted rows, which is not used.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction commits only if setTransactionSuccessful was reached;
                    // otherwise the delete is rolled back and the table is left as it was.
                    db.endTransaction();
                    preparedStmtOfClearDynamic.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public PagingSource<Integer, DynamicEntity> getDynamic() {
        // ID matches the id column because SQLite identifiers are case-insensitive; rows come back
        // highest id first.
        final String _sql = "SELECT * FROM DynamicEntity ORDER BY ID DESC";
        // The query is created once per getDynamic call and shared by every data source the
        // factory makes. LimitOffsetDataSource adds its own LIMIT and OFFSET around it for each
        // page.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The DataSource.Factory is turned into a PagingSource factory and invoked once, so each
        // call to getDynamic yields a new PagingSource.
        PagingSource<Integer, DynamicEntity> pagingSource = new DataSource.Factory<Integer, DynamicEntity>() {
            // Paging calls create each time it needs a source, and each call builds a new
            // LimitOffsetDataSource over the same query.
            @Override public LimitOffsetDataSource<DynamicEntity> create() {
                // The table list names DynamicEntity, so Room's invalidation tracking marks this
                // source invalid after any write to that table, such as insertDynamic or
                // clearDynamic.
                return new LimitOffsetDataSource<DynamicEntity>(db, _statement, false, false, new String[] {"DynamicEntity"}) {
                    @Override
                    protected List<DynamicEntity> convertRows(Cursor cursor) {
                        // Indexes are resolved by name once per page rather than once per row;
                        // getColumnIndexOrThrow fails if the table lacks a column the entity
                        // expects.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                        final int _cursorIndexOfDz = CursorUtil.getColumnIndexOrThrow(cursor, "isDz");
                        final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(cursor, "isLike");
                        final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(cursor, "page");
                        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
                        final int _cursorIndexOfCollectNum = CursorUtil.getColumnIndexOrThrow(cursor, "collectNum");
                        final int _cursorIndexOfCommentNum = CursorUtil.getColumnIndexOrThrow(cursor, "commentNum");
                        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                        final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(cursor, "coverImage");
                        final int _cursorIndexOfCoverVideo = CursorUtil.getColumnIndexOrThrow(cursor, "coverVideo");
                        final int _cursorIndexOfCoverText = CursorUtil.getColumnIndexOrThrow(cursor, "coverText");
                        final int _cursorIndexOfDzNum = CursorUtil.getColumnIndexOrThrow(cursor, "dzNum");
                        final int _cursorIndexOfGzNum = CursorUtil.getColumnIndexOrThrow(cursor, "gzNum");
                        final int _cursorIndexOfHdNum = CursorUtil.getColumnIndexOrThrow(cursor, "hdNum");
                        final int _cursorIndexOfLikeNum = CursorUtil.getColumnIndexOrThrow(cursor, "likeNum");
                        final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(cursor, "format");
                        final int _cursorIndexOfVideoSeconds = CursorUtil.getColumnIndexOrThrow(cursor, "videoSeconds");
                        final int _cursorIndexOfCoverRate = CursorUtil.getColumnIndexOrThrow(cursor, "coverRate");
                        final int _cursorIndexOfImageInfo = CursorUtil.getColumnIndexOrThrow(cursor, "imageInfo");
                        final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                        final int _cursorIndexOfVisit = CursorUtil.getColumnIndexOrThrow(cursor, "visit");
                        // The list is sized to the page's row count, so it does not have to grow
                        // while rows are added.
                        final List<DynamicEntity> _result = new ArrayList<DynamicEntity>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final DynamicEntity _item;
                            // Unlike CityEntity, DynamicEntity is built empty and filled through
                            // setters, one column at a time.
                            _item = new DynamicEntity();
                            final int _tmpId;
                            _tmpId = cursor.getInt(_cursorIndexOfId);
                            _item.setId(_tmpId);
                            final String _tmpAuthor;
                            // Each nullable text column is checked with isNull first, so a NULL
                            // comes back as a null String instead of being read through getString.
                            if (cursor.isNull(_cursorIndexOfAuthor)) {
                                _tmpAuthor = null;
                            } else {
                                _tmpAuthor = cursor.getString(_cursorIndexOfAuthor);
                            }
                            _item.setAuthor(_tmpAuthor);
                            final boolean _tmpIsDz;
                            final int _tmp;
                            _tmp = cursor.getInt(_cursorIndexOfDz);
                            // Example: a stored 1 gives true, a stored 0 gives false, and any
                            // other non-zero number also gives true.
                            _tmpIsDz = _tmp != 0;
                            _item.setDz(_tmpIsDz);
                            final boolean _tmpIsLike;
                            final int _tmp_1;
                            _tmp_1 = cursor.getInt(_cursorIndexOfIsLike);
                            _tmpIsLike = _tmp_1 != 0;
                            _item.setLike(_tmpIsLike);
                            final int _tmpPage;
                            _tmpPage = cursor.getInt(_cursorIndexOfPage);
                            // page is restored exactly as stored, so each item keeps the page
                            // number it was saved with.
                            _item.setPage(_tmpPage);
                            final String _tmpAvatar;
                            if (cursor.isNull(_cursorIndexOfAvatar)) {
                                _tmpAvatar = null;
                            } else {
                                _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
                            }
                            _item.setAvatar(_tmpAvatar);
                            final String _tmpCollectNum;
                            if (cursor.isNull(_cursorIndexOfCollectNum)) {
                                _tmpCollectNum = null;
                            } else {
                                _tmpCollectNum = cursor.getString(_cursorIndexOfCollectNum);
                            }
                            _item.setCollectNum(_tmpCollectNum);
                            final String _tmpCommentNum;
                            if (cursor.isNull(_cursorIndexOfCommentNum)) {
                                _tmpCommentNum = null;
                            } else {
                                _tmpCommentNum = cursor.getString(_cursorIndexOfCommentNum);
                            }
                            _item.setCommentNum(_tmpCommentNum);
                            final String _tmpContent;
                            if (cursor.isNull(_cursorIndexOfContent)) {
                                _tmpContent = null;
                            } else {
                                _tmpContent = cursor.getString(_cursorIndexOfContent);
                            }
                            _item.setContent(_tmpContent);
                            final String _tmpCoverImage;
                            if (cursor.isNull(_cursorIndexOfCoverImage)) {
                                _tmpCoverImage = null;
                            } else {
                                _tmpCoverImage = cursor.getString(_cursorIndexOfCoverImage);
                            }
                            _item.setCoverImage(_tmpCoverImage);
                            final String _tmpCoverVideo;
                            if (cursor.isNull(_cursorIndexOfCoverVideo)) {
                                _tmpCoverVideo = null;
                            } else {
                                _tmpCoverVideo = cursor.getString(_cursorIndexOfCoverVideo);
                            }
                            _item.setCoverVideo(_tmpCoverVideo);
                            final String _tmpCoverText;
                            if (cursor.isNull(_cursorIndexOfCoverText)) {
                                _tmpCoverText = null;
                            } else {
                                _tmpCoverText = cursor.getString(_cursorIndexOfCoverText);
                            }
                            _item.setCoverText(_tmpCoverText);
                            final String _tmpDzNum;
                            if (cursor.isNull(_cursorIndexOfDzNum)) {
                                _tmpDzNum = null;
                            } else {
                                _tmpDzNum = cursor.getString(_cursorIndexOfDzNum);
                            }
                            _item.setDzNum(_tmpDzNum);
                            final String _tmpGzNum;
                            if (cursor.isNull(_cursorIndexOfGzNum)) {
                                _tmpGzNum = null;
                            } else {
                                _tmpGzNum = cursor.getString(_cursorIndexOfGzNum);
                            }
                            _item.setGzNum(_tmpGzNum);
                            final String _tmpHdNum;
                            if (cursor.isNull(_cursorIndexOfHdNum)) {
                                _tmpHdNum = null;
                            } else {
                                _tmpHdNum = cursor.getString(_cursorIndexOfHdNum);
                            }
                            _item.setHdNum(_tmpHdNum);
                            final int _tmpLikeNum;
                            // Numeric columns are read without a null check, matching the binding
                            // side, which never writes NULL for them.
                            _tmpLikeNum = cursor.getInt(_cursorIndexOfLikeNum);
                            _item.setLikeNum(_tmpLikeNum);
                            final int _tmpFormat;
                            _tmpFormat = cursor.getInt(_cursorIndexOfFormat);
                            _item.setFormat(_tmpFormat);
                            final long _tmpVideoSeconds;
                            // videoSeconds is read with getLong, the only 64-bit integer read
                            // here, matching the long it was bound from.
                            _tmpVideoSeconds = cursor.getLong(_cursorIndexOfVideoSeconds);
                            _item.setVideoSeconds(_tmpVideoSeconds);
                            final double _tmpCoverRate;
                            // Read with getDouble, to mirror the bindDouble used on insert.
                            _tmpCoverRate = cursor.getDouble(_cursorIndexOfCoverRate);
                            _item.setCoverRate(_tmpCoverRate);
                            final String _tmpImageInfo;
                            if (cursor.isNull(_cursorIndexOfImageInfo)) {
                                _tmpImageInfo = null;
                            } else {
                                _tmpImageInfo = cursor.getString(_cursorIndexOfImageInfo);
                            }
                            _item.setImageInfo(_tmpImageInfo);
                            final String _tmpNickname;
                            if (cursor.isNull(_cursorIndexOfNickname)) {
                                _tmpNickname = null;
                            } else {
                                _tmpNickname = cursor.getString(_cursorIndexOfNickname);
                            }
                            _item.setNickname(_tmpNickname);
                            final String _tmpTitle;
                            if (cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                            }
                            _item.setTitle(_tmpTitle);
                            final int _tmpType;
                            _tmpType = cursor.getInt(_cursorIndexOfType);
                            _item.setType(_tmpType);
                            final String _tmpUpdateTime;
                            if (cursor.isNull(_cursorIndexOfUpdateTime)) {
                                _tmpUpdateTime = null;
                            } else {
                                _tmpUpdateTime = cursor.getString(_cursorIndexOfUpdateTime);
                            }
                            _item.setUpdateTime(_tmpUpdateTime);
                            final String _tmpVisit;
                            if (cursor.isNull(_cursorIndexOfVisit)) {
                                _tmpVisit = null;
                            } else {
                                _tmpVisit = cursor.getString(_cursorIndexOfVisit);
                            }
                            _item.setVisit(_tmpVisit);
                            // Rows are added in cursor order, so the page keeps the query's
                            // descending-id order.
                            _result.add(_item);
                        }
                        // A page with no rows yields an empty list, not null.
                        return _result;
                    }
                };
            }
        }.asPagingSourceFactory().invoke();
        // A PagingSource is usable only until it is invalidated, so a caller that needs to reload
        // should call getDynamic again rather than reuse this object.
        return pagingSource;
    }

    // Empty, because no type converter is used here: every field maps to a plain SQLite type.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
