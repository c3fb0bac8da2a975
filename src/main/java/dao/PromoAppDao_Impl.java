/*
 * Implements PromoAppDao over a RoomDatabase. insertAll binds the fourteen fields of each PromoApp
 * to a prepared INSERT OR REPLACE through an insertion adapter. deleteAll reuses one shared DELETE
 * statement. findByCornerPromo runs a pooled query and copies each cursor row into a new PromoApp.
 * Both writes run inside a transaction, and every method first asserts that it is not inside a
 * suspending transaction.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quanefen.ads.model.PromoApp;

import java.util.ArrayList;
import java.util.List;

public final class PromoAppDao_Impl implements PromoAppDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PromoApp> __insertionAdapterOfPromoApp;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PromoAppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromoApp = new EntityInsertionAdapter<PromoApp>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the bind indexes 1 to 14 in bind below. Moving a column
        // without renumbering would store fields in the wrong columns.
        return "INSERT OR REPLACE INTO `PromoApp` (`documentId`,`name`,`iconUrl`,`rating`,`accountName`,`accountID`,`packageName`,`shortUrl`,`desc`,`category`,`startPromo`,`navPromo`,`cornerPromo`,`customPromo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromoApp value) {
        // Text fields go through bindText, so a null field is stored as SQL NULL instead of being
        // passed to bindString.
        bindText(stmt, 1, value.documentId);
        bindText(stmt, 2, value.name);
        bindText(stmt, 3, value.iconUrl);
        stmt.bindDouble(4, value.rating);
        bindText(stmt, 5, value.accountName);
        bindText(stmt, 6, value.accountID);
        bindText(stmt, 7, value.packageName);
        bindText(stmt, 8, value.shortUrl);
        bindText(stmt, 9, value.desc);
        bindText(stmt, 10, value.category);
        // Booleans are stored as 1 or 0. findByCornerPromo reads any nonzero value back as true.
        stmt.bindLong(11, value.startPromo ? 1 : 0);
        stmt.bindLong(12, value.navPromo ? 1 : 0);
        stmt.bindLong(13, value.cornerPromo ? 1 : 0);
        stmt.bindLong(14, value.customPromo ? 1 : 0);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM PromoApp";
      }
    };
  }

  /**
   * Chooses bindNull or bindString per value, so nullable string fields can be bound by a single
   * call.
   */
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired here and released in the finally block, so it returns for
    // reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this call, endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction, so the statement stays held until the transaction
      // is closed.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertAll(List<PromoApp> promoApps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction: if one row fails, none of the list is kept.
      // An empty list commits nothing.
      __insertionAdapterOfPromoApp.insert(promoApps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PromoApp> findByCornerPromo(boolean cornerPromo) {
    // Acquires a pooled query with one argument slot. It is released in the finally block after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PromoApp WHERE cornerPromo = ?", 1);
    _statement.bindLong(1, cornerPromo ? 1 : 0);
    __db.assertNotSuspendingTransaction();
    // Passing false uses the cursor directly instead of copying it into memory first; the null is
    // the cancellation signal, so there is none.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count. No matching rows gives an empty list, never null.
      final List<PromoApp> _result = new ArrayList<PromoApp>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PromoApp _item = new PromoApp();
        // getColumnIndexOrThrow throws if the column is missing. The index is looked up again for
        // every row.
        _item.documentId = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "documentId"));
        _item.name = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name"));
        _item.iconUrl = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl"));
        _item.rating = _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "rating"));
        _item.accountName = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "accountName"));
        _item.accountID = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "accountID"));
        _item.packageName = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "packageName"));
        _item.shortUrl = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "shortUrl"));
        _item.desc = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "desc"));
        _item.category = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "category"));
        // Any nonzero integer reads as true, matching the 1 or 0 written by bind.
        _item.startPromo = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "startPromo")) != 0;
        _item.navPromo = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "navPromo")) != 0;
        _item.cornerPromo = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "cornerPromo")) != 0;
        _item.customPromo = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "customPromo")) != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
