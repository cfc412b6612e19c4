package app.cliente.dao;

import app.budget.PriceList;

import java.util.List;

/**
 * PriceList access offers reads, update and delete but no insert.
 */
public interface ProfileDao {

    List<PriceList> findAll();

    PriceList findOne();

    public void update(PriceList priceList);

    public void delete(PriceList priceList);

}
