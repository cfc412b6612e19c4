package app.cliente.dao;

import app.budget.PriceList;

import java.util.List;

/**
 * PriceList access: reads, insert, update and delete.
 */
public interface ProfileDao {

    List<PriceList> findAll();

    PriceList findOne();

    public void insert(PriceList priceList);
    public void update(PriceList priceList);

    public void delete(PriceList priceList);

}
