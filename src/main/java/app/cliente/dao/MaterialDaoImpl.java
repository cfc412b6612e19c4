/*
 * Writes rows of tb_material through adapters and one shared statement built once in the
 * constructor and reused on every call. Each method checks Room's guard against suspending
 * transactions, runs its single statement inside a transaction, and marks it successful only after
 * the statement returns. If the statement throws, the success mark is skipped and the work is
 * rolled back. BigDecimal quantity and unit price go into the database as text produced by
 * DecimalConverter.
 */
package app.cliente.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.budget.Material;
import app.util.DecimalConverter;

import java.util.List;

/**
 * Writes tb_material rows. Every public method calls __db.endTransaction() in a finally block, so it runs even
 * when the statement throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MaterialDaoImpl implements MaterialDao {
  public final RoomDatabase __db;

  // INSERT OR ABORT adapter shared by insert() and insertAll().
  public final EntityInsertionAdapter<Material> __insertionAdapterOfMaterial;

  // Produces the text form of quantity and unit price bound by the insert and update adapters.
  public final DecimalConverter __decimalConverter = new DecimalConverter();

  public final EntityDeletionOrUpdateAdapter<Material> __deletionAdapterOfMaterial;

  // The UPDATE matches on _id and also rewrites _id with that same value, so a row's id never
  // changes.
  public final EntityDeletionOrUpdateAdapter<Material> __updateAdapterOfMaterial;

  // One compiled DELETE statement, reused through acquire() and release() instead of being
  // compiled on each call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByHistoricoId;

  public MaterialDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaterial = new EntityInsertionAdapter<Material>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict raises an error instead of replacing the existing
        // row.
        return "INSERT OR ABORT INTO `tb_material` (`_id`,`historico_material_id`,`item`,`quantidade`,`valor_unitario`,`observacao`) VALUES (?,?,?,?,?,?)";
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
        // A null result from formatDecimal is bound as SQL NULL rather than as text.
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
    this.__deletionAdapterOfMaterial = new EntityDeletionOrUpdateAdapter<Material>(__db) {
      @Override
      public String createQuery() {
        // A Material with a null id binds NULL, which `_id = NULL` never matches, so nothing is
        // deleted.
        return "DELETE FROM `tb_material` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Material value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMaterial = new EntityDeletionOrUpdateAdapter<Material>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tb_material` SET `_id` = ?,`historico_material_id` = ?,`item` = ?,`quantidade` = ?,`valor_unitario` = ?,`observacao` = ? WHERE `_id` = ?";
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
        // The seventh parameter is the WHERE key. A null id matches no row, so nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByHistoricoId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every material row that carries the given historico id. An id with no rows
        // deletes nothing and still commits.
        final String _query = "DELETE FROM tb_material where historico_material_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Material> materialList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so if any row throws, the rows already inserted are
      // rolled back with it. An empty list inserts nothing.
      __insertionAdapterOfMaterial.insert(materialList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(Material material) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMaterial.insert(material);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByHistoricoId(int historicoId) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the try and handed back in finally, after __db.endTransaction(), so it is
    // returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByHistoricoId.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction opens. The shared statement then runs inside
    // it.
    _stmt.bindLong(_argIndex, historicoId);
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByHistoricoId.release(_stmt);
    }
  }

  @Override
  public void update(Material material) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows updated, which is discarded, so a Material whose id is
      // missing from the table goes unnoticed.
      __updateAdapterOfMaterial.handle(material);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Material material) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this _id, the delete removes nothing and the transaction still commits.
      __deletionAdapterOfMaterial.handle(material);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
