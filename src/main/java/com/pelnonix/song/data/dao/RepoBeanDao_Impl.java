/*
 * Implements RepoBeanDao on a Room database, keeping RepoBean rows in repo_table with the owner
 * flattened into five owner_* columns. The constructor builds the statement adapters once, and
 * they are reused by every call. Each write method wraps a single adapter call in a transaction;
 * insertAll does the same inside a coroutine through CoroutinesRoom. The two readers return
 * LiveData that re-run their query whenever repo_table is invalidated, rebuilding RepoBean and
 * OwnerBean objects from the cursor. The blocking writers call assertNotSuspendingTransaction
 * before touching the database.
 */
package com.pelnonix.song.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelnonix.song.data.OwnerBean;
import com.pelnonix.song.data.RepoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RepoBeanDao_Impl implements RepoBeanDao {
  /**
   * Database that every adapter and query is bound to; it also supplies the transactions and the
   * invalidation tracker used by the LiveData readers.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert: INSERT OR ABORT makes a row whose id already exists fail instead of
   * overwriting it.
   */
  private final EntityInsertionAdapter<RepoBean> __insertionAdapterOfRepoBean;

  /**
   * Used by insertAll: INSERT OR REPLACE makes an entry whose id already exists replace the stored
   * row.
   */
  private final EntityInsertionAdapter<RepoBean> __insertionAdapterOfRepoBean_1;

  /**
   * Deletes by id alone; every other field of the passed bean is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<RepoBean> __deletionAdapterOfRepoBean;

  /**
   * Rewrites all ten columns of the row whose id matches the bean's id; OR ABORT stops the
   * statement on a constraint failure.
   */
  private final EntityDeletionOrUpdateAdapter<RepoBean> __updateAdapterOfRepoBean;

  /**
   * Single table-wide DELETE statement, acquired and released around each deleteAllRepos call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRepos;

  public RepoBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRepoBean = new EntityInsertionAdapter<RepoBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `repo_table` (`id`,`name`,`privateX`,`html_url`,`description`,`owner_id`,`owner_name`,`owner_avatar_url`,`owner_url`,`owner_html_url`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RepoBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // privateX is a nullable Boolean stored as INTEGER: true becomes 1, false becomes 0 and
        // null stays NULL, so all three states survive a round trip through the readers.
        final Integer _tmp;
        if (value.getPrivateX() == null) {
          _tmp = null;
        } else {
          _tmp = value.getPrivateX() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getHtml_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHtml_url());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // The owner is embedded rather than stored in its own table: a null owner writes NULL into
        // all five owner columns, which the readers turn back into a null owner.
        final OwnerBean _tmpOwner = value.getOwner();
        if (_tmpOwner != null) {
          stmt.bindLong(6, _tmpOwner.getId());
          if (_tmpOwner.getName() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpOwner.getName());
          }
          if (_tmpOwner.getAvatar_url() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpOwner.getAvatar_url());
          }
          if (_tmpOwner.getUrl() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpOwner.getUrl());
          }
          if (_tmpOwner.getHtml_url() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpOwner.getHtml_url());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
    this.__insertionAdapterOfRepoBean_1 = new EntityInsertionAdapter<RepoBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `repo_table` (`id`,`name`,`privateX`,`html_url`,`description`,`owner_id`,`owner_name`,`owner_avatar_url`,`owner_url`,`owner_html_url`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RepoBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final Integer _tmp;
        if (value.getPrivateX() == null) {
          _tmp = null;
        } else {
          _tmp = value.getPrivateX() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getHtml_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHtml_url());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        final OwnerBean _tmpOwner = value.getOwner();
        if (_tmpOwner != null) {
          stmt.bindLong(6, _tmpOwner.getId());
          if (_tmpOwner.getName() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpOwner.getName());
          }
          if (_tmpOwner.getAvatar_url() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpOwner.getAvatar_url());
          }
          if (_tmpOwner.getUrl() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpOwner.getUrl());
          }
          if (_tmpOwner.getHtml_url() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpOwner.getHtml_url());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
    this.__deletionAdapterOfRepoBean = new EntityDeletionOrUpdateAdapter<RepoBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `repo_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RepoBean value) {
        // Only the id is bound, matching the single placeholder in the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRepoBean = new EntityDeletionOrUpdateAdapter<RepoBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `repo_table` SET `id` = ?,`name` = ?,`privateX` = ?,`html_url` = ?,`description` = ?,`owner_id` = ?,`owner_name` = ?,`owner_avatar_url` = ?,`owner_url` = ?,`owner_html_url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RepoBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final Integer _tmp;
        if (value.getPrivateX() == null) {
          _tmp = null;
        } else {
          _tmp = value.getPrivateX() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getHtml_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHtml_url());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        final OwnerBean _tmpOwner = value.getOwner();
        if (_tmpOwner != null) {
          stmt.bindLong(6, _tmpOwner.getId());
          if (_tmpOwner.getName() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpOwner.getName());
          }
          if (_tmpOwner.getAvatar_url() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpOwner.getAvatar_url());
          }
          if (_tmpOwner.getUrl() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpOwner.getUrl());
          }
          if (_tmpOwner.getHtml_url() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpOwner.getHtml_url());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // Same value as position 1, so the row is found by the id it already has and keeps that
        // id; an update cannot move a row to a new id.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllRepos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM repo_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(RepoBean repo) {
    // Room guard that throws when this blocking method is reached from within the context of a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRepoBean.insert(repo);
      // Reached only if the adapter returns normally; if it throws, endTransaction in finally ends
      // the transaction without success and the insert is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<RepoBean> repos, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The REPLACE adapter lets a later entry win over an earlier one: inserting [id 5 named
          // a, id 5 named b] leaves one row, named b.
          __insertionAdapterOfRepoBean_1.insert(repos);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the no-result value that the suspending signature expects.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(RepoBean repo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE for this bean's id; an id not present in the table deletes zero rows
      // without error.
      __deletionAdapterOfRepoBean.handle(repo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(RepoBean repo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id not present in the table matches no row, so nothing changes and no error is raised.
      __updateAdapterOfRepoBean.handle(repo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllRepos() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so the shared statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRepos.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRepos.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RepoBean>> getAllRepos() {
    // Newest ids first: stored ids 3, 7 and 5 come out as 7, 5, 3.
    final String _sql = "SELECT * FROM repo_table ORDER BY id DESC";
    // Built once and reused by every re-run of the callable below; it is released only in
    // finalize, once the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches repo_table, and each invalidation of that table re-runs call(); the
    // false flag means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"repo_table"}, false, new Callable<List<RepoBean>>() {
      public List<RepoBean> call() throws Exception {
        // No cancellation signal is passed; the cursor is closed in finally even when mapping a
        // row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run; a missing column throws instead of
          // reading from a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "privateX");
          final int _cursorIndexOfHtmlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "html_url");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_name");
          final int _cursorIndexOfOwnerAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_avatar_url");
          final int _cursorIndexOfOwnerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_url");
          final int _cursorIndexOfOwnerHtmlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_html_url");
          // Presized to the row count; an empty table gives an empty list, never null.
          final List<RepoBean> _result = new ArrayList<RepoBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RepoBean _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Boolean _tmpPrivateX;
            final Integer _tmp;
            // Maps the stored INTEGER back to Boolean: NULL gives null, 0 gives false, and any
            // other value, for example 1 or 2, gives true.
            if (_cursor.isNull(_cursorIndexOfPrivate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPrivate);
            }
            if (_tmp == null) {
              _tmpPrivateX = null;
            } else {
              _tmpPrivateX = _tmp != 0;
            }
            final String _tmpHtml_url;
            _tmpHtml_url = _cursor.getString(_cursorIndexOfHtmlUrl);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final OwnerBean _tmpOwner;
            // An owner is rebuilt unless all five owner columns are NULL, which is exactly what
            // bind writes for a null owner; a single non-NULL owner column is enough to create an
            // OwnerBean.
            if (! (_cursor.isNull(_cursorIndexOfOwnerId) && _cursor.isNull(_cursorIndexOfOwnerName) && _cursor.isNull(_cursorIndexOfOwnerAvatarUrl) && _cursor.isNull(_cursorIndexOfOwnerUrl) && _cursor.isNull(_cursorIndexOfOwnerHtmlUrl))) {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfOwnerId);
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfOwnerName);
              final String _tmpAvatar_url;
              _tmpAvatar_url = _cursor.getString(_cursorIndexOfOwnerAvatarUrl);
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfOwnerUrl);
              final String _tmpHtml_url_1;
              _tmpHtml_url_1 = _cursor.getString(_cursorIndexOfOwnerHtmlUrl);
              _tmpOwner = new OwnerBean(_tmpId_1,_tmpName_1,_tmpAvatar_url,_tmpUrl,_tmpHtml_url_1);
            } else {
              _tmpOwner = null;
            }
            // The constructor's argument order differs from the column order: owner comes before
            // html_url and description.
            _item = new RepoBean(_tmpId,_tmpName,_tmpPrivateX,_tmpOwner,_tmpHtml_url,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<RepoBean>> getReposById(final int repoId) {
    // Although filtered by id, the result stays a list, and it is empty when no row has that id.
    final String _sql = "SELECT * FROM repo_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here; every re-run of the LiveData reuses this binding, so the query always
    // follows the same repoId.
    _statement.bindLong(_argIndex, repoId);
    // Invalidation is tracked per table, so a change to any row of repo_table re-runs this query,
    // even a change to a row with a different id.
    return __db.getInvalidationTracker().createLiveData(new String[]{"repo_table"}, false, new Callable<List<RepoBean>>() {
      public List<RepoBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "privateX");
          final int _cursorIndexOfHtmlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "html_url");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_name");
          final int _cursorIndexOfOwnerAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_avatar_url");
          final int _cursorIndexOfOwnerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_url");
          final int _cursorIndexOfOwnerHtmlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_html_url");
          final List<RepoBean> _result = new ArrayList<RepoBean>(_cursor.getCount());
          // Row mapping is identical to getAllRepos, including the three-way privateX conversion
          // and the all-NULL test for a missing owner.
          while(_cursor.moveToNext()) {
            final RepoBean _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Boolean _tmpPrivateX;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPrivate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPrivate);
            }
            if (_tmp == null) {
              _tmpPrivateX = null;
            } else {
              _tmpPrivateX = _tmp != 0;
            }
            final String _tmpHtml_url;
            _tmpHtml_url = _cursor.getString(_cursorIndexOfHtmlUrl);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final OwnerBean _tmpOwner;
            if (! (_cursor.isNull(_cursorIndexOfOwnerId) && _cursor.isNull(_cursorIndexOfOwnerName) && _cursor.isNull(_cursorIndexOfOwnerAvatarUrl) && _cursor.isNull(_cursorIndexOfOwnerUrl) && _cursor.isNull(_cursorIndexOfOwnerHtmlUrl))) {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfOwnerId);
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfOwnerName);
              final String _tmpAvatar_url;
              _tmpAvatar_url = _cursor.getString(_cursorIndexOfOwnerAvatarUrl);
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfOwnerUrl);
              final String _tmpHtml_url_1;
              _tmpHtml_url_1 = _cursor.getString(_cursorIndexOfOwnerHtmlUrl);
              _tmpOwner = new OwnerBean(_tmpId_1,_tmpName_1,_tmpAvatar_url,_tmpUrl,_tmpHtml_url_1);
            } else {
              _tmpOwner = null;
            }
            _item = new RepoBean(_tmpId,_tmpName,_tmpPrivateX,_tmpOwner,_tmpHtml_url,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
