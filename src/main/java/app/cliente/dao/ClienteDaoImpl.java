/*
 * Maps the tb_cliente table to Client objects using Room's runtime helpers. Insert, update and
 * delete go through three statement adapters that the constructor builds once, and each call runs
 * in its own transaction; the finders turn cursor rows into Client instances by column name. The
 * two bundle finders read one client row and use its id as a key in a LongSparseArray of empty
 * lists. They pass that map to a relation loader, which queries tb_historico_material or
 * tb_historico with an IN list and appends each matching row to the list stored under its
 * clienteId. Every public read acquires a pooled RoomSQLiteQuery and, in a finally block, releases
 * it and closes its cursor.
 */
package app.cliente.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;


import app.budget.Client;
import app.budget.Historico;
import app.budget.HistoricoMaterial;
import app.budget.MaterialBundle;
import app.budget.ServiceBundle;
import app.budget.TileValues;
import app.util.DecimalConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of RecordDao whose methods all run synchronously on the calling thread against
 * __db. No method here hands work to another thread, so callers decide which thread blocks on the
 * database.
 */
@SuppressWarnings("unchecked")
public final class ClienteDaoImpl implements RecordDao {
  /**
   * Database shared by the three adapters and every query. The adapters are bound to it in the
   * constructor, so writes and reads share its transaction state.
   */
  public final RoomDatabase __db;
  /**
   * Prepared INSERT for one Client. Room compiles the SQL from createQuery and calls bind to fill
   * the placeholders for each entity passed to insert.
   */
  public final EntityInsertionAdapter<Client> __insertionAdapterOfClient;
  /**
   * DELETE keyed only on id. The other Client fields play no part in choosing the row.
   */
  public final EntityDeletionOrUpdateAdapter<Client> __deletionAdapterOfClient;
  /**
   * UPDATE that rewrites all five columns of the row whose id matches the entity's id.
   */
  public final EntityDeletionOrUpdateAdapter<Client> __updateAdapterOfClient;
  /**
   * Turns the text stored in tb_historico's decimal columns into numeric values while TileValues
   * objects are built. Only the Historico relation loader uses it.
   */
  public final DecimalConverter __decimalConverter = new DecimalConverter();

  /**
   * Builds the three adapters once. Each anonymous subclass supplies its SQL and the order in
   * which a Client's fields fill the ? placeholders, and that order must match the column list
   * position by position.
   */
  public ClienteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClient = new EntityInsertionAdapter<Client>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation fails the statement with an exception. Because
        // insert wraps the call in a transaction, the exception skips setTransactionSuccessful and
        // the transaction ends without committing.
        return "INSERT OR ABORT INTO `tb_cliente` (`id`,`name`,`telefone`,`email`,`endereco`) VALUES (?,?,?,?,?)";
      }

      // Parameters 1 to 5 follow the column order id, name, telefone, email, endereco. A null
      // field is bound as SQL NULL explicitly: a null Integer id would throw on unboxing in
      // bindLong, so the null branch is required.
      @Override
      public void bind(SupportSQLiteStatement statement, Client entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          // The Integer id is unboxed and widened to long, so id 42 binds as 42L.
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // getPhone feeds the telefone column and getAddress feeds endereco, so the Java property
        // names differ from the column names.
        if (entity.getPhone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPhone());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAddress());
        }
      }
    };
    // handle, inherited from EntityDeletionOrUpdateAdapter, binds the entity and executes the
    // statement, returning how many rows were affected. Both delete and update use this base
    // class.
    this.__deletionAdapterOfClient = new EntityDeletionOrUpdateAdapter<Client>(__db) {
      @Override
      public String createQuery() {
        // Only id is bound. A Client whose id is null binds NULL, and `id = NULL` is never true in
        // SQL, so such a delete removes no row.
        return "DELETE FROM `tb_cliente` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Client entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    // Same base class as the deletion adapter, but its bind fills six parameters instead of one.
    this.__updateAdapterOfClient = new EntityDeletionOrUpdateAdapter<Client>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 5 set the columns and parameter 6 feeds the WHERE clause. The update
        // finds the row by the entity's current id and writes the same id back; for id 7 the
        // statement becomes SET id = 7, ... WHERE id = 7.
        return "UPDATE OR ABORT `tb_cliente` SET `id` = ?,`name` = ?,`telefone` = ?,`email` = ?,`endereco` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Client entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPhone());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAddress());
        }
        // Binds the WHERE id. As with delete, a null id makes the WHERE clause match nothing, so
        // no row is updated.
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getId());
        }
      }
    };
  }

  /**
   * Runs the insert adapter inside its own transaction, so the row is committed only when the
   * adapter returns normally.
   */
  @Override
  public void insert(Client cliente) {
    // Room's check that this blocking call is not made from inside a suspending transaction. Every
    // method here runs it before touching the database.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the transaction back, while the exception still reaches the caller. When called
    // inside an outer transaction, this one nests and its commit depends on the outer one.
    __db.beginTransaction();
    try {
      // The adapter binds this Client through its bind method and executes the INSERT.
      __insertionAdapterOfClient.insert(cliente);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction opened above is always closed.
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row matching customer's id in its own transaction. handle reports how many rows
   * changed, but that count is not returned, so an update that matches no row finishes without an
   * error.
   */
  @Override
  public void update(Client customer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds six parameters and executes the UPDATE. Under OR ABORT a constraint failure
      // throws, and the finally block then rolls back.
      __updateAdapterOfClient.handle(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with customer's id inside a transaction. As with update, no error is raised
   * when no row has that id.
   */
  @Override
  public void delete(Client customer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the id is read from customer. A row with a matching id is deleted even if its other
      // columns differ from the object's fields.
      __deletionAdapterOfClient.handle(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every client, highest id first. An empty table yields an empty list, never null.
   */
  @Override
  public List<Client> findAll() {
    // DESC ordering on id: ids stored as 3, 1, 2 come back as 3, 2, 1.
    final String _sql = "SELECT * FROM tb_cliente ORDER BY id DESC ";
    // acquire takes the SQL and the number of bound arguments, here 0. The statement comes from
    // Room's pool and is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. The null argument means no cancellation signal is
    // attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so a renamed column in tb_cliente fails here instead of mapping to
      // nulls.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTelefone = CursorUtil.getColumnIndexOrThrow(_cursor, "telefone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "endereco");
      // Pre-sizes the list to the cursor's row count, so adding rows never grows the backing
      // array.
      final List<Client> _result = new ArrayList<Client>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Client _item;
        final Integer _tmpId;
        // id is read as a nullable Integer, because getInt cannot express SQL NULL; the isNull
        // check keeps a NULL id as null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        // getString returns null for a NULL column, so the four text fields need no isNull check.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpTelefone;
        _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpEndereco;
        _tmpEndereco = _cursor.getString(_cursorIndexOfEndereco);
        // Constructor arguments follow the order id, name, telefone, email, endereco.
        _item = new Client(_tmpId,_tmpName,_tmpTelefone,_tmpEmail,_tmpEndereco);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping throws. release returns
      // the statement to Room's pool, so it must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only clients that have at least one row in tb_historico, joined on c.id = h.clienteId.
   * DISTINCT collapses a client with several history rows into one entry, so client 4 with three
   * history rows appears once. The SQL itself sets no ordering.
   */
  @Override
  public List<Client> findAllOrdered() {
    // c.* keeps only tb_cliente's columns, so the same five-column mapping used by findAll works
    // on this cursor. Clients without any history row are dropped by the inner join.
    final String _sql = "SELECT DISTINCT c.* FROM tb_cliente  c inner join tb_historico h  on c.id = h.clienteId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTelefone = CursorUtil.getColumnIndexOrThrow(_cursor, "telefone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "endereco");
      // Same row-to-Client mapping as findAll. A client set with no history rows gives an empty
      // list.
      final List<Client> _result = new ArrayList<Client>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Client _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpTelefone;
        _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpEndereco;
        _tmpEndereco = _cursor.getString(_cursorIndexOfEndereco);
        _item = new Client(_tmpId,_tmpName,_tmpTelefone,_tmpEmail,_tmpEndereco);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one client by id and returns null when no row matches, so callers must handle null.
   */
  @Override
  public Client findById(int id) {
    final String _sql = "SELECT * FROM tb_cliente where id = ?";
    // One bound argument: the int id is bound as a long at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTelefone = CursorUtil.getColumnIndexOrThrow(_cursor, "telefone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "endereco");
      final Client _result;
      // Only the first row is mapped, and any further rows are ignored. moveToFirst returns false
      // on an empty cursor, which leads to the null result below.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpTelefone;
        _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpEndereco;
        _tmpEndereco = _cursor.getString(_cursorIndexOfEndereco);
        _result = new Client(_tmpId,_tmpName,_tmpTelefone,_tmpEmail,_tmpEndereco);
      } else {
        // No client has this id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds a MaterialBundle holding every tb_historico_material row whose clienteId equals id,
   * using two queries. The client lookup only supplies the key, and the material loader then runs
   * the relation query. Returns null when no client has this id, and a bundle with an empty list
   * when the client exists but has no material rows.
   */
  @Override
  public MaterialBundle findWithItems(int id) {
    // The client row is fetched first, and its related rows are attached afterwards instead of
    // being joined in this SQL.
    final String _sql = "SELECT * FROM tb_cliente where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTelefone = CursorUtil.getColumnIndexOrThrow(_cursor, "telefone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "endereco");
      // Maps each client id to the list its material rows will be appended to. The loader fills
      // these same ArrayList objects, so the lists put here are the ones read back below.
      final LongSparseArray<ArrayList<HistoricoMaterial>> _collectionMateriais = new LongSparseArray<ArrayList<HistoricoMaterial>>();
      // First pass over the client rows. It registers one empty list per distinct non-null id and
      // reuses an existing entry if an id repeats, so with id 5 the map becomes {5: []}.
      while (_cursor.moveToNext()) {
        // A NULL id has no key and gets no entry, so no relation rows can attach to that row.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<HistoricoMaterial> _tmpMaterialsCollection = _collectionMateriais.get(_tmpKey);
          if (_tmpMaterialsCollection == null) {
            _tmpMaterialsCollection = new ArrayList<HistoricoMaterial>();
            _collectionMateriais.put(_tmpKey, _tmpMaterialsCollection);
          }
        }
      }
      // Rewinds to before the first row after the key-gathering pass, leaving the cursor at its
      // start before the bundle is built.
      _cursor.moveToPosition(-1);
      // Must run after the first pass and before the lists are read. It queries
      // tb_historico_material for every key in the map and appends the rows in place; an empty map
      // makes it return at once.
      __fetchRelationshipmateriaisAscomAppHistoricoHistoricoMaterial(_collectionMateriais);
      final MaterialBundle _result;
      // The result is built from the first client row only, and an empty cursor gives null.
      if (_cursor.moveToFirst()) {
        // the client's own columns are read but not kept in the bundle
        if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfName) || !_cursor.isNull(_cursorIndexOfTelefone) || !_cursor.isNull(_cursorIndexOfEmail) || !_cursor.isNull(_cursorIndexOfEndereco)) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _cursor.getInt(_cursorIndexOfId);
          }
          _cursor.getString(_cursorIndexOfName);
          _cursor.getString(_cursorIndexOfTelefone);
          _cursor.getString(_cursorIndexOfEmail);
          _cursor.getString(_cursorIndexOfEndereco);
        }
        // Looks the id up again in the filled map. For id 5 with three material rows, this yields
        // the list of three HistoricoMaterial objects.
        ArrayList<HistoricoMaterial> _tmpMaterialsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpMaterialsCollection_1 = _collectionMateriais.get(_tmpKey_1);
        }
        // Null only when the row's id was NULL, since every non-null id got a list in the first
        // pass. The bundle then gets an empty list instead of null.
        if (_tmpMaterialsCollection_1 == null) {
          _tmpMaterialsCollection_1 = new ArrayList<HistoricoMaterial>();
        }
        // materials is assigned directly as a public field of the new bundle.
        _result = new MaterialBundle();
        _result.materials = _tmpMaterialsCollection_1;
      } else {
        // No client has this id, so the caller gets null rather than an empty bundle.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same two-step shape as findWithItems, but the related rows come from tb_historico and are
   * loaded as Historico objects with their TileValues. Returns null if no client has this id, and
   * an empty items list for a client with no history rows.
   */
  @Override
  public ServiceBundle findSummaryById(int id) {
    final String _sql = "SELECT * FROM tb_cliente where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTelefone = CursorUtil.getColumnIndexOrThrow(_cursor, "telefone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "endereco");
      // One list per client id, filled in place by the Historico loader; with id 8 the map starts
      // as {8: []}.
      final LongSparseArray<ArrayList<Historico>> _collectionHistoricos = new LongSparseArray<ArrayList<Historico>>();
      // Registers each distinct non-null id. NULL ids are skipped and receive no relation rows.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Historico> _tmpItemsCollection = _collectionHistoricos.get(_tmpKey);
          if (_tmpItemsCollection == null) {
            _tmpItemsCollection = new ArrayList<Historico>();
            _collectionHistoricos.put(_tmpKey, _tmpItemsCollection);
          }
        }
      }
      // Rewinds the cursor after the key pass, so the result is read from its start.
      _cursor.moveToPosition(-1);
      // Queries tb_historico for all keys at once and appends each row to its client's list. The
      // lists are read only after this returns.
      __fetchRelationshipitemsAscomAppBudgetHistorico(_collectionHistoricos);
      final ServiceBundle _result;
      if (_cursor.moveToFirst()) {
        // the client's own columns are read but not kept in the bundle
        if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfName) || !_cursor.isNull(_cursorIndexOfTelefone) || !_cursor.isNull(_cursorIndexOfEmail) || !_cursor.isNull(_cursorIndexOfEndereco)) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _cursor.getInt(_cursorIndexOfId);
          }
          _cursor.getString(_cursorIndexOfName);
          _cursor.getString(_cursorIndexOfTelefone);
          _cursor.getString(_cursorIndexOfEmail);
          _cursor.getString(_cursorIndexOfEndereco);
        }
        // For id 8 with two history rows, this picks up the two Historico objects added by the
        // loader.
        ArrayList<Historico> _tmpItemsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpItemsCollection_1 = _collectionHistoricos.get(_tmpKey_1);
        }
        // Reached when the id is NULL. The empty list keeps items non-null.
        if (_tmpItemsCollection_1 == null) {
          _tmpItemsCollection_1 = new ArrayList<Historico>();
        }
        // items is assigned as a public field. An empty list still differs from a missing client,
        // which returns null below.
        _result = new ServiceBundle();
        _result.items = _tmpItemsCollection_1;
      } else {
        // No client row exists for this id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads tb_historico rows for every client-id key in _map and appends each one, as a Historico,
   * to the list stored under its clienteId. The method returns nothing; its output is the change
   * to the lists already in _map. Keys with no history rows keep their empty lists.
   */
  public final void __fetchRelationshipitemsAscomAppBudgetHistorico(
      LongSparseArray<ArrayList<Historico>> _map) {
    // An empty map has nothing to load, so no SQL is built and no query runs.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if (_map.size() > 999) {
      // For 2500 keys, this loop makes three recursive calls with 999, 999 and 502 keys. Each
      // chunk holds at most 999 keys, so the recursive call goes straight to the query path
      // instead of splitting again. The 999 bound matches SQLite's long-standing default limit on
      // host parameters per statement.
      LongSparseArray<ArrayList<Historico>> _tmpInnerMap = new LongSparseArray<ArrayList<Historico>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies the key and the list reference into the chunk. The lists are shared, not copied,
        // so rows appended during the recursive call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk of 999 keys is queried at once, and then a fresh chunk starts with the
        // counter reset.
        if (_tmpIndex == 999) {
          __fetchRelationshipitemsAscomAppBudgetHistorico(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Historico>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder, such as the last 502 of 2500 keys. When the key count is an exact
      // multiple of 999, for example 1998, the counter is 0 here and no empty chunk is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipitemsAscomAppBudgetHistorico(_tmpInnerMap);
      }
      // The chunked calls have already loaded every row, so the unsplit query below must not also
      // run.
      return;
    }
    // Builds `SELECT ... WHERE clienteId IN (?,?,...)` with one placeholder per key.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Names every tb_historico column explicitly. The Historico constructor fields come first,
    // followed by the columns from `_id` through `tipo_nortetor`, which are read into TileValues
    // below.
    _stringBuilder.append("SELECT `id`,`clienteId`,`calculo`,`title`,`observacao`,`tipoMenu`,`_id`,`historico_id`,`ceramica`,`perda_da_ceramica`,`rejunte`,`volume_executado_m3`,`area_paradigma_m2`,`tipo_colagem`,`nortetor_kg`,`colagem_recomendado`,`area_total_executada_m2`,`calc_consumo_brita`,`cal_consumo_nortetor`,`cal_consumo_rejunte`,`cal_consumo_ceramica`,`cal_consumo_aditivo`,`cal_custo_material`,`comprimento`,`largura`,`espessura`,`areia`,`brita`,`cal`,`cimento`,`cimento_m3_kg`,`aditivo`,`mao_obra`,`calc_brita`,`embalagem_m2`,`custo_total_direto`,`calc_cimento_kg`,`calc_cal_kg`,`calc_areia_m`,`calc_aditivo`,`calc_cimento_sc_50kg`,`calc_cal_sc_20kg`,`calc_areia_m3`,`calc_aditivo_kg`,`calc_brita_m3`,`dimensao_ceramica_comprimento`,`dimensao_ceramica_largura`,`area_aplicada_comprimento`,`area_aplicada_largura`,`compra_de_mateial_p_esta_obra`,`calc_valor_compra_aditivo`,`calc_total_mao_obra`,`calc_faca_m2`,`calc_total_cimento_sc_50kg`,`calc_total_areia_m3`,`calc_total_aditivo`,`calc_total_brita`,`calc_total_brita_m3`,`calc_valor_compra_material_cimento_sc_50kg`,`calc_valor_compra_material_cal_sc_20kg`,`calc_valor_compra_material_areia_m3`,`calc_valor_compra_material_nortetor`,`calc_valor_compra_material_rejunte`,`calc_valor_compra_material_ceramica`,`calc_valor_compra_material_brita_m3`,`calc_custo_material_m2`,`obs`,`result`,`tipo`,`tipo_nortetor` FROM `tb_historico` WHERE `clienteId` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes n comma-separated question marks, so 3 keys give `?,?,?`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The key list is the only set of bound arguments, so the argument count equals the number of
    // keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's index order, starting at parameter 1. LongSparseArray keeps keys
    // sorted, so keys {9, 2} bind as 2 then 9; the order does not change which rows match.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs the relation query on the calling thread, within whatever transaction state the caller
    // holds.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing when a column is absent. Without a clienteId
      // column no row could be matched to a key, so the method returns and leaves every list as it
      // was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "clienteId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Every other column is also looked up leniently. Each read below checks for -1 and uses
      // null for a missing column instead of failing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfClienteId = CursorUtil.getColumnIndex(_cursor, "clienteId");
      final int _cursorIndexOfCalculo = CursorUtil.getColumnIndex(_cursor, "calculo");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfObservacao = CursorUtil.getColumnIndex(_cursor, "observacao");
      final int _cursorIndexOfTipoMenu = CursorUtil.getColumnIndex(_cursor, "tipoMenu");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "_id");
      final int _cursorIndexOfHistoricoId = CursorUtil.getColumnIndex(_cursor, "historico_id");
      final int _cursorIndexOfCeramica = CursorUtil.getColumnIndex(_cursor, "ceramica");
      final int _cursorIndexOfPerdaDaCeramica = CursorUtil.getColumnIndex(_cursor, "perda_da_ceramica");
      final int _cursorIndexOfRejunte = CursorUtil.getColumnIndex(_cursor, "rejunte");
      final int _cursorIndexOfVolumeExecutadoM3 = CursorUtil.getColumnIndex(_cursor, "volume_executado_m3");
      final int _cursorIndexOfAreaParadigmaM2 = CursorUtil.getColumnIndex(_cursor, "area_paradigma_m2");
      final int _cursorIndexOfTipoColagem = CursorUtil.getColumnIndex(_cursor, "tipo_colagem");
      final int _cursorIndexOfNortetorKg = CursorUtil.getColumnIndex(_cursor, "nortetor_kg");
      final int _cursorIndexOfColagemRecomendado = CursorUtil.getColumnIndex(_cursor, "colagem_recomendado");
      final int _cursorIndexOfAreaTotalExecutadaM2 = CursorUtil.getColumnIndex(_cursor, "area_total_executada_m2");
      final int _cursorIndexOfCalcConsumoBrita = CursorUtil.getColumnIndex(_cursor, "calc_consumo_brita");
      final int _cursorIndexOfCalConsumoNortetor = CursorUtil.getColumnIndex(_cursor, "cal_consumo_nortetor");
      final int _cursorIndexOfCalConsumoRejunte = CursorUtil.getColumnIndex(_cursor, "cal_consumo_rejunte");
      final int _cursorIndexOfCalConsumoCeramica = CursorUtil.getColumnIndex(_cursor, "cal_consumo_ceramica");
      final int _cursorIndexOfCalConsumoAditivo = CursorUtil.getColumnIndex(_cursor, "cal_consumo_aditivo");
      final int _cursorIndexOfCalCustoMaterial = CursorUtil.getColumnIndex(_cursor, "cal_custo_material");
      final int _cursorIndexOfComprimento = CursorUtil.getColumnIndex(_cursor, "comprimento");
      final int _cursorIndexOfLargura = CursorUtil.getColumnIndex(_cursor, "largura");
      final int _cursorIndexOfEspessura = CursorUtil.getColumnIndex(_cursor, "espessura");
      final int _cursorIndexOfAreia = CursorUtil.getColumnIndex(_cursor, "areia");
      final int _cursorIndexOfBrita = CursorUtil.getColumnIndex(_cursor, "brita");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndex(_cursor, "cal");
      final int _cursorIndexOfCimento = CursorUtil.getColumnIndex(_cursor, "cimento");
      final int _cursorIndexOfCimentoM3Kg = CursorUtil.getColumnIndex(_cursor, "cimento_m3_kg");
      final int _cursorIndexOfAditivo = CursorUtil.getColumnIndex(_cursor, "aditivo");
      final int _cursorIndexOfMaoObra = CursorUtil.getColumnIndex(_cursor, "mao_obra");
      final int _cursorIndexOfCalcBrita = CursorUtil.getColumnIndex(_cursor, "calc_brita");
      final int _cursorIndexOfEmbalagemM2 = CursorUtil.getColumnIndex(_cursor, "embalagem_m2");
      final int _cursorIndexOfCustoTotalDireto = CursorUtil.getColumnIndex(_cursor, "custo_total_direto");
      final int _cursorIndexOfCalcCimentoKg = CursorUtil.getColumnIndex(_cursor, "calc_cimento_kg");
      final int _cursorIndexOfCalcCalKg = CursorUtil.getColumnIndex(_cursor, "calc_cal_kg");
      final int _cursorIndexOfCalcAreiaM = CursorUtil.getColumnIndex(_cursor, "calc_areia_m");
      final int _cursorIndexOfCalcAditivo = CursorUtil.getColumnIndex(_cursor, "calc_aditivo");
      final int _cursorIndexOfCalcCimentoSc50Kg = CursorUtil.getColumnIndex(_cursor, "calc_cimento_sc_50kg");
      final int _cursorIndexOfCalcCalSc20Kg = CursorUtil.getColumnIndex(_cursor, "calc_cal_sc_20kg");
      final int _cursorIndexOfCalcAreiaM3 = CursorUtil.getColumnIndex(_cursor, "calc_areia_m3");
      final int _cursorIndexOfCalcAditivoKg = CursorUtil.getColumnIndex(_cursor, "calc_aditivo_kg");
      final int _cursorIndexOfCalcBritaM3 = CursorUtil.getColumnIndex(_cursor, "calc_brita_m3");
      final int _cursorIndexOfDimensaoCeramicaComprimento = CursorUtil.getColumnIndex(_cursor, "dimensao_ceramica_comprimento");
      final int _cursorIndexOfDimensaoCeramicaLargura = CursorUtil.getColumnIndex(_cursor, "dimensao_ceramica_largura");
      final int _cursorIndexOfAreaAplicadaComprimento = CursorUtil.getColumnIndex(_cursor, "area_aplicada_comprimento");
      final int _cursorIndexOfAreaAplicadaLargura = CursorUtil.getColumnIndex(_cursor, "area_aplicada_largura");
      final int _cursorIndexOfCompraDeMateialPEstaObra = CursorUtil.getColumnIndex(_cursor, "compra_de_mateial_p_esta_obra");
      final int _cursorIndexOfCalcValorCompraAditivo = CursorUtil.getColumnIndex(_cursor, "calc_valor_compra_aditivo");
      final int _cursorIndexOfCalcTotalMaoObra = CursorUtil.getColumnIndex(_cursor, "calc_total_mao_obra");
      final int _cursorIndexOfCalcFacaM2 = CursorUtil.getColumnIndex(_cursor, "calc_faca_m2");
      final int _cursorIndexOfCalcTotalCimentoSc50Kg = CursorUtil.getColumnIndex(_cursor, "calc_total_cimento_sc_50kg");
      final int _cursorIndexOfCalcTotalAreiaM3 = CursorUtil.getColumnIndex(_cursor, "calc_total_areia_m3");
      final int _cursorIndexOfCalcTotalAditivo = CursorUtil.getColumnIndex(_cursor, "calc_total_aditivo");
      final int _cursorIndexOfCalcTotalBrita = CursorUtil.getColumnIndex(_cursor, "calc_total_brita");
      final int _cursorIndexOfCalcTotalBritaM3 = CursorUtil.getColumnIndex(_cursor, "calc_total_brita_m3");
      final int _cursorIndexOfCalcValorCompraMaterialCimentoSc50Kg = CursorUtil.getColumnIndex(_cursor, "calc_valor_compra_material_cimento_sc_50kg");
      final int _cursorIndexOfCalcValorCompraMaterialCalSc20Kg = CursorUtil.getColumnIndex(_cursor, "calc_valor_compra_material_cal_sc_20kg");
      final int _cursorIndexOfCalcValorCompraMaterialAreiaM3 = CursorUtil.getColumnIndex(_cursor, "calc_valor_compra_material_areia_m3");
      final int _cursorIndexOfCalcValorCompraMaterialNortetor = CursorUtil.getColumnIndex(_cursor, "calc_valor_compra_material_nortetor");
      final int _cursorIndexOfCalcValorCompraMaterialRejunte = CursorUtil.getColumnIndex(_cursor, "calc_valor_compra_material_rejunte");
      final int _cursorIndexOfCalcValorCompraMaterialCeramica = CursorUtil.getColumnIndex(_cursor, "calc_valor_compra_material_ceramica");
      final int _cursorIndexOfCalcValorCompraMaterialBritaM3 = CursorUtil.getColumnIndex(_cursor, "calc_valor_compra_material_brita_m3");
      final int _cursorIndexOfCalcCustoMaterialM2 = CursorUtil.getColumnIndex(_cursor, "calc_custo_material_m2");
      final int _cursorIndexOfObs = CursorUtil.getColumnIndex(_cursor, "obs");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndex(_cursor, "result");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndex(_cursor, "tipo");
      final int _cursorIndexOfTipoNortetor = CursorUtil.getColumnIndex(_cursor, "tipo_nortetor");
      // Each result row is attached to the client named by its clienteId.
      while (_cursor.moveToNext()) {
        // A row with a NULL clienteId matches no key and is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // get returns null for a clienteId that is not a key in this map, and such a row is
          // skipped by the check below.
          final ArrayList<Historico> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Historico _item_1;
            final Integer _tmpId;
            // Integer columns use isNull plus getInt, so NULL stays null instead of becoming a
            // number. The -1 check covers a column absent from the cursor.
            if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpCliente_id;
            if (_cursorIndexOfClienteId == -1 || _cursor.isNull(_cursorIndexOfClienteId)) {
              _tmpCliente_id = null;
            } else {
              _tmpCliente_id = _cursor.getInt(_cursorIndexOfClienteId);
            }
            final String _tmpCalculo;
            // Text columns need only the -1 check, because getString already yields null for NULL.
            if (_cursorIndexOfCalculo == -1) {
              _tmpCalculo = null;
            } else {
              _tmpCalculo = _cursor.getString(_cursorIndexOfCalculo);
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpObservacao;
            if (_cursorIndexOfObservacao == -1) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _cursor.getString(_cursorIndexOfObservacao);
            }
            final Integer _tmpTipoMenu;
            if (_cursorIndexOfTipoMenu == -1 || _cursor.isNull(_cursorIndexOfTipoMenu)) {
              _tmpTipoMenu = null;
            } else {
              _tmpTipoMenu = _cursor.getInt(_cursorIndexOfTipoMenu);
            }
            // A TileValues object is built only if at least one of its columns has a value;
            // otherwise the Historico is constructed with null values.
            final TileValues _tmpValues;
            final boolean _tmp;
            // True only when every TileValues column is either absent from the cursor or NULL in
            // this row. A row whose TileValues columns are all NULL makes this true, so _tmp is
            // false and no TileValues is created. A row with only obs filled makes it false, and a
            // TileValues is built.
            if ((_cursorIndexOfId_1 == -1 || _cursor.isNull(_cursorIndexOfId_1)) && (_cursorIndexOfHistoricoId == -1 || _cursor.isNull(_cursorIndexOfHistoricoId)) && (_cursorIndexOfCeramica == -1 || _cursor.isNull(_cursorIndexOfCeramica)) && (_cursorIndexOfPerdaDaCeramica == -1 || _cursor.isNull(_cursorIndexOfPerdaDaCeramica)) && (_cursorIndexOfRejunte == -1 || _cursor.isNull(_cursorIndexOfRejunte)) && (_cursorIndexOfVolumeExecutadoM3 == -1 || _cursor.isNull(_cursorIndexOfVolumeExecutadoM3)) && (_cursorIndexOfAreaParadigmaM2 == -1 || _cursor.isNull(_cursorIndexOfAreaParadigmaM2)) && (_cursorIndexOfTipoColagem == -1 || _cursor.isNull(_cursorIndexOfTipoColagem)) && (_cursorIndexOfNortetorKg == -1 || _cursor.isNull(_cursorIndexOfNortetorKg)) && (_cursorIndexOfColagemRecomendado == -1 || _cursor.isNull(_cursorIndexOfColagemRecomendado)) && (_cursorIndexOfAreaTotalExecutadaM2 == -1 || _cursor.isNull(_cursorIndexOfAreaTotalExecutadaM2)) && (_cursorIndexOfCalcConsumoBrita == -1 || _cursor.isNull(_cursorIndexOfCalcConsumoBrita)) && (_cursorIndexOfCalConsumoNortetor == -1 || _cursor.isNull(_cursorIndexOfCalConsumoNortetor)) && (_cursorIndexOfCalConsumoRejunte == -1 || _cursor.isNull(_cursorIndexOfCalConsumoRejunte)) && (_cursorIndexOfCalConsumoCeramica == -1 || _cursor.isNull(_cursorIndexOfCalConsumoCeramica)) && (_cursorIndexOfCalConsumoAditivo == -1 || _cursor.isNull(_cursorIndexOfCalConsumoAditivo)) && (_cursorIndexOfCalCustoMaterial == -1 || _cursor.isNull(_cursorIndexOfCalCustoMaterial)) && (_cursorIndexOfComprimento == -1 || _cursor.isNull(_cursorIndexOfComprimento)) && (_cursorIndexOfLargura == -1 || _cursor.isNull(_cursorIndexOfLargura)) && (_cursorIndexOfEspessura == -1 || _cursor.isNull(_cursorIndexOfEspessura)) && (_cursorIndexOfAreia == -1 || _cursor.isNull(_cursorIndexOfAreia)) && (_cursorIndexOfBrita == -1 || _cursor.isNull(_cursorIndexOfBrita)) && (_cursorIndexOfCal == -1 || _cursor.isNull(_cursorIndexOfCal)) && (_cursorIndexOfCimento == -1 || _cursor.isNull(_cursorIndexOfCimento)) && (_cursorIndexOfCimentoM3Kg == -1 || _cursor.isNull(_cursorIndexOfCimentoM3Kg)) && (_cursorIndexOfAditivo == -1 || _cursor.isNull(_cursorIndexOfAditivo)) && (_cursorIndexOfMaoObra == -1 || _cursor.isNull(_cursorIndexOfMaoObra)) && (_cursorIndexOfCalcBrita == -1 || _cursor.isNull(_cursorIndexOfCalcBrita)) && (_cursorIndexOfEmbalagemM2 == -1 || _cursor.isNull(_cursorIndexOfEmbalagemM2)) && (_cursorIndexOfCustoTotalDireto == -1 || _cursor.isNull(_cursorIndexOfCustoTotalDireto)) && (_cursorIndexOfCalcCimentoKg == -1 || _cursor.isNull(_cursorIndexOfCalcCimentoKg)) && (_cursorIndexOfCalcCalKg == -1 || _cursor.isNull(_cursorIndexOfCalcCalKg)) && (_cursorIndexOfCalcAreiaM == -1 || _cursor.isNull(_cursorIndexOfCalcAreiaM)) && (_cursorIndexOfCalcAditivo == -1 || _cursor.isNull(_cursorIndexOfCalcAditivo)) && (_cursorIndexOfCalcCimentoSc50Kg == -1 || _cursor.isNull(_cursorIndexOfCalcCimentoSc50Kg)) && (_cursorIndexOfCalcCalSc20Kg == -1 || _cursor.isNull(_cursorIndexOfCalcCalSc20Kg)) && (_cursorIndexOfCalcAreiaM3 == -1 || _cursor.isNull(_cursorIndexOfCalcAreiaM3)) && (_cursorIndexOfCalcAditivoKg == -1 || _cursor.isNull(_cursorIndexOfCalcAditivoKg)) && (_cursorIndexOfCalcBritaM3 == -1 || _cursor.isNull(_cursorIndexOfCalcBritaM3)) && (_cursorIndexOfDimensaoCeramicaComprimento == -1 || _cursor.isNull(_cursorIndexOfDimensaoCeramicaComprimento)) && (_cursorIndexOfDimensaoCeramicaLargura == -1 || _cursor.isNull(_cursorIndexOfDimensaoCeramicaLargura)) && (_cursorIndexOfAreaAplicadaComprimento == -1 || _cursor.isNull(_cursorIndexOfAreaAplicadaComprimento)) && (_cursorIndexOfAreaAplicadaLargura == -1 || _cursor.isNull(_cursorIndexOfAreaAplicadaLargura)) && (_cursorIndexOfCompraDeMateialPEstaObra == -1 || _cursor.isNull(_cursorIndexOfCompraDeMateialPEstaObra)) && (_cursorIndexOfCalcValorCompraAditivo == -1 || _cursor.isNull(_cursorIndexOfCalcValorCompraAditivo)) && (_cursorIndexOfCalcTotalMaoObra == -1 || _cursor.isNull(_cursorIndexOfCalcTotalMaoObra)) && (_cursorIndexOfCalcFacaM2 == -1 || _cursor.isNull(_cursorIndexOfCalcFacaM2)) && (_cursorIndexOfCalcTotalCimentoSc50Kg == -1 || _cursor.isNull(_cursorIndexOfCalcTotalCimentoSc50Kg)) && (_cursorIndexOfCalcTotalAreiaM3 == -1 || _cursor.isNull(_cursorIndexOfCalcTotalAreiaM3)) && (_cursorIndexOfCalcTotalAditivo == -1 || _cursor.isNull(_cursorIndexOfCalcTotalAditivo)) && (_cursorIndexOfCalcTotalBrita == -1 || _cursor.isNull(_cursorIndexOfCalcTotalBrita)) && (_cursorIndexOfCalcTotalBritaM3 == -1 || _cursor.isNull(_cursorIndexOfCalcTotalBritaM3)) && (_cursorIndexOfCalcValorCompraMaterialCimentoSc50Kg == -1 || _cursor.isNull(_cursorIndexOfCalcValorCompraMaterialCimentoSc50Kg)) && (_cursorIndexOfCalcValorCompraMaterialCalSc20Kg == -1 || _cursor.isNull(_cursorIndexOfCalcValorCompraMaterialCalSc20Kg)) && (_cursorIndexOfCalcValorCompraMaterialAreiaM3 == -1 || _cursor.isNull(_cursorIndexOfCalcValorCompraMaterialAreiaM3)) && (_cursorIndexOfCalcValorCompraMaterialNortetor == -1 || _cursor.isNull(_cursorIndexOfCalcValorCompraMaterialNortetor)) && (_cursorIndexOfCalcValorCompraMaterialRejunte == -1 || _cursor.isNull(_cursorIndexOfCalcValorCompraMaterialRejunte)) && (_cursorIndexOfCalcValorCompraMaterialCeramica == -1 || _cursor.isNull(_cursorIndexOfCalcValorCompraMaterialCeramica)) && (_cursorIndexOfCalcValorCompraMaterialBritaM3 == -1 || _cursor.isNull(_cursorIndexOfCalcValorCompraMaterialBritaM3)) && (_cursorIndexOfCalcCustoMaterialM2 == -1 || _cursor.isNull(_cursorIndexOfCalcCustoMaterialM2)) && (_cursorIndexOfObs == -1 || _cursor.isNull(_cursorIndexOfObs)) && (_cursorIndexOfResult == -1 || _cursor.isNull(_cursorIndexOfResult)) && (_cursorIndexOfTipo == -1 || _cursor.isNull(_cursorIndexOfTipo)) && (_cursorIndexOfTipoNortetor == -1 || _cursor.isNull(_cursorIndexOfTipoNortetor))) {
              _tmp = false;
            } else {
              _tmp = true;
            }
            // Once any column has a value, every present column is copied into TileValues,
            // including the NULL ones.
            if (_tmp) {
              _tmpValues = new TileValues();
              // Each present column is set. A column absent from the cursor leaves that TileValues
              // property at whatever the no-argument constructor gave it.
              if (_cursorIndexOfId_1 != -1) {
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfId_1)) {
                  _tmp_1 = null;
                } else {
                  // `_id` is read into recordId and `historico_id` into historyId, both as
                  // nullable Integers.
                  _tmp_1 = _cursor.getInt(_cursorIndexOfId_1);
                }
                _tmpValues.setRecordId(_tmp_1);
              }
              if (_cursorIndexOfHistoricoId != -1) {
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfHistoricoId)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfHistoricoId);
                }
                _tmpValues.setHistoryId(_tmp_2);
              }
              if (_cursorIndexOfCeramica != -1) {
                final String _tmp_3;
                // Decimal columns are stored as text and converted by parseDecimal. A NULL column
                // passes null to parseDecimal, and whatever it returns is set as-is.
                _tmp_3 = _cursor.getString(_cursorIndexOfCeramica);
                _tmpValues.setCeramica(__decimalConverter.parseDecimal(_tmp_3));
              }
              if (_cursorIndexOfPerdaDaCeramica != -1) {
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfPerdaDaCeramica);
                _tmpValues.setPerdaDaCeramica(__decimalConverter.parseDecimal(_tmp_4));
              }
              if (_cursorIndexOfRejunte != -1) {
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfRejunte);
                _tmpValues.setRejunte(__decimalConverter.parseDecimal(_tmp_5));
              }
              if (_cursorIndexOfVolumeExecutadoM3 != -1) {
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfVolumeExecutadoM3);
                _tmpValues.setVolumeExecutadoM3(__decimalConverter.parseDecimal(_tmp_6));
              }
              if (_cursorIndexOfAreaParadigmaM2 != -1) {
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfAreaParadigmaM2);
                _tmpValues.setAreaParadigmaM2(__decimalConverter.parseDecimal(_tmp_7));
              }
              if (_cursorIndexOfTipoColagem != -1) {
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfTipoColagem);
                _tmpValues.setTipoColagem(__decimalConverter.parseDecimal(_tmp_8));
              }
              if (_cursorIndexOfNortetorKg != -1) {
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfNortetorKg);
                _tmpValues.setNortetorKg(__decimalConverter.parseDecimal(_tmp_9));
              }
              if (_cursorIndexOfColagemRecomendado != -1) {
                final String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfColagemRecomendado);
                _tmpValues.setColagemRecomendado(__decimalConverter.parseDecimal(_tmp_10));
              }
              if (_cursorIndexOfAreaTotalExecutadaM2 != -1) {
                final String _tmp_11;
                _tmp_11 = _cursor.getString(_cursorIndexOfAreaTotalExecutadaM2);
                _tmpValues.setAreaTotalExecutadaM2(__decimalConverter.parseDecimal(_tmp_11));
              }
              if (_cursorIndexOfCalcConsumoBrita != -1) {
                final String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfCalcConsumoBrita);
                _tmpValues.setCalcConsumoBrita(__decimalConverter.parseDecimal(_tmp_12));
              }
              if (_cursorIndexOfCalConsumoNortetor != -1) {
                final String _tmp_13;
                _tmp_13 = _cursor.getString(_cursorIndexOfCalConsumoNortetor);
                _tmpValues.setCalConsumoNortetor(__decimalConverter.parseDecimal(_tmp_13));
              }
              if (_cursorIndexOfCalConsumoRejunte != -1) {
                final String _tmp_14;
                _tmp_14 = _cursor.getString(_cursorIndexOfCalConsumoRejunte);
                _tmpValues.setCalConsumoRejunte(__decimalConverter.parseDecimal(_tmp_14));
              }
              if (_cursorIndexOfCalConsumoCeramica != -1) {
                final String _tmp_15;
                _tmp_15 = _cursor.getString(_cursorIndexOfCalConsumoCeramica);
                _tmpValues.setCalConsumoCeramica(__decimalConverter.parseDecimal(_tmp_15));
              }
              if (_cursorIndexOfCalConsumoAditivo != -1) {
                final String _tmp_16;
                _tmp_16 = _cursor.getString(_cursorIndexOfCalConsumoAditivo);
                _tmpValues.setCalConsumoAditivo(__decimalConverter.parseDecimal(_tmp_16));
              }
              if (_cursorIndexOfCalCustoMaterial != -1) {
                final String _tmp_17;
                _tmp_17 = _cursor.getString(_cursorIndexOfCalCustoMaterial);
                _tmpValues.setCalCustoMaterial(__decimalConverter.parseDecimal(_tmp_17));
              }
              if (_cursorIndexOfComprimento != -1) {
                final String _tmp_18;
                _tmp_18 = _cursor.getString(_cursorIndexOfComprimento);
                _tmpValues.setComprimento(__decimalConverter.parseDecimal(_tmp_18));
              }
              if (_cursorIndexOfLargura != -1) {
                final String _tmp_19;
                _tmp_19 = _cursor.getString(_cursorIndexOfLargura);
                _tmpValues.setLargura(__decimalConverter.parseDecimal(_tmp_19));
              }
              if (_cursorIndexOfEspessura != -1) {
                final String _tmp_20;
                _tmp_20 = _cursor.getString(_cursorIndexOfEspessura);
                _tmpValues.setEspessura(__decimalConverter.parseDecimal(_tmp_20));
              }
              if (_cursorIndexOfAreia != -1) {
                final String _tmp_21;
                _tmp_21 = _cursor.getString(_cursorIndexOfAreia);
                _tmpValues.setAreia(__decimalConverter.parseDecimal(_tmp_21));
              }
              if (_cursorIndexOfBrita != -1) {
                final String _tmp_22;
                _tmp_22 = _cursor.getString(_cursorIndexOfBrita);
                _tmpValues.setBrita(__decimalConverter.parseDecimal(_tmp_22));
              }
              if (_cursorIndexOfCal != -1) {
                final String _tmp_23;
                _tmp_23 = _cursor.getString(_cursorIndexOfCal);
                _tmpValues.setCal(__decimalConverter.parseDecimal(_tmp_23));
              }
              if (_cursorIndexOfCimento != -1) {
                final String _tmp_24;
                _tmp_24 = _cursor.getString(_cursorIndexOfCimento);
                _tmpValues.setCimento(__decimalConverter.parseDecimal(_tmp_24));
              }
              if (_cursorIndexOfCimentoM3Kg != -1) {
                final String _tmp_25;
                _tmp_25 = _cursor.getString(_cursorIndexOfCimentoM3Kg);
                _tmpValues.setCimentoM3Kg(__decimalConverter.parseDecimal(_tmp_25));
              }
              if (_cursorIndexOfAditivo != -1) {
                final String _tmp_26;
                _tmp_26 = _cursor.getString(_cursorIndexOfAditivo);
                _tmpValues.setAditivo(__decimalConverter.parseDecimal(_tmp_26));
              }
              if (_cursorIndexOfMaoObra != -1) {
                final String _tmp_27;
                _tmp_27 = _cursor.getString(_cursorIndexOfMaoObra);
                _tmpValues.setMaoObra(__decimalConverter.parseDecimal(_tmp_27));
              }
              if (_cursorIndexOfCalcBrita != -1) {
                final String _tmp_28;
                _tmp_28 = _cursor.getString(_cursorIndexOfCalcBrita);
                _tmpValues.setCalcBrita(__decimalConverter.parseDecimal(_tmp_28));
              }
              if (_cursorIndexOfEmbalagemM2 != -1) {
                final String _tmp_29;
                _tmp_29 = _cursor.getString(_cursorIndexOfEmbalagemM2);
                _tmpValues.setEmbalagemM2(__decimalConverter.parseDecimal(_tmp_29));
              }
              if (_cursorIndexOfCustoTotalDireto != -1) {
                final String _tmp_30;
                _tmp_30 = _cursor.getString(_cursorIndexOfCustoTotalDireto);
                _tmpValues.setCustoTotalDireto(__decimalConverter.parseDecimal(_tmp_30));
              }
              if (_cursorIndexOfCalcCimentoKg != -1) {
                final String _tmp_31;
                _tmp_31 = _cursor.getString(_cursorIndexOfCalcCimentoKg);
                _tmpValues.setCalcCimentoKg(__decimalConverter.parseDecimal(_tmp_31));
              }
              if (_cursorIndexOfCalcCalKg != -1) {
                final String _tmp_32;
                _tmp_32 = _cursor.getString(_cursorIndexOfCalcCalKg);
                _tmpValues.setCalcCalKg(__decimalConverter.parseDecimal(_tmp_32));
              }
              if (_cursorIndexOfCalcAreiaM != -1) {
                final String _tmp_33;
                _tmp_33 = _cursor.getString(_cursorIndexOfCalcAreiaM);
                _tmpValues.setCalcAreiaM(__decimalConverter.parseDecimal(_tmp_33));
              }
              if (_cursorIndexOfCalcAditivo != -1) {
                final String _tmp_34;
                _tmp_34 = _cursor.getString(_cursorIndexOfCalcAditivo);
                _tmpValues.setCalcAditivo(__decimalConverter.parseDecimal(_tmp_34));
              }
              if (_cursorIndexOfCalcCimentoSc50Kg != -1) {
                final String _tmp_35;
                _tmp_35 = _cursor.getString(_cursorIndexOfCalcCimentoSc50Kg);
                _tmpValues.setCalcCimentoSc50kg(__decimalConverter.parseDecimal(_tmp_35));
              }
              if (_cursorIndexOfCalcCalSc20Kg != -1) {
                final String _tmp_36;
                _tmp_36 = _cursor.getString(_cursorIndexOfCalcCalSc20Kg);
                _tmpValues.setCalcCalSc20kg(__decimalConverter.parseDecimal(_tmp_36));
              }
              if (_cursorIndexOfCalcAreiaM3 != -1) {
                final String _tmp_37;
                _tmp_37 = _cursor.getString(_cursorIndexOfCalcAreiaM3);
                _tmpValues.setCalcAreiaM3(__decimalConverter.parseDecimal(_tmp_37));
              }
              if (_cursorIndexOfCalcAditivoKg != -1) {
                final String _tmp_38;
                _tmp_38 = _cursor.getString(_cursorIndexOfCalcAditivoKg);
                _tmpValues.setCalcAditivoKg(__decimalConverter.parseDecimal(_tmp_38));
              }
              if (_cursorIndexOfCalcBritaM3 != -1) {
                final String _tmp_39;
                _tmp_39 = _cursor.getString(_cursorIndexOfCalcBritaM3);
                _tmpValues.setCalcBritaM3(__decimalConverter.parseDecimal(_tmp_39));
              }
              if (_cursorIndexOfDimensaoCeramicaComprimento != -1) {
                final String _tmp_40;
                _tmp_40 = _cursor.getString(_cursorIndexOfDimensaoCeramicaComprimento);
                _tmpValues.setDimensaoCeramicaComprimento(__decimalConverter.parseDecimal(_tmp_40));
              }
              if (_cursorIndexOfDimensaoCeramicaLargura != -1) {
                final String _tmp_41;
                _tmp_41 = _cursor.getString(_cursorIndexOfDimensaoCeramicaLargura);
                _tmpValues.setDimensaoCeramicaLargura(__decimalConverter.parseDecimal(_tmp_41));
              }
              if (_cursorIndexOfAreaAplicadaComprimento != -1) {
                final String _tmp_42;
                _tmp_42 = _cursor.getString(_cursorIndexOfAreaAplicadaComprimento);
                _tmpValues.setAreaAplicadaComprimento(__decimalConverter.parseDecimal(_tmp_42));
              }
              if (_cursorIndexOfAreaAplicadaLargura != -1) {
                final String _tmp_43;
                _tmp_43 = _cursor.getString(_cursorIndexOfAreaAplicadaLargura);
                _tmpValues.setAreaAplicadaLargura(__decimalConverter.parseDecimal(_tmp_43));
              }
              if (_cursorIndexOfCompraDeMateialPEstaObra != -1) {
                final String _tmp_44;
                _tmp_44 = _cursor.getString(_cursorIndexOfCompraDeMateialPEstaObra);
                _tmpValues.setCompraDeMateialPEstaObra(__decimalConverter.parseDecimal(_tmp_44));
              }
              if (_cursorIndexOfCalcValorCompraAditivo != -1) {
                final String _tmp_45;
                _tmp_45 = _cursor.getString(_cursorIndexOfCalcValorCompraAditivo);
                _tmpValues.setCalcValorCompraAditivo(__decimalConverter.parseDecimal(_tmp_45));
              }
              if (_cursorIndexOfCalcTotalMaoObra != -1) {
                final String _tmp_46;
                _tmp_46 = _cursor.getString(_cursorIndexOfCalcTotalMaoObra);
                _tmpValues.setCalcTotalMaoObra(__decimalConverter.parseDecimal(_tmp_46));
              }
              if (_cursorIndexOfCalcFacaM2 != -1) {
                final String _tmp_47;
                _tmp_47 = _cursor.getString(_cursorIndexOfCalcFacaM2);
                _tmpValues.setCalcFacaM2(__decimalConverter.parseDecimal(_tmp_47));
              }
              if (_cursorIndexOfCalcTotalCimentoSc50Kg != -1) {
                final String _tmp_48;
                _tmp_48 = _cursor.getString(_cursorIndexOfCalcTotalCimentoSc50Kg);
                _tmpValues.setCalcTotalCimentoSc50kg(__decimalConverter.parseDecimal(_tmp_48));
              }
              if (_cursorIndexOfCalcTotalAreiaM3 != -1) {
                final String _tmp_49;
                _tmp_49 = _cursor.getString(_cursorIndexOfCalcTotalAreiaM3);
                _tmpValues.setCalcTotalAreiaM3(__decimalConverter.parseDecimal(_tmp_49));
              }
              if (_cursorIndexOfCalcTotalAditivo != -1) {
                final String _tmp_50;
                _tmp_50 = _cursor.getString(_cursorIndexOfCalcTotalAditivo);
                _tmpValues.setCalcTotalAditivo(__decimalConverter.parseDecimal(_tmp_50));
              }
              if (_cursorIndexOfCalcTotalBrita != -1) {
                final String _tmp_51;
                _tmp_51 = _cursor.getString(_cursorIndexOfCalcTotalBrita);
                _tmpValues.setCalcTotalBrita(__decimalConverter.parseDecimal(_tmp_51));
              }
              if (_cursorIndexOfCalcTotalBritaM3 != -1) {
                final String _tmp_52;
                _tmp_52 = _cursor.getString(_cursorIndexOfCalcTotalBritaM3);
                _tmpValues.setCalcTotalBritaM3(__decimalConverter.parseDecimal(_tmp_52));
              }
              if (_cursorIndexOfCalcValorCompraMaterialCimentoSc50Kg != -1) {
                final String _tmp_53;
                _tmp_53 = _cursor.getString(_cursorIndexOfCalcValorCompraMaterialCimentoSc50Kg);
                _tmpValues.setCalcValorCompraMaterialCimentoSc50kg(__decimalConverter.parseDecimal(_tmp_53));
              }
              if (_cursorIndexOfCalcValorCompraMaterialCalSc20Kg != -1) {
                final String _tmp_54;
                _tmp_54 = _cursor.getString(_cursorIndexOfCalcValorCompraMaterialCalSc20Kg);
                _tmpValues.setCalcValorCompraMaterialCalSc20kg(__decimalConverter.parseDecimal(_tmp_54));
              }
              if (_cursorIndexOfCalcValorCompraMaterialAreiaM3 != -1) {
                final String _tmp_55;
                _tmp_55 = _cursor.getString(_cursorIndexOfCalcValorCompraMaterialAreiaM3);
                _tmpValues.setCalcValorCompraMaterialAreiaM3(__decimalConverter.parseDecimal(_tmp_55));
              }
              if (_cursorIndexOfCalcValorCompraMaterialNortetor != -1) {
                final String _tmp_56;
                _tmp_56 = _cursor.getString(_cursorIndexOfCalcValorCompraMaterialNortetor);
                _tmpValues.setCalcValorCompraMaterialNortetor(__decimalConverter.parseDecimal(_tmp_56));
              }
              if (_cursorIndexOfCalcValorCompraMaterialRejunte != -1) {
                final String _tmp_57;
                _tmp_57 = _cursor.getString(_cursorIndexOfCalcValorCompraMaterialRejunte);
                _tmpValues.setCalcValorCompraMaterialRejunte(__decimalConverter.parseDecimal(_tmp_57));
              }
              if (_cursorIndexOfCalcValorCompraMaterialCeramica != -1) {
                final String _tmp_58;
                _tmp_58 = _cursor.getString(_cursorIndexOfCalcValorCompraMaterialCeramica);
                _tmpValues.setCalcValorCompraMaterialCeramica(__decimalConverter.parseDecimal(_tmp_58));
              }
              if (_cursorIndexOfCalcValorCompraMaterialBritaM3 != -1) {
                final String _tmp_59;
                _tmp_59 = _cursor.getString(_cursorIndexOfCalcValorCompraMaterialBritaM3);
                _tmpValues.setCalcValorCompraMaterialBritaM3(__decimalConverter.parseDecimal(_tmp_59));
              }
              if (_cursorIndexOfCalcCustoMaterialM2 != -1) {
                final String _tmp_60;
                _tmp_60 = _cursor.getString(_cursorIndexOfCalcCustoMaterialM2);
                _tmpValues.setCalcCustoMaterialM2(__decimalConverter.parseDecimal(_tmp_60));
              }
              // obs and result are plain text and are set without conversion.
              if (_cursorIndexOfObs != -1) {
                final String _tmp_61;
                _tmp_61 = _cursor.getString(_cursorIndexOfObs);
                _tmpValues.setObs(_tmp_61);
              }
              if (_cursorIndexOfResult != -1) {
                final String _tmp_62;
                _tmp_62 = _cursor.getString(_cursorIndexOfResult);
                _tmpValues.setResult(_tmp_62);
              }
              if (_cursorIndexOfTipo != -1) {
                final Integer _tmp_63;
                // tipo and tipoNortetor keep NULL as null instead of turning it into 0.
                if (_cursor.isNull(_cursorIndexOfTipo)) {
                  _tmp_63 = null;
                } else {
                  _tmp_63 = _cursor.getInt(_cursorIndexOfTipo);
                }
                _tmpValues.setTipo(_tmp_63);
              }
              if (_cursorIndexOfTipoNortetor != -1) {
                final Integer _tmp_64;
                if (_cursor.isNull(_cursorIndexOfTipoNortetor)) {
                  _tmp_64 = null;
                } else {
                  _tmp_64 = _cursor.getInt(_cursorIndexOfTipoNortetor);
                }
                _tmpValues.setTipoNortetor(_tmp_64);
              }
            } else {
              _tmpValues = null;
            }
            // Constructor order is id, clienteId, calculo, title, observacao, tipoMenu, then the
            // TileValues or null.
            _item_1 = new Historico(_tmpId,_tmpCliente_id,_tmpCalculo,_tmpTitle,_tmpObservacao,_tmpTipoMenu,_tmpValues);
            // Appends to the list shared with the caller's map, which is how the rows reach
            // findSummaryById.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when clienteId is missing.
      // If mapping throws, rows appended before the failure stay in the lists.
      _cursor.close();
    }
  }

  /**
   * Same chunked IN-list loader as the Historico one, but for tb_historico_material rows. Each row
   * carries only id, clienteId and title and becomes a HistoricoMaterial appended to the list
   * under its clienteId. Within this class, findWithItems and this method's own recursion are its
   * only callers.
   */
  public final void __fetchRelationshipmateriaisAscomAppHistoricoHistoricoMaterial(
      LongSparseArray<ArrayList<HistoricoMaterial>> _map) {
    // With no keys, no query runs and the lists are untouched.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if (_map.size() > 999) {
      // Splits more than 999 keys into chunks of at most 999, so 1000 keys become one call with
      // 999 keys and one with 1. Each chunk shares the caller's list objects.
      LongSparseArray<ArrayList<HistoricoMaterial>> _tmpInnerMap = new LongSparseArray<ArrayList<HistoricoMaterial>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The key and list reference are copied into the chunk, so appends in the recursive call
        // fill the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried immediately and then replaced by a fresh one.
        if (_tmpIndex == 999) {
          __fetchRelationshipmateriaisAscomAppHistoricoHistoricoMaterial(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<HistoricoMaterial>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the partial last chunk. It is skipped when the key count divides evenly by 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipmateriaisAscomAppHistoricoHistoricoMaterial(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only three columns are selected, matching the three HistoricoMaterial constructor arguments.
    _stringBuilder.append("SELECT `id`,`clienteId`,`title` FROM `tb_historico_material` WHERE `clienteId` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, so keys {5} give `IN (?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in ascending order from position 1, because LongSparseArray stores them
    // sorted.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs the material query on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a clienteId column no row can be matched to a key, so the lists stay as they were.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "clienteId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfClienteId = CursorUtil.getColumnIndex(_cursor, "clienteId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      // Each row goes to the list for its clienteId. Rows with a NULL clienteId, or one that is
      // not a key in this map, are skipped.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<HistoricoMaterial> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final HistoricoMaterial _item_1;
            final Integer _tmpId;
            // id and clienteId keep NULL as null, and a column absent from the cursor also gives
            // null.
            if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpCliente_id;
            if (_cursorIndexOfClienteId == -1 || _cursor.isNull(_cursorIndexOfClienteId)) {
              _tmpCliente_id = null;
            } else {
              _tmpCliente_id = _cursor.getInt(_cursorIndexOfClienteId);
            }
            final String _tmpTitle;
            // getString returns null for NULL, so title only needs the check for an absent column.
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            // A row with id 12 and clienteId 5 becomes HistoricoMaterial(12, 5, title) and is
            // added to the list for key 5.
            _item_1 = new HistoricoMaterial(_tmpId,_tmpCliente_id,_tmpTitle);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when clienteId is missing.
      _cursor.close();
    }
  }
}
