/*
 * Caches transaction categories in one table through Room. saveCategories and deleteCategories
 * write inside their own transactions. streamCategories, getCategoryById and getCategoryByTitle
 * are suspending reads that map rows the same way: title and image are nullable, id and color are
 * ints, and isCustom is kept as 1 or 0. The insert adapter and the shared DELETE statement are
 * built once in the constructor. The INSERT quotes the table as TransactionCategoryEntity while
 * the other queries write it in lower case, which SQLite treats as the same table.
 */
package com.braribex.android.data.repositories.transactioncategories.cache;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braribex.android.data.repositories.transactioncategories.cache.model.TransactionCategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoriesDao_Impl extends CategoriesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TransactionCategoryEntity> __insertionAdapterOfTransactionCategoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategories;

  public CategoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a TransactionCategoryEntity to the five placeholders, starting at index 1, in the
    // order the query lists its columns.
    this.__insertionAdapterOfTransactionCategoryEntity = new EntityInsertionAdapter<TransactionCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a clash on a key or unique column overwrite the stored row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `TransactionCategoryEntity` (`title`,`id`,`image`,`isCustom`,`color`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionCategoryEntity value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        // id has no null branch; the int widens to a long for binding.
        stmt.bindLong(2, value.getId());
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        final int _tmp;
        // SQLite has no boolean column type, so isCustom is stored as 1 for true and 0 for false.
        _tmp = value.isCustom() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getColor());
      }
    };
    // The DELETE has no arguments, so one statement is shared and reused across deleteCategories
    // calls.
    this.__preparedStmtOfDeleteCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM transactioncategoryentity";
        return _query;
      }
    };
  }

  // The whole list is inserted in a single transaction. If any row throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back every row of this call.
  @Override
  public Object saveCategories(final List<TransactionCategoryEntity> categories,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTransactionCategoryEntity.insert(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Must run even when an insert throws, or the transaction would stay open on this
          // connection.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes every category row in one statement; on an empty table it still runs and commits
  // without error.
  @Override
  public Object deleteCategories(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released after it ends, inside finally, so the
        // shared statement is given back even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategories.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCategories.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object streamCategories(
      final Continuation<? super List<TransactionCategoryEntity>> continuation) {
    final String _sql = "SELECT * FROM transactioncategoryentity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A one-shot read on Room's executor; an empty table gives an empty list, never null.
    return CoroutinesRoom.execute(__db, false, new Callable<List<TransactionCategoryEntity>>() {
      @Override
      public List<TransactionCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved once per query rather than once per row, and a column missing
          // from the result throws here.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          // Sized to the cursor's row count up front, e.g. 12 categories give a list of capacity
          // 12 that never has to grow.
          final List<TransactionCategoryEntity> _result = new ArrayList<TransactionCategoryEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and the
          // loop body never runs for an empty table.
          while(_cursor.moveToNext()) {
            final TransactionCategoryEntity _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpId;
            // Read with getInt to match the int the entity holds; both lookups below repeat this
            // same column mapping.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final boolean _tmpIsCustom;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCustom);
            // Any non-zero value reads as true, so a stored 1 gives true and 0 gives false.
            _tmpIsCustom = _tmp != 0;
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            _item = new TransactionCategoryEntity(_tmpTitle,_tmpId,_tmpImage,_tmpIsCustom,_tmpColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released together with the cursor because each call acquires its own statement, and
          // nothing reuses it after this read.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Binds categoryId to placeholder 1 before handing the query to Room, so the read itself takes
  // no arguments.
  @Override
  public Object getCategoryById(final int categoryId,
      final Continuation<? super TransactionCategoryEntity> continuation) {
    final String _sql = "SELECT * FROM transactioncategoryentity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    return CoroutinesRoom.execute(__db, false, new Callable<TransactionCategoryEntity>() {
      @Override
      public TransactionCategoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final TransactionCategoryEntity _result;
          // Only the first row is mapped; when no row has the id, the result is null, and the
          // caller receives that null as the suspend result.
          if(_cursor.moveToFirst()) {
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final boolean _tmpIsCustom;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCustom);
            _tmpIsCustom = _tmp != 0;
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            _result = new TransactionCategoryEntity(_tmpTitle,_tmpId,_tmpImage,_tmpIsCustom,_tmpColor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCategoryByTitle(final String title,
      final Continuation<? super TransactionCategoryEntity> continuation) {
    final String _sql = "SELECT * FROM transactioncategoryentity WHERE title = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title is bound as SQL NULL, and because title = NULL is never true in SQL, such a
    // lookup finds no row and returns null.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<TransactionCategoryEntity>() {
      @Override
      public TransactionCategoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final TransactionCategoryEntity _result;
          // If several categories share a title, only the first row the cursor yields is returned;
          // if none match, the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final boolean _tmpIsCustom;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCustom);
            _tmpIsCustom = _tmp != 0;
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            _result = new TransactionCategoryEntity(_tmpTitle,_tmpId,_tmpImage,_tmpIsCustom,_tmpColor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because this DAO maps only strings, ints and booleans, so it needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
