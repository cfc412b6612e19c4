/*
 * Stores HistoricoMaterial objects as rows of tb_historico_material and loads one of them together
 * with its tb_material children. The constructor builds the statement adapters once, and insert,
 * update and delete each wrap a single adapter call in a transaction on the shared RoomDatabase.
 * findById first gathers the id of every matching row as a key in a LongSparseArray of empty
 * lists. fillMaterials then fills those lists with one IN query per batch of at most 999 keys, and
 * findById builds an ExtraBundle from the first row. fillMaterials adds to the lists it is given,
 * so it must run before findById reads the lists back out of the map.
 */
package app.cliente.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import app.budget.ExtraBundle;
import app.budget.HistoricoMaterial;
import app.budget.Material;
import app.util.DecimalConverter;


import java.math.BigDecimal;
import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoricoMaterialDaoImpl implements HistoricoMaterialDao {
  // The shared database that every method goes through for its assertion, transaction or query.
  public final RoomDatabase __db;

  // Prebuilt INSERT adapter used by insert(); it is created once and reused for every call.
  public final EntityInsertionAdapter<HistoricoMaterial> __insertionAdapterOfHistoricoMaterial;

  // Turns the quantidade and valor_unitario text read in fillMaterials back into BigDecimal
  // values.
  public final DecimalConverter __decimalConverter = new DecimalConverter();

  // Prebuilt DELETE adapter keyed on id, used by delete().
  public final EntityDeletionOrUpdateAdapter<HistoricoMaterial> __deletionAdapterOfHistoricoMaterial;

  // Prebuilt UPDATE adapter keyed on id, used by update().
  public final EntityDeletionOrUpdateAdapter<HistoricoMaterial> __updateAdapterOfHistoricoMaterial;

  public HistoricoMaterialDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoricoMaterial = new EntityInsertionAdapter<HistoricoMaterial>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict such as a duplicate id stops the statement and
        // raises an error instead of replacing the row.
        return "INSERT OR ABORT INTO `tb_historico_material` (`id`,`clienteId`,`title`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoricoMaterial value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getClientId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
      }
    };
    new EntityInsertionAdapter<Material>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_material` (`_id`,`historico_material_id`,`item`,`quantidade`,`valor_unitario`,`observacao`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Material value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getHistoricoMaterialId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getHistoricoMaterialId());
        }
        if (value.getItem() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItem());
        }
        final String _tmp = __decimalConverter.formatDecimal(value.getQuantity());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __decimalConverter.formatDecimal(value.getUnitPrice());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getObservation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getObservation());
        }
      }
    };
    this.__deletionAdapterOfHistoricoMaterial = new EntityDeletionOrUpdateAdapter<HistoricoMaterial>(__db) {
      @Override
      public String createQuery() {
        // The row is chosen by id alone. A HistoricoMaterial with a null id binds NULL, and
        // because `id = NULL` is never true in SQL, nothing is deleted.
        return "DELETE FROM `tb_historico_material` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoricoMaterial value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<Material>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `tb_material` SET `_id` = ?,`historico_material_id` = ?,`item` = ?,`quantidade` = ?,`valor_unitario` = ?,`observacao` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Material value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getHistoricoMaterialId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getHistoricoMaterialId());
        }
        if (value.getItem() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItem());
        }
        final String _tmp = __decimalConverter.formatDecimal(value.getQuantity());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __decimalConverter.formatDecimal(value.getUnitPrice());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getObservation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getObservation());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__updateAdapterOfHistoricoMaterial = new EntityDeletionOrUpdateAdapter<HistoricoMaterial>(__db) {
      @Override
      public String createQuery() {
        // The WHERE key and the new id come from the same getId() value, so this statement never
        // changes a row's id.
        return "UPDATE OR ABORT `tb_historico_material` SET `id` = ?,`clienteId` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoricoMaterial value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getClientId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        // The fourth parameter is the WHERE key. A null id makes the condition `id = NULL`, which
        // matches no row, so the update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
  }

  // __db.endTransaction() sits in finally, so it runs whether or not the insert throws.
  @Override
  public long insert(HistoricoMaterial historicoMaterial) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite row id of the new row. If the insert throws,
      // setTransactionSuccessful is skipped and the transaction is rolled back.
      final long _result = __insertionAdapterOfHistoricoMaterial.insertAndReturnId(historicoMaterial);
      // This must follow the write so that a throw leaves the transaction unmarked and it is
      // rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(HistoricoMaterial historicoMaterial) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is discarded here, so an id that matches
      // nothing goes unnoticed.
      __updateAdapterOfHistoricoMaterial.handle(historicoMaterial);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ExtraBundle findById(int id) {
    final String _sql = "SELECT * FROM tb_historico_material where id = ? ORDER BY id DESC";
    // Takes a pooled query with one argument slot. It is handed back by release() in finally and
    // must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // The OrThrow lookups make a result without these columns fail here. fillMaterials instead
      // tolerates missing columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClienteId = CursorUtil.getColumnIndexOrThrow(_cursor, "clienteId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      // First pass: one empty list for each distinct non-null id. Duplicate ids share a single
      // list, and rows whose id is NULL get no entry.
      final LongSparseArray<ArrayList<Material>> _collectionMaterials = new LongSparseArray<ArrayList<Material>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Material> _tmpMaterialsCollection = _collectionMaterials.get(_tmpKey);
          if (_tmpMaterialsCollection == null) {
            _tmpMaterialsCollection = new ArrayList<Material>();
            _collectionMaterials.put(_tmpKey, _tmpMaterialsCollection);
          }
        }
      }
      // Rewinds the cursor after the key-gathering pass. fillMaterials runs its own query, so this
      // cursor is read again only from moveToFirst.
      _cursor.moveToPosition(-1);
      // fillMaterials adds Material objects into the very list instances stored in the map, so the
      // lookups below see the filled lists.
      fillMaterials(_collectionMaterials);
      final ExtraBundle _result;
      // Only the first row becomes the result. An empty result returns null rather than an empty
      // bundle.
      if(_cursor.moveToFirst()) {
        final HistoricoMaterial _tmpHistoricoMaterial;
        // The entity is null only when all three columns are NULL. A row with just a title still
        // yields a HistoricoMaterial whose id and clienteId are null.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfClienteId) && _cursor.isNull(_cursorIndexOfTitle)) {
          _tmpHistoricoMaterial = null;
        } else {
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final Integer _tmpClienteId;
          if (_cursor.isNull(_cursorIndexOfClienteId)) {
            _tmpClienteId = null;
          } else {
            _tmpClienteId = _cursor.getInt(_cursorIndexOfClienteId);
          }
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          _tmpHistoricoMaterial = new HistoricoMaterial(_tmpId,_tmpClienteId,_tmpTitle);
        }
        final ArrayList<Material> _tmpMaterialsCollection_1;
        // A NULL id was never given a map entry in the first pass, so the lookup is skipped for
        // it.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpMaterialsCollection_1 = _collectionMaterials.get(_tmpKey_1);
        } else {
          _tmpMaterialsCollection_1 = null;
        }
        // This guarantees that extras is never null in a returned bundle. For example, a row with
        // id 7 and no tb_material rows gets its own empty list, and a row with a NULL id gets a
        // fresh empty list.
        final ArrayList<Material> _tmpMaterialsCollection_2 = _tmpMaterialsCollection_1 == null ? new ArrayList<Material>() : _tmpMaterialsCollection_1;
        _result = new ExtraBundle();
        _result.menuType = _tmpHistoricoMaterial;
        _result.extras = _tmpMaterialsCollection_2;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are closed or released even if building the result
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(HistoricoMaterial historicoMaterial) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the given id, this deletes nothing and still commits.
      __deletionAdapterOfHistoricoMaterial.handle(historicoMaterial);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Appends to each list in _map the tb_material rows whose historico_material_id equals that
  // list's key. Keys with no rows keep their lists unchanged, and no keys or lists are added.
  public final void fillMaterials(final LongSparseArray<ArrayList<Material>> _map) {
    // Returning early avoids building an `IN ()` query with no placeholders.
    if (_map.isEmpty()){
      return;
    }
    // Large key sets are queried in chunks of at most 999 keys.
    if(_map.size() > 999) {
      // The batch size matches SQLite's long-standing default cap of 999 bound parameters. With
      // 2500 keys the recursive calls get 999, 999 and 502 keys. Each inner map holds the same
      // list references, so filling a batch fills _map's lists.
      LongSparseArray<ArrayList<Material>> _tmpInnerMap = new LongSparseArray<ArrayList<Material>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillMaterials(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Material>>(999);
          _tmpIndex = 0;
        }
      }
      // Queries the leftover partial batch. When the key count is an exact multiple of 999, for
      // example 1998, _tmpIndex ends at 0 and no empty call is made.
      if (_tmpIndex > 0) {
        fillMaterials(_tmpInnerMap);
      }
      // The oversized map has already been covered by its batches, so it is not queried itself.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `_id`,`historico_material_id`,`item`,`quantidade`,`valor_unitario`,`observacao` FROM `tb_material` WHERE `historico_material_id` IN (");
    final int _inputSize = _map.size();
    // Writes one placeholder per key; for 3 keys the SQL ends in `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The map's keys are the only arguments, so the count equals the map size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in index order starting at position 1, so each one lines up with its
    // placeholder.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. Without the key column no row can be
      // matched to a list, so nothing is added.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "historico_material_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
      final int _cursorIndexOfHistoricoMaterialId = CursorUtil.getColumnIndex(_cursor, "historico_material_id");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndex(_cursor, "item");
      final int _cursorIndexOfQuantidade = CursorUtil.getColumnIndex(_cursor, "quantidade");
      final int _cursorIndexOfValorUnitario = CursorUtil.getColumnIndex(_cursor, "valor_unitario");
      final int _cursorIndexOfObservacao = CursorUtil.getColumnIndex(_cursor, "observacao");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Material> _tmpMaterialsCollection = _map.get(_tmpKey);
          // Rows whose key has no list in the map are skipped rather than creating new entries.
          if (_tmpMaterialsCollection != null) {
            final Integer _tmpId;
            // A missing column or an SQL NULL both give a null field. This pattern repeats for
            // every column below.
            if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpHistoricoMaterialId;
            if (_cursorIndexOfHistoricoMaterialId == -1 || _cursor.isNull(_cursorIndexOfHistoricoMaterialId)) {
              _tmpHistoricoMaterialId = null;
            } else {
              _tmpHistoricoMaterialId = _cursor.getInt(_cursorIndexOfHistoricoMaterialId);
            }
            final String _tmpItem;
            if (_cursorIndexOfItem == -1) {
              _tmpItem = null;
            } else {
              _tmpItem = _cursor.getString(_cursorIndexOfItem);
            }
            final BigDecimal _tmpQuantidade;
            if (_cursorIndexOfQuantidade == -1) {
              _tmpQuantidade = null;
            } else {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfQuantidade);
              // Quantities and prices are stored as text and converted back through
              // DecimalConverter, the counterpart of formatDecimal used on write.
              _tmpQuantidade = __decimalConverter.parseDecimal(_tmp);
            }
            final BigDecimal _tmpValorUnitario;
            if (_cursorIndexOfValorUnitario == -1) {
              _tmpValorUnitario = null;
            } else {
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfValorUnitario);
              _tmpValorUnitario = __decimalConverter.parseDecimal(_tmp_1);
            }
            final String _tmpObservacao;
            if (_cursorIndexOfObservacao == -1) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _cursor.getString(_cursorIndexOfObservacao);
            }
            final Material _item_1;
            // Materials are appended in the order the cursor returns them. The query has no ORDER
            // BY, so that order is SQLite's.
            _item_1 = new Material(_tmpId,_tmpHistoricoMaterialId,_tmpItem,_tmpQuantidade,_tmpValorUnitario,_tmpObservacao);
            _tmpMaterialsCollection.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even when mapping a row throws.
      _cursor.close();
    }
  }
}
