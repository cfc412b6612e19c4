/*
 * Declares saving, changing and removing a HistoricoMaterial, with insert returning a long, and
 * loading one by id as an ExtraBundle.
 */
package app.cliente.dao;

import app.budget.ExtraBundle;
import app.budget.HistoricoMaterial;

public interface HistoricoMaterialDao {

    public long insert(HistoricoMaterial historicoMaterial);

    public void update(HistoricoMaterial historicoMaterial);

    ExtraBundle findById(int id);

    public void delete(HistoricoMaterial historicoMaterial);

}
