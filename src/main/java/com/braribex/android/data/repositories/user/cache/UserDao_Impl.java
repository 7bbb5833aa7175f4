/*
 * Keeps user records in User_Table through Room. saveUsers and deleteUsers write inside their own
 * transactions. streamUser returns a Flow that reruns its SELECT whenever Room reports User_Table
 * changed, while getUser runs the same SELECT once as a suspending call. Both reads map only the
 * first row, so each yields one UserEntity or null. isVerified and mfa are stored as 1 or 0, and
 * the counters as plain integers. The insert adapter and the shared DELETE statement are built
 * once in the constructor.
 */
package com.braribex.android.data.repositories.user.cache;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braribex.android.data.repositories.user.cache.model.UserEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl extends UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUsers;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a UserEntity to the nine placeholders, from index 1 for _id through 9 for mfa, in the
    // column order of the query.
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a stored row on a key or unique-column clash instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `User_Table` (`_id`,`email`,`firstName`,`lastName`,`isVerified`,`linkedAccounts`,`slotsAvailable`,`amountPaid`,`mfa`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // The four text fields bind SQL NULL when absent; the remaining five have no null branch
        // and always bind a number.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        final int _tmp;
        // Booleans go in as 1 or 0 because SQLite has no boolean column type; mfa below is stored
        // the same way.
        _tmp = value.isVerified() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getLinkedAccounts());
        stmt.bindLong(7, value.getSlotsAvailable());
        // The three counters are bound as longs and read back with getInt.
        stmt.bindLong(8, value.getAmountPaid());
        final int _tmp_1;
        _tmp_1 = value.getMfa() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
      }
    };
    // No arguments, so one compiled DELETE is shared across every deleteUsers call.
    this.__preparedStmtOfDeleteUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM User_Table";
        return _query;
      }
    };
  }

  // The whole array goes in under one transaction. A failing row skips setTransactionSuccessful,
  // and endTransaction then rolls back every row of the call.
  @Override
  public Object saveUsers(final UserEntity[] users, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserEntity.insert(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on every path so the transaction is never left open; it commits only if marked
          // successful above.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Clears every row, so streamUser collectors see null once Room reruns their query.
  @Override
  public Object deleteUsers(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Taken before the transaction and released after it ends, in finally, so the shared
        // statement is freed even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUsers.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteUsers.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<UserEntity> streamUser() {
    final String _sql = "SELECT * from User_Table";
    // Acquired once for the Flow's lifetime because every rerun uses it; it is released only in
    // finalize below, not after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the first row on every change to User_Table, or null while the table is empty.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"User_Table"}, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looked up by name on each rerun; a missing column throws rather than putting a value
          // into the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
          final int _cursorIndexOfLinkedAccounts = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedAccounts");
          final int _cursorIndexOfSlotsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "slotsAvailable");
          final int _cursorIndexOfAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "amountPaid");
          final int _cursorIndexOfMfa = CursorUtil.getColumnIndexOrThrow(_cursor, "mfa");
          final UserEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final boolean _tmpIsVerified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVerified);
            // Any non-zero stored value reads as true, e.g. 1 gives true and 0 gives false.
            _tmpIsVerified = _tmp != 0;
            final int _tmpLinkedAccounts;
            _tmpLinkedAccounts = _cursor.getInt(_cursorIndexOfLinkedAccounts);
            final int _tmpSlotsAvailable;
            _tmpSlotsAvailable = _cursor.getInt(_cursorIndexOfSlotsAvailable);
            final int _tmpAmountPaid;
            _tmpAmountPaid = _cursor.getInt(_cursorIndexOfAmountPaid);
            final boolean _tmpMfa;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMfa);
            _tmpMfa = _tmp_1 != 0;
            // Argument order follows UserEntity's constructor: the four strings, then isVerified,
            // then the three counters, then mfa.
            _result = new UserEntity(_tmp_id,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpIsVerified,_tmpLinkedAccounts,_tmpSlotsAvailable,_tmpAmountPaid,_tmpMfa);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed after every run, also when mapping throws, so each emission reads through a
          // fresh cursor.
          _cursor.close();
        }
      }

      // The statement is released here, when the callable is garbage-collected, because no single
      // read marks the end of its use.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Uses the same SELECT and row mapping as streamUser but runs once. The suspend call returns the
  // first row's user, or null for an empty table, and does not follow later changes.
  @Override
  public Object getUser(final Continuation<? super UserEntity> continuation) {
    final String _sql = "SELECT * from User_Table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means this read runs without opening a transaction, unlike saveUsers and deleteUsers.
    return CoroutinesRoom.execute(__db, false, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
          final int _cursorIndexOfLinkedAccounts = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedAccounts");
          final int _cursorIndexOfSlotsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "slotsAvailable");
          final int _cursorIndexOfAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "amountPaid");
          final int _cursorIndexOfMfa = CursorUtil.getColumnIndexOrThrow(_cursor, "mfa");
          final UserEntity _result;
          // Only the first row counts; any further rows are never read.
          if(_cursor.moveToFirst()) {
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final boolean _tmpIsVerified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVerified);
            _tmpIsVerified = _tmp != 0;
            final int _tmpLinkedAccounts;
            _tmpLinkedAccounts = _cursor.getInt(_cursorIndexOfLinkedAccounts);
            final int _tmpSlotsAvailable;
            _tmpSlotsAvailable = _cursor.getInt(_cursorIndexOfSlotsAvailable);
            final int _tmpAmountPaid;
            _tmpAmountPaid = _cursor.getInt(_cursorIndexOfAmountPaid);
            final boolean _tmpMfa;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMfa);
            _tmpMfa = _tmp_1 != 0;
            _result = new UserEntity(_tmp_id,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpIsVerified,_tmpLinkedAccounts,_tmpSlotsAvailable,_tmpAmountPaid,_tmpMfa);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // A one-shot query, so the statement goes back to the pool once read.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because every column maps to a string, int or boolean, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
