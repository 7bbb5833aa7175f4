/*
 * Stores and reads budgets in the budgets table through Room. saveBudgets and deleteBudgets are
 * suspending writes, each wrapped in its own transaction. streamBudgets returns a Flow that reruns
 * its query whenever Room marks the budgets table changed. All three use the one RoomDatabase
 * given to the constructor, along with the insert adapter and delete statement built there. A
 * Converters instance turns the targets list and the comment object into text columns and back.
 */
package com.braribex.android.data.repositories.budgets.cache.model;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braribex.android.data.core.Converters;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BudgetsDao_Impl extends BudgetsDao {
  private final RoomDatabase __db;

  // Binds a BudgetEntity's fields to the six placeholders in the column order the query lists.
  private final EntityInsertionAdapter<BudgetEntity> __insertionAdapterOfBudgetEntity;

  // One Converters instance is created per DAO and used both when binding an insert and when
  // mapping a read.
  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteBudgets;

  public BudgetsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBudgetEntity = new EntityInsertionAdapter<BudgetEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a clash with an existing key or unique column replace the stored row
        // instead of making the insert fail.
        return "INSERT OR REPLACE INTO `budgets` (`id`,`targets`,`startDay`,`from`,`to`,`comment`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BudgetEntity value) {
        // Placeholders are 1-based, so index 1 is id and 6 is comment; a null id is stored as SQL
        // NULL rather than throwing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The targets list and the comment are stored as JSON text through the database's
        // Converters.
        final String _tmp;
        _tmp = __converters.fromBudgetTargetEntityList(value.getTargets());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // startDay has no null branch; it binds as a long, e.g. 15 binds as 15, and is read back
        // with getInt.
        stmt.bindLong(3, value.getStartDay());
        if (value.getFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFrom());
        }
        if (value.getTo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTo());
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromBudgetStatusEntity(value.getComment());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
      }
    };
    // The DELETE takes no arguments, so one compiled statement can be shared and reused by every
    // deleteBudgets call.
    this.__preparedStmtOfDeleteBudgets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM budgets";
        return _query;
      }
    };
  }

  // Every budget in the array is inserted under a single transaction, so if one insert throws,
  // none of the rows from this call are kept.
  @Override
  public Object saveBudgets(final BudgetEntity[] budgets,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBudgetEntity.insert(budgets);
          // Reached only when every insert succeeded; without this mark, endTransaction would roll
          // the whole batch back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure, committing when marked successful and rolling back
          // otherwise.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteBudgets(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction opens and handed back in finally, so the shared
        // statement is freed even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBudgets.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBudgets.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<BudgetEntity> streamBudgets() {
    final String _sql = "SELECT * FROM budgets";
    // One statement serves every rerun of the Flow, so it cannot be released after a single read;
    // finalize below releases it once the callable is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A single-row return type: each run maps the first row only, or gives null when the table is
    // empty.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"budgets"}, new Callable<BudgetEntity>() {
      @Override
      public BudgetEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, and a column missing from the result
          // throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTargets = CursorUtil.getColumnIndexOrThrow(_cursor, "targets");
          final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final BudgetEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final List<BudgetTargetEntity> _tmpTargets;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTargets)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTargets);
            }
            // The targets text, possibly null, goes through the converter, so what a NULL column
            // turns into is decided by Converters.
            _tmpTargets = __converters.toBudgetTargetEntityList(_tmp);
            final int _tmpStartDay;
            _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
            final String _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            }
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfTo);
            }
            final BudgetStatusEntity _tmpComment;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfComment);
            }
            _tmpComment = __converters.toBudgetStatusEntity(_tmp_1);
            _result = new BudgetEntity(_tmpId,_tmpTargets,_tmpStartDay,_tmpFrom,_tmpTo,_tmpComment);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed on every run, including when mapping throws, so each emission opens and
          // releases its own cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because the only converter used here is created by this class itself rather than
  // supplied to the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
