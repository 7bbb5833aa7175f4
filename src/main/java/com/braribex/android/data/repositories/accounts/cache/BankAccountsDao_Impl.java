/*
 * Stores and reads bank account rows in the bank_accounts table through Room. The constructor
 * prepares one insert adapter and two reusable delete statements against the given database.
 * saveBanks and deleteBankAccounts run as suspending writes through CoroutinesRoom, while
 * deleteAccountWithId blocks the calling thread. streamBankAccounts returns a Flow that re-runs
 * its SELECT whenever Room reports a write to bank_accounts. The ten columns are written and read
 * in the same order, so a new entity field must be added to the insert text, bind() and the cursor
 * mapping together.
 */
package com.braribex.android.data.repositories.accounts.cache;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braribex.android.data.repositories.accounts.cache.model.BankAccountEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BankAccountsDao_Impl extends BankAccountsDao {
  // Every statement and transaction in this class runs against this database, and the other three
  // fields are built from it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BankAccountEntity> __insertionAdapterOfBankAccountEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBankAccounts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAccountWithId;

  public BankAccountsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBankAccountEntity = new EntityInsertionAdapter<BankAccountEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts with an existing row on a key constraint
        // replaces that row instead of aborting the insert.
        return "INSERT OR REPLACE INTO `bank_accounts` (`account`,`accountName`,`accountNuban`,`accountUser`,`balance`,`bankIcon`,`bankName`,`currency`,`user`,`requiresAuth`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BankAccountEntity value) {
        if (value.getAccount() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccount());
        }
        if (value.getAccountName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountName());
        }
        if (value.getAccountNuban() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountNuban());
        }
        if (value.getAccountUser() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccountUser());
        }
        // The balance is a primitive double, so it is always bound as a value and never as NULL.
        stmt.bindDouble(5, value.getBalance());
        if (value.getBankIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBankIcon());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBankName());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCurrency());
        }
        if (value.getUser() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUser());
        }
        final int _tmp;
        // SQLite has no boolean column type, so true is stored as 1 and false as 0. The read path
        // treats any non-zero value as true.
        _tmp = value.getRequiresAuth() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    // Shared statements are compiled once and reused, so every use must be bracketed by acquire()
    // and release().
    this.__preparedStmtOfDeleteBankAccounts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bank_accounts";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAccountWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose account column equals the bound id are removed. A null id binds NULL,
        // and an equality test against NULL never matches, so nothing is deleted.
        final String _query = "DELETE FROM bank_accounts where account == ?";
        return _query;
      }
    };
  }

  @Override
  public Object saveBanks(final BankAccountEntity[] accounts,
      final Continuation<? super Unit> continuation) {
    // The true flag tells Room to run the callable as a write inside a transaction. The caller
    // suspends until the insert finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the batch atomic. If inserting any element throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the whole array. For
        // example, saving three accounts where the third fails leaves none of the three stored.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBankAccountEntity.insert(accounts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteBankAccounts(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is released in finally, after endTransaction, so it goes back for reuse
        // even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBankAccounts.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBankAccounts.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void deleteAccountWithId(final String recordId) {
    // Room's check rejects calling this blocking delete while a suspending Room transaction is
    // active on the current thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccountWithId.acquire();
    if (recordId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, recordId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAccountWithId.release(_stmt);
    }
  }

  @Override
  public Flow<List<BankAccountEntity>> streamBankAccounts() {
    final String _sql = "SELECT * FROM bank_accounts";
    // The query has zero bind arguments. It is held by the callable for the whole life of the Flow
    // and released only when that callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the read outside a transaction. The table array tells Room which
    // invalidations re-run call(), so each write through saveBanks or either delete makes the Flow
    // emit a fresh, complete list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"bank_accounts"}, new Callable<List<BankAccountEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<BankAccountEntity> call() throws Exception {
        // The query runs again on every emission. The cursor is closed in finally even if mapping
        // a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, and a missing column throws.
          // This keeps row reads independent of the column order of SELECT *.
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
          final int _cursorIndexOfAccountNuban = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNuban");
          final int _cursorIndexOfAccountUser = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUser");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfBankIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "bankIcon");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfRequiresAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresAuth");
          // The list is pre-sized to the row count. An empty table yields an empty list, never
          // null.
          final List<BankAccountEntity> _result = new ArrayList<BankAccountEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BankAccountEntity _item;
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            final String _tmpAccountName;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            final String _tmpAccountNuban;
            if (_cursor.isNull(_cursorIndexOfAccountNuban)) {
              _tmpAccountNuban = null;
            } else {
              _tmpAccountNuban = _cursor.getString(_cursorIndexOfAccountNuban);
            }
            final String _tmpAccountUser;
            if (_cursor.isNull(_cursorIndexOfAccountUser)) {
              _tmpAccountUser = null;
            } else {
              _tmpAccountUser = _cursor.getString(_cursorIndexOfAccountUser);
            }
            final double _tmpBalance;
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            final String _tmpBankIcon;
            if (_cursor.isNull(_cursorIndexOfBankIcon)) {
              _tmpBankIcon = null;
            } else {
              _tmpBankIcon = _cursor.getString(_cursorIndexOfBankIcon);
            }
            final String _tmpBankName;
            if (_cursor.isNull(_cursorIndexOfBankName)) {
              _tmpBankName = null;
            } else {
              _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpUser;
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _tmpUser = null;
            } else {
              _tmpUser = _cursor.getString(_cursorIndexOfUser);
            }
            final boolean _tmpRequiresAuth;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRequiresAuth);
            _tmpRequiresAuth = _tmp != 0;
            // The arguments must stay in the entity constructor's order, account through
            // requiresAuth, because they are positional.
            _item = new BankAccountEntity(_tmpAccount,_tmpAccountName,_tmpAccountNuban,_tmpAccountUser,_tmpBalance,_tmpBankIcon,_tmpBankName,_tmpCurrency,_tmpUser,_tmpRequiresAuth);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // An empty list means no type converters are needed: every column maps directly to a string, a
  // double or a boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
