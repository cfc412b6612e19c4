/*
 * Declares Client reads (all, ordered, by id), Client insert, update and delete, and by-id loads
 * that return a MaterialBundle or a ServiceBundle.
 */
package app.cliente.dao;

import app.budget.Client;
import app.budget.MaterialBundle;
import app.budget.ServiceBundle;

import java.util.List;

public interface RecordDao {

    List<Client> findAll();

    Client findById(int id);

    List<Client> findAllOrdered();

    public void insert(Client client);

    public void update(Client client);

    MaterialBundle findWithItems(int id);

    ServiceBundle findSummaryById(int id);

    public void delete(Client client);

}
