/*
 * Room database implementation for four tables: DynamicEntity, remoteKey, CityEntity and
 * PublishDraftEntity. The TABLES array drives creating, dropping, validating and clearing, so each
 * table's name, CREATE statement and column list are kept in one place. createOpenHelper builds a
 * RoomOpenHelper with schema version 1 whose delegate creates, drops, checks and opens the schema.
 * createInvalidationTracker watches the same four tables. Each DAO accessor builds its
 * implementation on first use and returns that same instance from then on.
 */
package com.zaldeto.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zaldeto.db.dao.CityDao;
import com.zaldeto.db.dao.CityDao_Impl;
import com.zaldeto.db.dao.DynamicDao;
import com.zaldeto.db.dao.DynamicDao_Impl;
import com.zaldeto.db.dao.PublishDraftDao;
import com.zaldeto.db.dao.PublishDraftDao_Impl;
import com.zaldeto.db.dao.RemoteKeysDao;
import com.zaldeto.db.dao.RemoteKeysDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class XhjDatabase_Impl extends XhjDatabase {
  // Stored in room_master_table when the tables are created, and passed to RoomOpenHelper, which
  // compares it with the stored value on open to tell whether the schema on disk matches.
  private static final String IDENTITY_HASH = "5d0e2f0c5b3f4a7e9c1d2b6a8e4f7c31";

  // Each row holds the table name, then its CREATE statement, then its column names.
  // createAllTables uses index 1, dropAllTables and clearAllTables use index 0, and
  // onValidateSchema compares index 2 onward with the live table. A new column must go into both
  // the statement and the name list, or validation fails on the next open.
  private static final String[][] TABLES = {
    {"DynamicEntity", "CREATE TABLE IF NOT EXISTS `DynamicEntity` (`id` INTEGER NOT NULL, `author` TEXT NOT NULL, `isDz` INTEGER NOT NULL, `isLike` INTEGER NOT NULL, `page` INTEGER NOT NULL, `avatar` TEXT NOT NULL, `collectNum` TEXT NOT NULL, `commentNum` TEXT NOT NULL, `content` TEXT NOT NULL, `coverImage` TEXT, `coverVideo` TEXT, `coverText` TEXT NOT NULL, `dzNum` TEXT NOT NULL, `gzNum` TEXT NOT NULL, `hdNum` TEXT NOT NULL, `likeNum` INTEGER NOT NULL, `format` INTEGER NOT NULL, `videoSeconds` INTEGER NOT NULL, `coverRate` REAL NOT NULL, `imageInfo` TEXT, `nickname` TEXT NOT NULL, `title` TEXT NOT NULL, `type` INTEGER NOT NULL, `updateTime` TEXT NOT NULL, `visit` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "id", "author", "isDz", "isLike", "page", "avatar", "collectNum", "commentNum", "content", "coverImage", "coverVideo", "coverText", "dzNum", "gzNum", "hdNum", "likeNum", "format", "videoSeconds", "coverRate", "imageInfo", "nickname", "title", "type", "updateTime", "visit"},
    {"remoteKey", "CREATE TABLE IF NOT EXISTS `remoteKey` (`detailId` INTEGER NOT NULL, PRIMARY KEY(`detailId`))",
        "detailId"},
    {"CityEntity", "CREATE TABLE IF NOT EXISTS `CityEntity` (`child` TEXT NOT NULL, `cityId` INTEGER NOT NULL, `name` TEXT NOT NULL, `parentId` INTEGER NOT NULL, PRIMARY KEY(`cityId`))",
        "child", "cityId", "name", "parentId"},
    {"PublishDraftEntity", "CREATE TABLE IF NOT EXISTS `PublishDraftEntity` (`indexId` INTEGER, `userId` TEXT, `id` TEXT, `businessId` TEXT, `questionId` TEXT, `draftId` TEXT, `title` TEXT, `richContent` TEXT, `images` TEXT, `content` TEXT, `contentType` INTEGER, `contentNum` INTEGER, `original` INTEGER, `editTime` INTEGER, `productResponse` TEXT, `topic` TEXT, `latitude` REAL, `locationName` TEXT, `coverVideo` TEXT, `video` TEXT, `format` INTEGER NOT NULL, `coverRate` REAL, `videoSeconds` INTEGER, `longitude` REAL, `mInsertedImages` TEXT, `mUploadIngImages` TEXT, `mReplaceImages` TEXT, `mFailedImages` TEXT, PRIMARY KEY(`indexId`))",
        "indexId", "userId", "id", "businessId", "questionId", "draftId", "title", "richContent", "images", "content", "contentType", "contentNum", "original", "editTime", "productResponse", "topic", "latitude", "locationName", "coverVideo", "video", "format", "coverRate", "videoSeconds", "longitude", "mInsertedImages", "mUploadIngImages", "mReplaceImages", "mFailedImages"}
  };

  // Cached DAO instances. They are volatile so that the unlocked first check in each accessor sees
  // a DAO fully built by another thread.
  private volatile DynamicDao _dynamicDao;

  private volatile RemoteKeysDao _remoteKeysDao;

  private volatile PublishDraftDao _publishDraftDao;

  private volatile CityDao _cityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // CREATE TABLE IF NOT EXISTS lets this run on a database that already holds some of the
        // tables.
        for (String[] table : TABLES) {
          _db.execSQL(table[1]);
        }
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single master row, so running it again
        // overwrites the hash instead of adding a row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Tables are dropped by the names in TABLES. After that, each registered callback hears of
        // the destructive migration; mCallbacks is null when none were registered.
        for (String[] table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
        }
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker starts and before the callbacks run, so
        // both see the open database.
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

      // Each table must hold exactly the columns that its DAO reads and writes.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        for (String[] table : TABLES) {
          // Only column names are compared, as sets, so column order does not matter. For example,
          // a live DynamicEntity with an extra column, or one lacking visit, fails, and the
          // message lists both sets; the first table that differs ends the check.
          final Set<String> _expected = new HashSet<String>(Arrays.asList(table).subList(2, table.length));
          final TableInfo _existing = TableInfo.read(_db, table[0]);
          if (!_expected.equals(_existing.columns.keySet())) {
            return new RoomOpenHelper.ValidationResult(false, table[0] + "(com.zaldeto.db).\n"
                    + " Expected columns:\n" + _expected + "\n"
                    + " Found:\n" + _existing.columns.keySet());
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, "b1c8f3e07a5d9246c3e1f0a8d7b6c594");
    // The database file name comes from the configuration, and the callback above handles create,
    // open and migrate for it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps are empty. Only the four named tables
    // are observed, and those names must match the ones in TABLES.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DynamicEntity","remoteKey","CityEntity","PublishDraftEntity");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // All deletes share one transaction, so either every table is emptied or none is.
      for (String[] table : TABLES) {
        _db.execSQL("DELETE FROM `" + table[0] + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint and then VACUUM run after the transaction ends, even when it failed.
      // VACUUM is skipped while an outer transaction is still open, because SQLite cannot vacuum
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes it reports; RemoteKeysDao reports an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DynamicDao.class, DynamicDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteKeysDao.class, RemoteKeysDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PublishDraftDao.class, PublishDraftDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CityDao.class, CityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations: both the spec set and the migration list below are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public DynamicDao dynamicDao() {
    // Double-checked creation under the database's lock. The first read skips locking once a DAO
    // exists, and the second read inside synchronized stops two threads from each building one.
    // The other three accessors follow the same pattern.
    if (_dynamicDao != null) {
      return _dynamicDao;
    } else {
      synchronized(this) {
        if(_dynamicDao == null) {
          _dynamicDao = new DynamicDao_Impl(this);
        }
        return _dynamicDao;
      }
    }
  }

  @Override
  public RemoteKeysDao remoteKeysDao() {
    if (_remoteKeysDao != null) {
      return _remoteKeysDao;
    } else {
      synchronized(this) {
        if(_remoteKeysDao == null) {
          _remoteKeysDao = new RemoteKeysDao_Impl(this);
        }
        return _remoteKeysDao;
      }
    }
  }

  @Override
  public PublishDraftDao publishDraftDao() {
    if (_publishDraftDao != null) {
      return _publishDraftDao;
    } else {
      synchronized(this) {
        if(_publishDraftDao == null) {
          _publishDraftDao = new PublishDraftDao_Impl(this);
        }
        return _publishDraftDao;
      }
    }
  }

  @Override
  public CityDao cityDao() {
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }
}
