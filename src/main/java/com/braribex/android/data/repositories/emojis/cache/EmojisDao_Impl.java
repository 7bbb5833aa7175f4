/*
 * Room data access for the emojis_shortcuts table, where each row holds an icon string and a color
 * string. The two writes are suspend calls that go through CoroutinesRoom.execute and wrap their
 * statement in a database transaction. The read returns a Flow that runs the SELECT again whenever
 * Room reports a change to that table. The insert adapter and the delete statement are built once
 * in the constructor and then reused, and all three operations share the one RoomDatabase passed
 * in.
 */
package com.braribex.android.data.repositories.emojis.cache;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braribex.android.data.repositories.emojis.cache.model.EmojiEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmojisDao_Impl extends EmojisDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EmojiEntity> __insertionAdapterOfEmojiEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEmojis;

  public EmojisDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmojiEntity = new EntityInsertionAdapter<EmojiEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites any existing row that clashes on a unique or primary key,
        // so that row does not abort the batch.
        return "INSERT OR REPLACE INTO `emojis_shortcuts` (`icon`,`color`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmojiEntity value) {
        // A null field binds SQL NULL. Positions 1 and 2 match the icon and color placeholders in
        // the query, in that order.
        if (value.getIcon() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIcon());
        }
        if (value.getColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColor());
        }
      }
    };
    this.__preparedStmtOfDeleteEmojis = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM emojis_shortcuts";
        return _query;
      }
    };
  }

  @Override
  public Object saveEmojis(final List<EmojiEntity> emojis,
      Continuation<? super Unit> continuation) {
    // The true flag runs the callable as a transaction. The callable also opens its own
    // transaction, so the whole list is inserted or none of it is.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEmojiEntity.insert(emojis);
          // Without this call, endTransaction in the finally block rolls the transaction back, so
          // an exception from insert leaves the table unchanged.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteEmojis(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction starts. It is released in the
        // finally block after endTransaction, so it returns for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEmojis.acquire();
        __db.beginTransaction();
        try {
          // Deletes every row in the table and ignores the returned count.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteEmojis.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<EmojiEntity>> streamEmojis() {
    final String _sql = "SELECT * FROM emojis_shortcuts";
    // Zero is the number of bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false marks this read as non-transactional. The table-name array tells Room which changes
    // make the flow run the query again and emit a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"emojis_shortcuts"}, new Callable<List<EmojiEntity>>() {
      @Override
      public List<EmojiEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up once by name, and a missing column throws before any row
          // is read.
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          // The list is sized to the row count, so an empty table gives an empty list, not null.
          final List<EmojiEntity> _result = new ArrayList<EmojiEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EmojiEntity _item;
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item = new EmojiEntity(_tmpIcon,_tmpColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every emission reuses the same query object, so it is released only when the callable is
        // finalized.
        _statement.release();
      }
    });
  }

  // The list is empty because both columns are plain strings, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
