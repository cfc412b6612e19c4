/*
 * Declares insert returning a long, lookup by id, update and delete for Historico.
 */
package app.cliente.dao;

import app.budget.Historico;

public interface TransactionDao {

    public long insert(Historico historico);

    Historico findById(int id);

    public void update(Historico historico);

    public void delete(Historico historico);

}
