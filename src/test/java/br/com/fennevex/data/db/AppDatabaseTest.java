/*
 * Robolectric tests of the Room database exactly as getDatabase hands it to the app. They cover
 * creation and seeding, an upgrade from schema version 6, and the DAOs for clients, budgets,
 * material lists and prices. Each test opens the database with the application context and waits
 * for the seeded price row, because the seed thread runs after the first open. The @After step
 * closes and forgets the instance so the next test creates its own.
 */
package br.com.fennevex.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.budget.Client;
import app.budget.ExtraBundle;
import app.budget.Historico;
import app.budget.HistoricoMaterial;
import app.budget.Material;
import app.budget.PriceList;
import app.budget.TileValues;
import app.util.CalcType;
import br.com.fennevex.StartApp;

/** The data layer through AppDatabase.getDatabase, as the screens use it. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private Context context;
    private AppDatabase db;

    @Before
    public void open() throws Exception {
        context = RuntimeEnvironment.getApplication();
        db = AppDatabase.Companion.getDatabase(context);
        StartApp.waitForSeed(db);
    }

    @After
    public void close() throws Exception {
        StartApp.forgetDatabase();
    }

    private static BigDecimal dec(String value) {
        return new BigDecimal(value);
    }

    @Test
    public void firstOpenCreatesTheDatabaseWithOneSeededPriceRow() {
        // The first getDatabase call has created the file named "user-database" in the app's
        // database folder.
        assertTrue(context.getDatabasePath("user-database").exists());
        List<PriceList> prices = db.getValoresDao().findAll();
        assertEquals(1, prices.size());
        PriceList seed = prices.get(0);
        // The seed row has id 1, zero prices, embalagem_rejunte 1 and embalagem_kg 2.
        assertEquals(1, seed.getId());
        assertEquals(BigDecimal.ZERO, seed.getCimento_50kg());
        assertEquals(BigDecimal.ZERO, seed.getMao_obra());
        assertEquals(BigDecimal.ONE, seed.getEmbalagem_rejunte());
        assertEquals(dec("2"), seed.getEmbalagem_kg());
    }

    @Test
    public void anUpgradeFromVersion6KeepsTheStoredValuesRows() throws Exception {
        // Turns the current file into a version 6 one by hand, starting with a tb_valores row in
        // the shape the schema demands.
        SupportSQLiteDatabase file = db.getOpenHelper().getWritableDatabase();
        StringBuilder columns = new StringBuilder("_id");
        // The first value is 7 for _id. Columns and values grow together, so every placeholder has
        // a value.
        List<Object> values = new ArrayList<>(Arrays.asList(7));
        try (Cursor info = file.query("PRAGMA table_info(tb_valores)")) {
            while (info.moveToNext()) {
                // Only NOT NULL columns get a value, "1", which is all the insert needs to pass.
                if (info.getInt(info.getColumnIndexOrThrow("notnull")) == 1) {
                    columns.append(",").append(info.getString(info.getColumnIndexOrThrow("name")));
                    values.add("1");
                }
            }
        }
        // One placeholder per value, for example "?,?,?" for three values.
        String marks = String.join(",", java.util.Collections.nCopies(values.size(), "?"));
        file.execSQL("INSERT INTO tb_valores (" + columns + ") VALUES (" + marks + ")", values.toArray());
        // Version 6 had no material tables; the migration creates them.
        file.execSQL("DROP TABLE tb_material");
        file.execSQL("DROP TABLE tb_historico_material");
        // Marking the file as version 6 makes the next open run the migration from 6.
        file.setVersion(6);
        // Forgetting the instance forces getDatabase to open the file again, which runs the
        // migration.
        StartApp.forgetDatabase();

        db = AppDatabase.Companion.getDatabase(context);
        try (Cursor row = db.getOpenHelper().getReadableDatabase()
                .query("SELECT comprimento, brita FROM tb_valores WHERE _id = ?", new Object[] {7})) {
            assertTrue(row.moveToFirst());
            // comprimento keeps the "1" that was inserted, and brita reads "0" after the upgrade;
            // both are read as strings.
            assertEquals("1", row.getString(0));
            assertEquals("0", row.getString(1));
        }
    }

    @Test
    public void clientsAreInsertedListedNewestFirstFoundUpdatedAndDeleted() {
        db.getCalculoDao().insert(new Client(null, "Ana", "11987654321", "ana@x.com", "Rua A"));
        db.getCalculoDao().insert(new Client(null, "Bruno", "21912345678", "b@x.com", "Rua B"));
        List<Client> all = db.getCalculoDao().findAll();
        // Bruno, inserted last, comes first, so findAll lists the newest first.
        assertEquals(Arrays.asList("Bruno", "Ana"), Arrays.asList(all.get(0).getName(), all.get(1).getName()));
        // Index 1 is Ana, the older client.
        int id = all.get(1).getId();
        assertEquals("11987654321", db.getCalculoDao().findById(id).getPhone());

        // update matches the row by id and replaces every field.
        db.getCalculoDao().update(new Client(id, "Ana Maria", "11987654321", "ana@y.com", "Rua C"));
        Client updated = db.getCalculoDao().findById(id);
        assertEquals("Ana Maria", updated.getName());
        assertEquals("Rua C", updated.getAddress());

        db.getCalculoDao().delete(updated);
        assertNull(db.getCalculoDao().findById(id));
        // Only Bruno is left after the delete.
        assertEquals(1, db.getCalculoDao().findAll().size());
    }

    @Test
    public void aBudgetSavedForAClientReadsBackEqualAndThroughTheClient() {
        db.getCalculoDao().insert(new Client(null, "Ana", "1", "a@x", "R"));
        db.getCalculoDao().insert(new Client(null, "Sem orçamento", "2", "s@x", "S"));
        // With newest first, index 1 is Ana, the first one inserted.
        int clientId = db.getCalculoDao().findAll().get(1).getId();
        TileValues values = new TileValues();
        values.setCeramica(dec("12.50"));
        values.setObs("fundos");
        values.setTipo(CalcType.CONCRETO_ESTRUTURAL.getCode());
        // The budget stores its TileValues along with it, so the equality check below shows the
        // whole object round-trips, nested values included.
        long id = db.getHistoricoDao().insert(new Historico(null, clientId, "835.88", "Reboco sala", "nota",
                CalcType.CONCRETO_ESTRUTURAL.getCode(), values));

        Historico stored = db.getHistoricoDao().findById((int) id);
        assertEquals(new Historico((int) id, clientId, "835.88", "Reboco sala", "nota",
                CalcType.CONCRETO_ESTRUTURAL.getCode(), values), stored);
        assertEquals(dec("12.50"), stored.getValues().getCeramica());
        // findSummaryById returns the client's budgets, here exactly the stored one.
        assertEquals(Arrays.asList(stored), db.getCalculoDao().findSummaryById(clientId).items);
        // findAllOrdered lists only clients that have a budget, so "Sem orçamento" is left out,
        // and once the budget is deleted the list is empty.
        List<Client> withBudgets = db.getCalculoDao().findAllOrdered();
        assertEquals(1, withBudgets.size());
        assertEquals("Ana", withBudgets.get(0).getName());

        stored.setObservation("nova nota");
        db.getHistoricoDao().update(stored);
        assertEquals("nova nota", db.getHistoricoDao().findById((int) id).getObservation());
        db.getHistoricoDao().delete(stored);
        assertNull(db.getHistoricoDao().findById((int) id));
        assertTrue(db.getCalculoDao().findSummaryById(clientId).items.isEmpty());
        assertTrue(db.getCalculoDao().findAllOrdered().isEmpty());
    }

    @Test
    public void aMaterialListSavedForAClientReadsBackWithItsMaterials() {
        db.getCalculoDao().insert(new Client(null, "Ana", "1", "a@x", "R"));
        // Ana is the only client, so index 0 is hers.
        int clientId = db.getCalculoDao().findAll().get(0).getId();
        int listId = (int) db.getHistoricoMaterialDao().insert(new HistoricoMaterial(null, clientId, "Lista de materiais"));
        db.getMaterialDao().insertAll(Arrays.asList(
                new Material(null, listId, "Cimento", dec("3"), dec("30.50"), "CP II"),
                new Material(null, listId, "Areia", dec("1.5"), dec("100"), "")));

        // The bundle pairs the list row (menuType) with its materials (extras); here the extras
        // come back in insert order.
        ExtraBundle bundle = db.getHistoricoMaterialDao().findById(listId);
        assertEquals("Lista de materiais", bundle.menuType.getTitle());
        assertEquals(2, bundle.extras.size());
        assertEquals(dec("30.50"), bundle.extras.get(0).getUnitPrice());
        assertEquals("CP II", bundle.extras.get(0).getObservation());
        // findWithItems gives the client's material lists, one in this case.
        assertEquals(1, db.getCalculoDao().findWithItems(clientId).materials.size());

        HistoricoMaterial renamed = new HistoricoMaterial(listId, clientId, "Obra da cozinha");
        db.getHistoricoMaterialDao().update(renamed);
        assertEquals("Obra da cozinha", db.getHistoricoMaterialDao().findById(listId).menuType.getTitle());

        // Deleting the materials leaves the list row with no extras; the list row itself is
        // deleted separately.
        db.getMaterialDao().deleteByHistoricoId(listId);
        assertTrue(db.getHistoricoMaterialDao().findById(listId).extras.isEmpty());
        db.getHistoricoMaterialDao().delete(renamed);
        assertNull(db.getHistoricoMaterialDao().findById(listId));
    }

    @Test
    public void pricesAreUpdatedDeletedAndInsertedIntoAnEmptyTable() {
        // findOne returns the seeded row.
        PriceList prices = db.getValoresDao().findOne();
        prices.setCimento_50kg(dec("32.90"));
        prices.setEmbalagem_kg(dec("2.5"));
        db.getValoresDao().update(prices);
        assertEquals(dec("32.90"), db.getValoresDao().findOne().getCimento_50kg());
        assertEquals(dec("2.5"), db.getValoresDao().findAll().get(0).getEmbalagem_kg());

        // After the delete the table is empty, so findOne returns null and findAll returns an
        // empty list.
        db.getValoresDao().delete(prices);
        assertNull(db.getValoresDao().findOne());
        assertTrue(db.getValoresDao().findAll().isEmpty());

        // Inserts the same object again, its id included, into the now empty table.
        db.getValoresDao().insert(prices);
        assertEquals(dec("32.90"), db.getValoresDao().findOne().getCimento_50kg());
    }
}
