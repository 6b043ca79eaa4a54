/*
 * Stores and loads draft records of type PublishDraftEntity in a Room-managed SQLite table. It
 * supports insert, update, delete by indexId, and lookup by userId. Both write adapters bind 28
 * entity properties to numbered parameters in one fixed column order. Four converter fields turn
 * the list, product, topic and map properties into strings, and the read path turns them back with
 * the same converter instances. insertDraft, updateDraft and getCurrentDraft block the calling
 * thread, while remove runs through CoroutinesRoom as a Kotlin suspend call; all of them share the
 * one RoomDatabase handle.
 */
package com.zaldeto.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldeto.db.converter.ImageTypeConverter;
import com.zaldeto.db.converter.MapTypeConverter;
import com.zaldeto.db.converter.ProductTypeConverter;
import com.zaldeto.db.converter.TopicTypeConverter;
import com.zaldeto.model.response.HotTopicEntity;
import com.zaldeto.model.response.ProductEntity;
import com.zaldeto.model.response.PublishDraftEntity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements PublishDraftDao over one RoomDatabase. Each instance owns its converters, adapters
 * and delete statement, and those are reused on every call rather than rebuilt.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PublishDraftDao_Impl implements PublishDraftDao {
  // Database handle that every method uses to open transactions and run queries; the adapters and
  // the shared delete statement are bound to it as well.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so a row that clashes on a primary or unique key
  // is deleted and replaced rather than causing the insert to fail.
  private final EntityInsertionAdapter<PublishDraftEntity> __insertionAdapterOfPublishDraftEntity;

  // Turns the images list into one stored string and back. Because stored rows are read with it
  // later, any change to its string format must still parse strings written earlier.
  private final ImageTypeConverter __imageTypeConverter = new ImageTypeConverter();

  // Turns the single product object into one column value and back.
  private final ProductTypeConverter __productTypeConverter = new ProductTypeConverter();

  // Turns the topic list into one column value and back.
  private final TopicTypeConverter __topicTypeConverter = new TopicTypeConverter();

  // One converter handles all four HashMap<Long, String> image columns, so the four columns always
  // use the same string format.
  private final MapTypeConverter __mapTypeConverter = new MapTypeConverter();

  // Updates existing rows, matching on indexId.
  private final EntityDeletionOrUpdateAdapter<PublishDraftEntity> __updateAdapterOfPublishDraftEntity;

  // Reusable DELETE statement; remove acquires it and must release it after each use.
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  // Builds the two adapters and the delete statement over the given database. Each supplies its
  // SQL through createQuery.
  public PublishDraftDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPublishDraftEntity = new EntityInsertionAdapter<PublishDraftEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes parameter positions 1 to 28 used in bind below. Adding or
        // reordering a column means changing this list and every bind index to match.
        return "INSERT OR REPLACE INTO `PublishDraftEntity` (`indexId`,`userId`,`id`,`businessId`,`questionId`,`draftId`,`title`,`richContent`,`images`,`content`,`contentType`,`contentNum`,`original`,`editTime`,`productResponse`,`topic`,`latitude`,`locationName`,`coverVideo`,`video`,`format`,`coverRate`,`videoSeconds`,`longitude`,`mInsertedImages`,`mUploadIngImages`,`mReplaceImages`,`mFailedImages`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PublishDraftEntity value) {
        if (value.getIndexId() == null) {
          stmt.bindNull(1);
        } else {
          // indexId is an Integer here, widened to long for binding.
          stmt.bindLong(1, value.getIndexId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getBusinessId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBusinessId());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuestionId());
        }
        if (value.getDraftId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDraftId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getRichContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRichContent());
        }
        // Whether NULL is bound depends on the converter's output, not on whether the images list
        // itself is null.
        final String _tmp = __imageTypeConverter.toString(value.getImages());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        if (value.getContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(11);
        } else {
          // contentType, contentNum and original are boxed Integers, widened to long for binding.
          stmt.bindLong(11, value.getContentType());
        }
        if (value.getContentNum() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getContentNum());
        }
        if (value.getOriginal() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getOriginal());
        }
        if (value.getEditTime() == null) {
          stmt.bindNull(14);
        } else {
          // editTime is a Long and is stored as an INTEGER value.
          stmt.bindLong(14, value.getEditTime());
        }
        final String _tmp_1 = __productTypeConverter.toString(value.getProductResponse());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        final String _tmp_2 = __topicTypeConverter.toString(value.getTopic());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(17);
        } else {
          // latitude, coverRate and longitude are bound as REAL values.
          stmt.bindDouble(17, value.getLatitude());
        }
        if (value.getLocationName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLocationName());
        }
        if (value.getCoverVideo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCoverVideo());
        }
        if (value.getVideo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVideo());
        }
        // format is bound with no null check because its getter returns a primitive int.
        // getCurrentDraft also reads it without checking for NULL.
        stmt.bindLong(21, value.getFormat());
        if (value.getCoverRate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getCoverRate());
        }
        if (value.getVideoSeconds() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getVideoSeconds());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getLongitude());
        }
        // The four map columns at positions 25 to 28 all pass through the same map converter.
        final String _tmp_3 = __mapTypeConverter.toString(value.getMInsertedImages());
        if (_tmp_3 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_3);
        }
        final String _tmp_4 = __mapTypeConverter.toString(value.getMUploadIngImages());
        if (_tmp_4 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_4);
        }
        final String _tmp_5 = __mapTypeConverter.toString(value.getMReplaceImages());
        if (_tmp_5 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_5);
        }
        final String _tmp_6 = __mapTypeConverter.toString(value.getMFailedImages());
        if (_tmp_6 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_6);
        }
      }
    };
    // Update adapter. Positions 1 to 28 mirror the insert binding, and position 29 carries the key
    // for the WHERE clause.
    this.__updateAdapterOfPublishDraftEntity = new EntityDeletionOrUpdateAdapter<PublishDraftEntity>(__db) {
      @Override
      public String createQuery() {
        // SET writes all 28 columns, including indexId itself, and the row is found by the old
        // indexId. OR REPLACE means a unique or primary key clash caused by the new values deletes
        // the other row instead of failing.
        return "UPDATE OR REPLACE `PublishDraftEntity` SET `indexId` = ?,`userId` = ?,`id` = ?,`businessId` = ?,`questionId` = ?,`draftId` = ?,`title` = ?,`richContent` = ?,`images` = ?,`content` = ?,`contentType` = ?,`contentNum` = ?,`original` = ?,`editTime` = ?,`productResponse` = ?,`topic` = ?,`latitude` = ?,`locationName` = ?,`coverVideo` = ?,`video` = ?,`format` = ?,`coverRate` = ?,`videoSeconds` = ?,`longitude` = ?,`mInsertedImages` = ?,`mUploadIngImages` = ?,`mReplaceImages` = ?,`mFailedImages` = ? WHERE `indexId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PublishDraftEntity value) {
        // These bindings must stay in the same order as the SET list above, or values land in the
        // wrong columns.
        if (value.getIndexId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIndexId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getBusinessId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBusinessId());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuestionId());
        }
        if (value.getDraftId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDraftId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getRichContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRichContent());
        }
        final String _tmp = __imageTypeConverter.toString(value.getImages());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        if (value.getContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getContentType());
        }
        if (value.getContentNum() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getContentNum());
        }
        if (value.getOriginal() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getOriginal());
        }
        if (value.getEditTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getEditTime());
        }
        final String _tmp_1 = __productTypeConverter.toString(value.getProductResponse());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        final String _tmp_2 = __topicTypeConverter.toString(value.getTopic());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getLatitude());
        }
        if (value.getLocationName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLocationName());
        }
        if (value.getCoverVideo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCoverVideo());
        }
        if (value.getVideo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVideo());
        }
        stmt.bindLong(21, value.getFormat());
        if (value.getCoverRate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getCoverRate());
        }
        if (value.getVideoSeconds() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getVideoSeconds());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getLongitude());
        }
        final String _tmp_3 = __mapTypeConverter.toString(value.getMInsertedImages());
        if (_tmp_3 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_3);
        }
        final String _tmp_4 = __mapTypeConverter.toString(value.getMUploadIngImages());
        if (_tmp_4 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_4);
        }
        final String _tmp_5 = __mapTypeConverter.toString(value.getMReplaceImages());
        if (_tmp_5 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_5);
        }
        final String _tmp_6 = __mapTypeConverter.toString(value.getMFailedImages());
        if (_tmp_6 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_6);
        }
        // indexId is bound a second time as the WHERE key. If it is null, the WHERE reads indexId
        // = NULL, which matches no row in SQL, so nothing is updated and no error is raised.
        if (value.getIndexId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getIndexId());
        }
      }
    };
    // Delete statement shared across calls through acquire and release.
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes at most the rows whose indexId equals the argument; an unknown id leaves the
        // table unchanged.
        final String _query = "DELETE FROM PublishDraftEntity where indexId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertDraft(final PublishDraftEntity data) {
    // Fails if called from inside a Room coroutine transaction, where a blocking call like this
    // one is not allowed.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPublishDraftEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDraft(final PublishDraftEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but that count is dropped here. An update that
      // matches no row changes nothing and raises nothing.
      __updateAdapterOfPublishDraftEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object remove(final int indexId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared statement before the transaction starts. The finally block releases it
        // even when the delete throws, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        // The int indexId is widened to long to fill the one placeholder.
        _stmt.bindLong(1, indexId);
        __db.beginTransaction();
        try {
          // The count of deleted rows is not returned; the caller only gets Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemove.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public PublishDraftEntity getCurrentDraft(final String userId) {
    // A null userId is bound as NULL, and userId = NULL matches no row in SQL, so that call always
    // returns null.
    final String _sql = "SELECT * FROM PublishDraftEntity where userId=?";
    // Takes a pooled query object sized for one argument. It is released in the finally block
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A column missing from
      // the table makes this throw instead of returning wrong data.
      final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "indexId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draftId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfRichContent = CursorUtil.getColumnIndexOrThrow(_cursor, "richContent");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfContentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentNum");
      final int _cursorIndexOfOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "original");
      final int _cursorIndexOfEditTime = CursorUtil.getColumnIndexOrThrow(_cursor, "editTime");
      final int _cursorIndexOfProductResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "productResponse");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfCoverVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "coverVideo");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfCoverRate = CursorUtil.getColumnIndexOrThrow(_cursor, "coverRate");
      final int _cursorIndexOfVideoSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSeconds");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMInsertedImages = CursorUtil.getColumnIndexOrThrow(_cursor, "mInsertedImages");
      final int _cursorIndexOfMUploadIngImages = CursorUtil.getColumnIndexOrThrow(_cursor, "mUploadIngImages");
      final int _cursorIndexOfMReplaceImages = CursorUtil.getColumnIndexOrThrow(_cursor, "mReplaceImages");
      final int _cursorIndexOfMFailedImages = CursorUtil.getColumnIndexOrThrow(_cursor, "mFailedImages");
      final PublishDraftEntity _result;
      // Only the first row is turned into an entity. Without ORDER BY, SQLite does not promise
      // which row comes first when several rows share one userId.
      if(_cursor.moveToFirst()) {
        final Integer _tmpIndexId;
        if (_cursor.isNull(_cursorIndexOfIndexId)) {
          _tmpIndexId = null;
        } else {
          // Each nullable column is checked with isNull first, because getInt on a NULL column
          // would not give back a null Integer.
          _tmpIndexId = _cursor.getInt(_cursorIndexOfIndexId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpBusinessId;
        if (_cursor.isNull(_cursorIndexOfBusinessId)) {
          _tmpBusinessId = null;
        } else {
          _tmpBusinessId = _cursor.getString(_cursorIndexOfBusinessId);
        }
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        final String _tmpDraftId;
        if (_cursor.isNull(_cursorIndexOfDraftId)) {
          _tmpDraftId = null;
        } else {
          _tmpDraftId = _cursor.getString(_cursorIndexOfDraftId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpRichContent;
        if (_cursor.isNull(_cursorIndexOfRichContent)) {
          _tmpRichContent = null;
        } else {
          _tmpRichContent = _cursor.getString(_cursorIndexOfRichContent);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfImages);
        }
        final List<String> _tmpImages;
        // A NULL images column reaches the converter as null, so what the entity gets in that case
        // depends on the converter.
        _tmpImages = __imageTypeConverter.fromString(_tmp);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final Integer _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
        }
        final Integer _tmpContentNum;
        if (_cursor.isNull(_cursorIndexOfContentNum)) {
          _tmpContentNum = null;
        } else {
          _tmpContentNum = _cursor.getInt(_cursorIndexOfContentNum);
        }
        final Integer _tmpOriginal;
        if (_cursor.isNull(_cursorIndexOfOriginal)) {
          _tmpOriginal = null;
        } else {
          _tmpOriginal = _cursor.getInt(_cursorIndexOfOriginal);
        }
        final Long _tmpEditTime;
        if (_cursor.isNull(_cursorIndexOfEditTime)) {
          _tmpEditTime = null;
        } else {
          // editTime is read as a long, matching how it was bound.
          _tmpEditTime = _cursor.getLong(_cursorIndexOfEditTime);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProductResponse)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProductResponse);
        }
        final ProductEntity _tmpProductResponse;
        // The product column goes back through the same converter instance that produced it on
        // write.
        _tmpProductResponse = __productTypeConverter.fromString(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTopic);
        }
        final List<HotTopicEntity> _tmpTopic;
        // The topic string is turned back into a list of HotTopicEntity.
        _tmpTopic = __topicTypeConverter.fromString(_tmp_2);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final String _tmpLocationName;
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocationName = null;
        } else {
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        final String _tmpCoverVideo;
        if (_cursor.isNull(_cursorIndexOfCoverVideo)) {
          _tmpCoverVideo = null;
        } else {
          _tmpCoverVideo = _cursor.getString(_cursorIndexOfCoverVideo);
        }
        final String _tmpVideo;
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _tmpVideo = null;
        } else {
          _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        }
        final int _tmpFormat;
        // format is read without a NULL check, matching its non-null binding on write.
        _tmpFormat = _cursor.getInt(_cursorIndexOfFormat);
        final Double _tmpCoverRate;
        if (_cursor.isNull(_cursorIndexOfCoverRate)) {
          _tmpCoverRate = null;
        } else {
          _tmpCoverRate = _cursor.getDouble(_cursorIndexOfCoverRate);
        }
        final Long _tmpVideoSeconds;
        if (_cursor.isNull(_cursorIndexOfVideoSeconds)) {
          _tmpVideoSeconds = null;
        } else {
          _tmpVideoSeconds = _cursor.getLong(_cursorIndexOfVideoSeconds);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMInsertedImages)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMInsertedImages);
        }
        final HashMap<Long, String> _tmpMInsertedImages;
        // The four map columns are decoded one by one with the shared map converter.
        _tmpMInsertedImages = __mapTypeConverter.fromString(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMUploadIngImages)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMUploadIngImages);
        }
        final HashMap<Long, String> _tmpMUploadIngImages;
        _tmpMUploadIngImages = __mapTypeConverter.fromString(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMReplaceImages)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMReplaceImages);
        }
        final HashMap<Long, String> _tmpMReplaceImages;
        _tmpMReplaceImages = __mapTypeConverter.fromString(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMFailedImages)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMFailedImages);
        }
        final HashMap<Long, String> _tmpMFailedImages;
        _tmpMFailedImages = __mapTypeConverter.fromString(_tmp_6);
        // Arguments are passed by position, so their order must match the PublishDraftEntity
        // constructor exactly. Two same-typed strings in swapped places would still compile and
        // silently mix up fields.
        _result = new PublishDraftEntity(_tmpIndexId,_tmpUserId,_tmpId,_tmpBusinessId,_tmpQuestionId,_tmpDraftId,_tmpTitle,_tmpRichContent,_tmpImages,_tmpContent,_tmpContentType,_tmpContentNum,_tmpOriginal,_tmpEditTime,_tmpProductResponse,_tmpTopic,_tmpLatitude,_tmpLocationName,_tmpCoverVideo,_tmpVideo,_tmpFormat,_tmpCoverRate,_tmpVideoSeconds,_tmpLongitude,_tmpMInsertedImages,_tmpMUploadIngImages,_tmpMReplaceImages,_tmpMFailedImages);
      } else {
        // With no matching row, the method returns null rather than throwing.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether the method returns or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converters that must be supplied from outside. The four converters used here
  // are created directly as fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
