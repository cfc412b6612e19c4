/*
 * Declares Material operations: insert one or a list, update, delete one, or delete all rows
 * sharing a historico id.
 */
package app.cliente.dao;

import app.budget.Material;

import java.util.List;

public interface MaterialDao {

    public void insertAll(List<Material> materialList);

    public void insert(Material material);

    public void deleteByHistoricoId(int historicoId);

    public void update(Material material);

    public void delete(Material material);

}
