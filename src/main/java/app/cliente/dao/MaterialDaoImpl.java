package app.cliente.dao;

import i.u.b;
import i.u.c;
import i.u.j_2;
import i.u.p_2;
import i.w.a.f;

import app.budget.Material;
import app.util.DecimalConverter;

import java.util.List;

/**
 * Writes tb_material rows. Every public method calls __db.g() in a finally block, so it runs even
 * when the statement throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MaterialDaoImpl implements MaterialDao {
  public final j_2 __db;

  public final c<Material> __insertionAdapterOfMaterial;

  public final DecimalConverter __decimalConverter = new DecimalConverter();

  public final b<Material> __deletionAdapterOfMaterial;

  public final b<Material> __updateAdapterOfMaterial;

  public final p_2 __preparedStmtOfDeleteByHistoricoId;

  public MaterialDaoImpl(j_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaterial = new c<Material>(__db) {
      @Override
      public String d() {
        // INSERT OR ABORT makes inserting a Material whose _id already exists fail instead of
        // replacing the row. Parameter order must match the column list.
        return "INSERT OR ABORT INTO `tb_material` (`_id`,`historico_material_id`,`item`,`quantidade`,`valor_unitario`,`observacao`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void g(f stmt, Material value) {
        if (value.getId() == null) {
          stmt.z(1);
        } else {
          stmt.U(1, value.getId());
        }
        if (value.getHistoricoMaterialId() == null) {
          stmt.z(2);
        } else {
          stmt.U(2, value.getHistoricoMaterialId());
        }
        if (value.getItem() == null) {
          stmt.z(3);
        } else {
          stmt.r(3, value.getItem());
        }
        final String _tmp = __decimalConverter.fromBigDecimal(value.getQuantidade());
        if (_tmp == null) {
          stmt.z(4);
        } else {
          stmt.r(4, _tmp);
        }
        final String _tmp_1 = __decimalConverter.fromBigDecimal(value.getValorUnitario());
        if (_tmp_1 == null) {
          stmt.z(5);
        } else {
          stmt.r(5, _tmp_1);
        }
        if (value.getObservacao() == null) {
          stmt.z(6);
        } else {
          stmt.r(6, value.getObservacao());
        }
      }
    };
    this.__deletionAdapterOfMaterial = new b<Material>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `tb_material` WHERE `_id` = ?";
      }

      @Override
      public void g(f stmt, Material value) {
        if (value.getId() == null) {
          stmt.z(1);
        } else {
          stmt.U(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMaterial = new b<Material>(__db) {
      @Override
      public String d() {
        // The seventh parameter repeats _id as the WHERE key. Parameters one to six must follow
        // the order of the SET list.
        return "UPDATE OR ABORT `tb_material` SET `_id` = ?,`historico_material_id` = ?,`item` = ?,`quantidade` = ?,`valor_unitario` = ?,`observacao` = ? WHERE `_id` = ?";
      }

      @Override
      public void g(f stmt, Material value) {
        if (value.getId() == null) {
          stmt.z(1);
        } else {
          stmt.U(1, value.getId());
        }
        if (value.getHistoricoMaterialId() == null) {
          stmt.z(2);
        } else {
          stmt.U(2, value.getHistoricoMaterialId());
        }
        if (value.getItem() == null) {
          stmt.z(3);
        } else {
          stmt.r(3, value.getItem());
        }
        final String _tmp = __decimalConverter.fromBigDecimal(value.getQuantidade());
        if (_tmp == null) {
          stmt.z(4);
        } else {
          stmt.r(4, _tmp);
        }
        final String _tmp_1 = __decimalConverter.fromBigDecimal(value.getValorUnitario());
        if (_tmp_1 == null) {
          stmt.z(5);
        } else {
          stmt.r(5, _tmp_1);
        }
        if (value.getObservacao() == null) {
          stmt.z(6);
        } else {
          stmt.r(6, value.getObservacao());
        }
        if (value.getId() == null) {
          stmt.z(7);
        } else {
          stmt.U(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByHistoricoId = new p_2(__db) {
      @Override
      public String d() {
        // Removes every material of one historico in a single statement; matching zero rows is not
        // an error.
        final String _query = "DELETE FROM tb_material where historico_material_id = ?";
        return _query;
      }
    };
  }

  // The whole list goes through one try block, so the finally step runs once for the list, not
  // once per item.
  @Override
  public void insertAll(List<Material> materialList) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfMaterial.h(materialList);
      __db.r();
    } finally {
      __db.g();
    }
  }

  @Override
  public void insert(Material material) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfMaterial.i(material);
      __db.r();
    } finally {
      __db.g();
    }
  }

  @Override
  public void deleteByHistoricoId(int historicoId) {
    __db.b();
    // The statement is taken before the try and handed back in finally, after __db.g(), so it is
    // returned even when execution throws.
    final f _stmt = __preparedStmtOfDeleteByHistoricoId.a();
    int _argIndex = 1;
    _stmt.U(_argIndex, historicoId);
    __db.c();
    try {
      _stmt.u();
      __db.r();
    } finally {
      __db.g();
      __preparedStmtOfDeleteByHistoricoId.f(_stmt);
    }
  }

  @Override
  public void update(Material material) {
    __db.b();
    __db.c();
    try {
      __updateAdapterOfMaterial.h(material);
      __db.r();
    } finally {
      __db.g();
    }
  }

  @Override
  public void delete(Material material) {
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfMaterial.h(material);
      __db.r();
    } finally {
      __db.g();
    }
  }
}
