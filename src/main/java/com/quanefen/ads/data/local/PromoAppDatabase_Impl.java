package com.quanefen.ads.data.local;

import android.content.Context;

import dao.PromoAppDao;
import dao.PromoAppDao_Impl;
import h1.l_2;
import h1.q_2;
import h1.v_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class PromoAppDatabase_Impl extends PromoAppDatabase {
  public volatile PromoAppDao _promoAppDao;

  @Override
  public k1.b_2 d(l_2 config) {
    final v_2 _openCallback = new v_2(config, new v_2.a_2(2) {
      @Override
      public void a(k1.a_2 _db) {
        // documentId is the primary key. rating and the four promo columns are NOT NULL. The
        // column map in g must mirror this statement, or the check there fails.
        _db.o("CREATE TABLE IF NOT EXISTS `PromoApp` (`documentId` TEXT NOT NULL, `name` TEXT, `iconUrl` TEXT, `rating` REAL NOT NULL, `accountName` TEXT, `accountID` TEXT, `packageName` TEXT, `shortUrl` TEXT, `desc` TEXT, `category` TEXT, `startPromo` INTEGER NOT NULL, `navPromo` INTEGER NOT NULL, `cornerPromo` INTEGER NOT NULL, `customPromo` INTEGER NOT NULL, PRIMARY KEY(`documentId`))");
        _db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This string equals the first one passed after the callback to v_2 below, so the two must
        // be changed together.
        _db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '539e07c38671dd5a8c2efd6c4f239235')");
      }

      @Override
      public void b(k1.a_2 _db) {
        // Drops the PromoApp table and all its rows.
        _db.o("DROP TABLE IF EXISTS `PromoApp`");
        if (PromoAppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = PromoAppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(PromoAppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void c(k1.a_2 _db) {
        if (PromoAppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = PromoAppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(PromoAppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void d(k1.a_2 _db) {
        // The database is stored in a and passed to i before each entry of g gets a(_db).
        PromoAppDatabase_Impl.this.a = _db;
        PromoAppDatabase_Impl.this.i(_db);
        if (PromoAppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = PromoAppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            PromoAppDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(k1.a_2 _db) {
      }

      @Override
      public void f(k1.a_2 _db) {
        j1.c_2.a(_db);
      }

      @Override
      public v_2.b_2 g(k1.a_2 _db) {
        final HashMap<String, j1.d_2.a_2> _columnsPromoApp = new HashMap<String, j1.d_2.a_2>(14);
        // The boolean is true exactly where the column is NOT NULL. Only documentId, the primary
        // key, has 1 as the fourth argument.
        _columnsPromoApp.put("documentId", new j1.d_2.a_2("documentId", "TEXT", true, 1, null, 1));
        _columnsPromoApp.put("name", new j1.d_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsPromoApp.put("iconUrl", new j1.d_2.a_2("iconUrl", "TEXT", false, 0, null, 1));
        _columnsPromoApp.put("rating", new j1.d_2.a_2("rating", "REAL", true, 0, null, 1));
        _columnsPromoApp.put("accountName", new j1.d_2.a_2("accountName", "TEXT", false, 0, null, 1));
        _columnsPromoApp.put("accountID", new j1.d_2.a_2("accountID", "TEXT", false, 0, null, 1));
        _columnsPromoApp.put("packageName", new j1.d_2.a_2("packageName", "TEXT", false, 0, null, 1));
        _columnsPromoApp.put("shortUrl", new j1.d_2.a_2("shortUrl", "TEXT", false, 0, null, 1));
        _columnsPromoApp.put("desc", new j1.d_2.a_2("desc", "TEXT", false, 0, null, 1));
        _columnsPromoApp.put("category", new j1.d_2.a_2("category", "TEXT", false, 0, null, 1));
        _columnsPromoApp.put("startPromo", new j1.d_2.a_2("startPromo", "INTEGER", true, 0, null, 1));
        _columnsPromoApp.put("navPromo", new j1.d_2.a_2("navPromo", "INTEGER", true, 0, null, 1));
        _columnsPromoApp.put("cornerPromo", new j1.d_2.a_2("cornerPromo", "INTEGER", true, 0, null, 1));
        _columnsPromoApp.put("customPromo", new j1.d_2.a_2("customPromo", "INTEGER", true, 0, null, 1));
        final HashSet<j1.d_2.b_2> _foreignKeysPromoApp = new HashSet<j1.d_2.b_2>(0);
        final HashSet<j1.d_2.d_3> _indicesPromoApp = new HashSet<j1.d_2.d_3>(0);
        final j1.d_2 _infoPromoApp = new j1.d_2("PromoApp", _columnsPromoApp, _foreignKeysPromoApp, _indicesPromoApp);
        final j1.d_2 _existingPromoApp = j1.d_2.a(_db, "PromoApp");
        // On a mismatch, returns false with the expected and found table descriptions.
        if (! _infoPromoApp.equals(_existingPromoApp)) {
          return new v_2.b_2(false, "PromoApp(com.quanefen.ads.model.PromoApp).\n"
                  + " Expected:\n" + _infoPromoApp + "\n"
                  + " Found:\n" + _existingPromoApp);
        }
        return new v_2.b_2(true, null);
      }
    }, "539e07c38671dd5a8c2efd6c4f239235", "a8b395b37a1d5e04646d1dad0dd8fac8");
    final Context _context = config.b;
    final String _name = config.c;
    // A null context is rejected before the helper configuration is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final k1.b_2.b_3 _sqliteConfig = new k1.b_2.b_3(_context, _name, _openCallback, false);
    final k1.b_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> e() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // PromoAppDao has no type converters.
    _typeConvertersMap.put(PromoAppDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public q_2 c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views. PromoApp is the only table listed.
    return new q_2(this, _shadowTablesMap, _viewTables, "PromoApp");
  }

  @Override
  public PromoAppDao promoAppDao() {
    // Double-checked lazy init. The volatile field lets the unlocked first read skip the lock once
    // set, and the check inside the lock ensures only one PromoAppDao_Impl is created.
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
