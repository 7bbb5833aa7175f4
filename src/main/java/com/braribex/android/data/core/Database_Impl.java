/*
 * Implements the app's Room database. It declares five tables, builds the SQLite open helper that
 * creates, opens, migrates and checks them, and hands out one DAO per table. Room calls
 * createOpenHelper while the database is being built. The helper's delegate creates the tables on
 * a new file, passes open and create events on to the registered callbacks, and compares the live
 * schema with the expected one after a migration. Each DAO is created on its first request and
 * kept for the life of this object. clearAllTables empties all five tables in one transaction.
 */
package com.braribex.android.data.core;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.braribex.android.data.repositories.accounts.cache.BankAccountsDao;
import com.braribex.android.data.repositories.accounts.cache.BankAccountsDao_Impl;
import com.braribex.android.data.repositories.budgets.cache.model.BudgetsDao;
import com.braribex.android.data.repositories.budgets.cache.model.BudgetsDao_Impl;
import com.braribex.android.data.repositories.emojis.cache.EmojisDao;
import com.braribex.android.data.repositories.emojis.cache.EmojisDao_Impl;
import com.braribex.android.data.repositories.transactioncategories.cache.CategoriesDao;
import com.braribex.android.data.repositories.transactioncategories.cache.CategoriesDao_Impl;
import com.braribex.android.data.repositories.user.cache.UserDao;
import com.braribex.android.data.repositories.user.cache.UserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete Database served by the open helper below. Each DAO is created with this instance as its
 * argument.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
  // Volatile so that a DAO set inside a getter's synchronized block is seen by other threads that
  // take the unlocked fast path.
  private volatile UserDao _userDao;

  // The same lazily filled, volatile pattern as _userDao: each field is null until its getter
  // first runs.
  private volatile BudgetsDao _budgetsDao;

  private volatile BankAccountsDao _bankAccountsDao;

  private volatile EmojisDao _emojisDao;

  private volatile CategoriesDao _categoriesDao;

  // Room calls this while the database is built. The returned helper opens the file named in
  // configuration and routes the create, open, migrate and validation steps to the delegate below.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 6 is the schema version. RoomOpenHelper compares it with the version stored in the file to
    // decide whether to create, open as is, or migrate, and it checks the hash given at the end
    // against the one stored in the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when the file is new. IF NOT EXISTS makes each statement do nothing when the
        // table is already there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User_Table` (`_id` TEXT NOT NULL, `email` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `isVerified` INTEGER NOT NULL, `linkedAccounts` INTEGER NOT NULL, `slotsAvailable` INTEGER NOT NULL, `amountPaid` INTEGER NOT NULL, `mfa` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // from and to are backquoted because both are SQL keywords. comment is the only column in
        // all five tables that has no NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `budgets` (`id` TEXT NOT NULL, `targets` TEXT NOT NULL, `startDay` INTEGER NOT NULL, `from` TEXT NOT NULL, `to` TEXT NOT NULL, `comment` TEXT, PRIMARY KEY(`id`))");
        // balance is the only REAL column in the schema, and the key is the account text rather
        // than an id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bank_accounts` (`account` TEXT NOT NULL, `accountName` TEXT NOT NULL, `accountNuban` TEXT NOT NULL, `accountUser` TEXT NOT NULL, `balance` REAL NOT NULL, `bankIcon` TEXT NOT NULL, `bankName` TEXT NOT NULL, `currency` TEXT NOT NULL, `user` TEXT NOT NULL, `requiresAuth` INTEGER NOT NULL, PRIMARY KEY(`account`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `emojis_shortcuts` (`icon` TEXT NOT NULL, `color` TEXT NOT NULL, PRIMARY KEY(`icon`))");
        // This is the only table with an INTEGER primary key, and the key is declared as the
        // second column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TransactionCategoryEntity` (`title` TEXT NOT NULL, `id` INTEGER NOT NULL, `image` TEXT NOT NULL, `isCustom` INTEGER NOT NULL, `color` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table, which holds the identity hash that later opens are checked
        // against.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stands for this schema. Opening a file whose stored hash differs fails, so a
        // schema change must come with a new version and a migration.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '580e4d131f14d7756629aab5662c307a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five entity tables and leaves room_master_table in place; the registered
        // callbacks are told afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `User_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `budgets`");
        _db.execSQL("DROP TABLE IF EXISTS `bank_accounts`");
        _db.execSQL("DROP TABLE IF EXISTS `emojis_shortcuts`");
        _db.execSQL("DROP TABLE IF EXISTS `TransactionCategoryEntity`");
        // Callbacks are optional, so the list may be null and is checked before the loop.
        if (mCallbacks != null) {
          // The size is read once, and the callbacks run in list order; the same loop shape
          // repeats in onCreate and onOpen.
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
        // The connection is stored before the invalidation tracker is set up on it, and user
        // callbacks run last, once both are ready.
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
        // Removes any FTS sync triggers before migrations run. None of the five tables is declared
        // as FTS.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // After a migration each table must match the entity exactly: names, types, NOT NULL and
        // primary key positions.
        final HashMap<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(9);
        // The fourth argument is the column's position in the primary key, 1 for the key and 0 for
        // other columns, and the null is the expected default value.
        _columnsUserTable.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("linkedAccounts", new TableInfo.Column("linkedAccounts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("slotsAvailable", new TableInfo.Column("slotsAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("amountPaid", new TableInfo.Column("amountPaid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("mfa", new TableInfo.Column("mfa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: this table must have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTable = new TableInfo("User_Table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        // Reads the live table's definition from the file so it can be compared with the expected
        // one.
        final TableInfo _existingUserTable = TableInfo.read(_db, "User_Table");
        // The first table that differs ends validation, and later tables are not checked. The
        // message names the table, its entity class and both definitions.
        if (! _infoUserTable.equals(_existingUserTable)) {
          return new RoomOpenHelper.ValidationResult(false, "User_Table(com.braribex.android.data.repositories.user.cache.model.UserEntity).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable);
        }
        // Six columns; comment is checked as nullable, so a change to its nullability in the
        // entity would fail here until a migration matches it.
        final HashMap<String, TableInfo.Column> _columnsBudgets = new HashMap<String, TableInfo.Column>(6);
        _columnsBudgets.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudgets.put("targets", new TableInfo.Column("targets", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudgets.put("startDay", new TableInfo.Column("startDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudgets.put("from", new TableInfo.Column("from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudgets.put("to", new TableInfo.Column("to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudgets.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBudgets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBudgets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBudgets = new TableInfo("budgets", _columnsBudgets, _foreignKeysBudgets, _indicesBudgets);
        final TableInfo _existingBudgets = TableInfo.read(_db, "budgets");
        if (! _infoBudgets.equals(_existingBudgets)) {
          return new RoomOpenHelper.ValidationResult(false, "budgets(com.braribex.android.data.repositories.budgets.cache.model.BudgetEntity).\n"
                  + " Expected:\n" + _infoBudgets + "\n"
                  + " Found:\n" + _existingBudgets);
        }
        // Ten columns keyed by account; balance must read back as REAL and the others as TEXT or
        // INTEGER, exactly as created.
        final HashMap<String, TableInfo.Column> _columnsBankAccounts = new HashMap<String, TableInfo.Column>(10);
        _columnsBankAccounts.put("account", new TableInfo.Column("account", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccounts.put("accountName", new TableInfo.Column("accountName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccounts.put("accountNuban", new TableInfo.Column("accountNuban", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccounts.put("accountUser", new TableInfo.Column("accountUser", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccounts.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccounts.put("bankIcon", new TableInfo.Column("bankIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccounts.put("bankName", new TableInfo.Column("bankName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccounts.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccounts.put("user", new TableInfo.Column("user", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccounts.put("requiresAuth", new TableInfo.Column("requiresAuth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBankAccounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBankAccounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBankAccounts = new TableInfo("bank_accounts", _columnsBankAccounts, _foreignKeysBankAccounts, _indicesBankAccounts);
        final TableInfo _existingBankAccounts = TableInfo.read(_db, "bank_accounts");
        if (! _infoBankAccounts.equals(_existingBankAccounts)) {
          return new RoomOpenHelper.ValidationResult(false, "bank_accounts(com.braribex.android.data.repositories.accounts.cache.model.BankAccountEntity).\n"
                  + " Expected:\n" + _infoBankAccounts + "\n"
                  + " Found:\n" + _existingBankAccounts);
        }
        // Two TEXT columns, keyed by icon.
        final HashMap<String, TableInfo.Column> _columnsEmojisShortcuts = new HashMap<String, TableInfo.Column>(2);
        _columnsEmojisShortcuts.put("icon", new TableInfo.Column("icon", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojisShortcuts.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmojisShortcuts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmojisShortcuts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmojisShortcuts = new TableInfo("emojis_shortcuts", _columnsEmojisShortcuts, _foreignKeysEmojisShortcuts, _indicesEmojisShortcuts);
        final TableInfo _existingEmojisShortcuts = TableInfo.read(_db, "emojis_shortcuts");
        if (! _infoEmojisShortcuts.equals(_existingEmojisShortcuts)) {
          return new RoomOpenHelper.ValidationResult(false, "emojis_shortcuts(com.braribex.android.data.repositories.emojis.cache.model.EmojiEntity).\n"
                  + " Expected:\n" + _infoEmojisShortcuts + "\n"
                  + " Found:\n" + _existingEmojisShortcuts);
        }
        // id is expected at key position 1 even though it comes after title here. The order of
        // entries in a HashMap does not affect the comparison.
        final HashMap<String, TableInfo.Column> _columnsTransactionCategoryEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsTransactionCategoryEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionCategoryEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionCategoryEntity.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionCategoryEntity.put("isCustom", new TableInfo.Column("isCustom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionCategoryEntity.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionCategoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactionCategoryEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactionCategoryEntity = new TableInfo("TransactionCategoryEntity", _columnsTransactionCategoryEntity, _foreignKeysTransactionCategoryEntity, _indicesTransactionCategoryEntity);
        final TableInfo _existingTransactionCategoryEntity = TableInfo.read(_db, "TransactionCategoryEntity");
        if (! _infoTransactionCategoryEntity.equals(_existingTransactionCategoryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TransactionCategoryEntity(com.braribex.android.data.repositories.transactioncategories.cache.model.TransactionCategoryEntity).\n"
                  + " Expected:\n" + _infoTransactionCategoryEntity + "\n"
                  + " Found:\n" + _existingTransactionCategoryEntity);
        }
        // Reached only when all five tables match their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "580e4d131f14d7756629aab5662c307a");
    // The file name comes from the configuration, and the callback built above is what the SQLite
    // helper calls on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory creates the actual helper; this method supplies only its
    // configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are told of changes only to these five tables, so a table left out of this list
    // would never notify them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User_Table","budgets","bank_accounts","emojis_shortcuts","TransactionCategoryEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction. Either every table is emptied, or on an exception
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User_Table`");
      _db.execSQL("DELETE FROM `budgets`");
      _db.execSQL("DELETE FROM `bank_accounts`");
      _db.execSQL("DELETE FROM `emojis_shortcuts`");
      _db.execSQL("DELETE FROM `TransactionCategoryEntity`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after an exception. Without setTransactionSuccessful, ending the transaction
      // rolls the deletes back.
      super.endTransaction();
      // A full checkpoint moves the log's content into the main file. Its cursor is closed at once
      // because the rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // For each DAO interface, lists the type converter classes that its implementation reports
    // needing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BudgetsDao.class, BudgetsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BankAccountsDao.class, BankAccountsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmojisDao.class, EmojisDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoriesDao.class, CategoriesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs and, below, no auto-migrations, so a version change relies only on
    // migrations given to the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Double-checked creation. The unlocked read returns a DAO that is already set, and the locked
  // re-check stops two threads from each creating one. Every DAO getter here follows this pattern
  // and locks on this database.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have set it between the first
        // check and taking the lock.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Same lazy pattern; later calls return the one BudgetsDao_Impl.
  @Override
  public BudgetsDao budgetsDao() {
    if (_budgetsDao != null) {
      return _budgetsDao;
    } else {
      synchronized(this) {
        if(_budgetsDao == null) {
          _budgetsDao = new BudgetsDao_Impl(this);
        }
        return _budgetsDao;
      }
    }
  }

  // Named accountsDao, yet it returns the BankAccountsDao held in _bankAccountsDao.
  @Override
  public BankAccountsDao accountsDao() {
    if (_bankAccountsDao != null) {
      return _bankAccountsDao;
    } else {
      synchronized(this) {
        if(_bankAccountsDao == null) {
          _bankAccountsDao = new BankAccountsDao_Impl(this);
        }
        return _bankAccountsDao;
      }
    }
  }

  // Same lazy pattern, creating EmojisDao_Impl once.
  @Override
  public EmojisDao emojisDao() {
    if (_emojisDao != null) {
      return _emojisDao;
    } else {
      synchronized(this) {
        if(_emojisDao == null) {
          _emojisDao = new EmojisDao_Impl(this);
        }
        return _emojisDao;
      }
    }
  }

  // Same lazy pattern; because all five getters lock this instance, first calls to different
  // getters wait for one another.
  @Override
  public CategoriesDao categoriesDao() {
    if (_categoriesDao != null) {
      return _categoriesDao;
    } else {
      synchronized(this) {
        if(_categoriesDao == null) {
          _categoriesDao = new CategoriesDao_Impl(this);
        }
        return _categoriesDao;
      }
    }
  }
}
