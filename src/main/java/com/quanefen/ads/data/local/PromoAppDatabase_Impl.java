/*
 * Room database implementation for the single PromoApp table. createOpenHelper builds a
 * RoomOpenHelper delegate at schema version 2. The delegate creates the table and identity row,
 * drops the table on destructive migration, and checks the live schema against an expected column
 * map. It also forwards create and open events to registered callbacks. The configured SQLite
 * helper factory receives this delegate as its callback. The DAO is built lazily, once per
 * instance. clearAllTables empties the table and compacts the file, and the invalidation tracker
 * watches PromoApp.
 */
package com.quanefen.ads.data.local;

import android.content.Context;

import dao.PromoAppDao;
import dao.PromoAppDao_Impl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PromoAppDatabase_Impl extends PromoAppDatabase {
  /**
   * Volatile, so the double-checked locking in promoAppDao publishes a fully built DAO to other
   * threads.
   */
  public volatile PromoAppDao _promoAppDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 2 is the schema version that Room compares with the stored database version to decide
    // whether a migration must run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // documentId is the primary key. rating and the four promo columns are NOT NULL. The
        // column map in onValidateSchema must mirror this statement, or the check there fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PromoApp` (`documentId` TEXT NOT NULL, `name` TEXT, `iconUrl` TEXT, `rating` REAL NOT NULL, `accountName` TEXT, `accountID` TEXT, `packageName` TEXT, `shortUrl` TEXT, `desc` TEXT, `category` TEXT, `startPromo` INTEGER NOT NULL, `navPromo` INTEGER NOT NULL, `cornerPromo` INTEGER NOT NULL, `customPromo` INTEGER NOT NULL, PRIMARY KEY(`documentId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This string equals the first hash passed to RoomOpenHelper below, so the two must
        // be changed together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '539e07c38671dd5a8c2efd6c4f239235')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only PromoApp is dropped; room_master_table stays. Callbacks then learn of the
        // destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `PromoApp`");
        if (PromoAppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = PromoAppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            PromoAppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered. The size is read once before the
        // loop.
        if (PromoAppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = PromoAppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            PromoAppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored in mDatabase and passed to internalInitInvalidationTracker before each
        // entry of mCallbacks gets onOpen(_db).
        PromoAppDatabase_Impl.this.mDatabase = _db;
        PromoAppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (PromoAppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = PromoAppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            PromoAppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step to remove the FTS sync triggers that Room manages.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema used for comparison. In each Column the boolean is NOT NULL and the
        // following int is the primary key position: documentId is 1, and every other column is 0,
        // so it is outside the key.
        final HashMap<String, TableInfo.Column> _columnsPromoApp = new HashMap<String, TableInfo.Column>(14);
        _columnsPromoApp.put("documentId", new TableInfo.Column("documentId", "TEXT", true, 1, null, 1));
        _columnsPromoApp.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPromoApp.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, 1));
        _columnsPromoApp.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, 1));
        _columnsPromoApp.put("accountName", new TableInfo.Column("accountName", "TEXT", false, 0, null, 1));
        _columnsPromoApp.put("accountID", new TableInfo.Column("accountID", "TEXT", false, 0, null, 1));
        _columnsPromoApp.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, 1));
        _columnsPromoApp.put("shortUrl", new TableInfo.Column("shortUrl", "TEXT", false, 0, null, 1));
        _columnsPromoApp.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        _columnsPromoApp.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsPromoApp.put("startPromo", new TableInfo.Column("startPromo", "INTEGER", true, 0, null, 1));
        _columnsPromoApp.put("navPromo", new TableInfo.Column("navPromo", "INTEGER", true, 0, null, 1));
        _columnsPromoApp.put("cornerPromo", new TableInfo.Column("cornerPromo", "INTEGER", true, 0, null, 1));
        _columnsPromoApp.put("customPromo", new TableInfo.Column("customPromo", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromoApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromoApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromoApp = new TableInfo("PromoApp", _columnsPromoApp, _foreignKeysPromoApp, _indicesPromoApp);
        // Reads the actual column, foreign key and index info for PromoApp from SQLite. Any
        // difference yields a failed result, whose message shows the expected and found tables,
        // and that failure stops the open.
        final TableInfo _existingPromoApp = TableInfo.read(_db, "PromoApp");
        if (! _infoPromoApp.equals(_existingPromoApp)) {
          return new RoomOpenHelper.ValidationResult(false, "PromoApp(com.quanefen.ads.model.PromoApp).\n"
                  + " Expected:\n" + _infoPromoApp + "\n"
                  + " Found:\n" + _existingPromoApp);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "539e07c38671dd5a8c2efd6c4f239235", "a8b395b37a1d5e04646d1dad0dd8fac8");
    // The context is checked only after the delegate is built. The name is not checked, because
    // Room treats a null name as an in-memory database.
    final Context _context = config.context;
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory from the configuration creates the real helper. The RoomOpenHelper callback runs
    // the delegate above when the file is created, opened or migrated.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // PromoAppDao needs no type converters, so it maps to an empty list.
    _typeConvertersMap.put(PromoAppDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Room throws here if called on the main thread, unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If setTransactionSuccessful is not reached, endTransaction in finally rolls back the
      // delete.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PromoApp`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint first writes logged pages into the main file. SQLite rejects VACUUM
      // inside a transaction, so a call made within an outer transaction skips the compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so observers are notified only for changes to PromoApp.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PromoApp");
  }

  @Override
  public PromoAppDao promoAppDao() {
    // The lock-free fast path serves later calls. The second null check inside synchronized stops
    // two threads from each building a PromoAppDao_Impl.
    if (_promoAppDao != null) {
      return _promoAppDao;
    } else {
      synchronized(this) {
        if(_promoAppDao == null) {
          _promoAppDao = new PromoAppDao_Impl(this);
        }
        return _promoAppDao;
      }
    }
  }
}
