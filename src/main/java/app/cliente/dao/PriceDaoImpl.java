/*
 * Stores and loads rows of the tb_preco table as PriceList objects through Room on the given
 * RoomDatabase, keeping the fifteen decimal columns as text. The constructor builds three
 * statement adapters that turn a PriceList into bound SQL for insert, update and delete, and each
 * write method runs its adapter inside its own transaction. The two read methods run a SELECT,
 * find all sixteen columns by name, turn each text cell back into a BigDecimal through the shared
 * converter and rebuild PriceList objects. Every public method first asserts that it is not inside
 * a suspending transaction, then blocks until SQLite finishes.
 */
package app.cliente.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;


import app.budget.PriceList;

import app.util.DecimalConverter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one converter and three adapters for its whole lifetime, and sends every statement through
 * the single database passed to the constructor, so an instance is tied to that database.
 */
public final class PriceDaoImpl implements ProfileDao {
    /**
     * Shared by both write binders and both readers, so text written by formatDecimal and text
     * read back by parseDecimal always pass through the same converter object.
     */
    public final DecimalConverter converter = new DecimalConverter();

    public final RoomDatabase database;

    /**
     * Used only by insert; Room compiles the SQL from createQuery, caches the compiled statement
     * and calls bind once per entity.
     */
    public final EntityInsertionAdapter<PriceList> insertionAdapter;

    /**
     * Used only by delete; it matches rows by id alone, so the other fields of the PriceList
     * passed in are never read.
     */
    public final EntityDeletionOrUpdateAdapter<PriceList> deletionAdapter;

    /**
     * Used only by update; its bind fills seventeen placeholders, the last of which is the id used
     * in the WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<PriceList> updateAdapter;

    /**
     * Builds all three adapters up front; each anonymous adapter keeps the database for compiling
     * statements and this instance's converter for binding values.
     */
    public PriceDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PriceList>(database) {
            @Override
            public String createQuery() {
                // The column order in this list fixes the placeholder indexes 1 to 16 that bind
                // relies on, so adding or reordering a column means changing both. OR ABORT makes
                // a constraint violation fail the statement with an exception instead of replacing
                // the existing row.
                return "INSERT OR ABORT INTO `tb_preco` (`id`,`cimento_50kg`,`cimento_25kg`,`cal`,`aditivo`,`areia`,`nortetor_ac1`,`nortetor_ac2`,`nortetor_ac3`,`reajuste_flexivel`,`ceramica`,`brita`,`mao_obra`,`embalagem_rejunte`,`embalagem_aditivo`,`embalagem_kg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final PriceList value) {
                // Index 1 is the id, bound as a long; indexes 2 to 16 are the fifteen decimal
                // fields, each converted to text first.
                stmt.bindLong(1, value.getId());
                // A null from formatDecimal has to go through bindNull, because bindString rejects
                // null; each block below repeats this pattern for the next column index.
                final String _tmp = converter.formatDecimal(value.getCimento_50kg());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                final String _tmp_1 = converter.formatDecimal(value.getCimento_25kg());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                final String _tmp_2 = converter.formatDecimal(value.getCal());
                if (_tmp_2 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_2);
                }
                final String _tmp_3 = converter.formatDecimal(value.getAditivo());
                if (_tmp_3 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_3);
                }
                final String _tmp_4 = converter.formatDecimal(value.getAreia());
                if (_tmp_4 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_4);
                }
                final String _tmp_5 = converter.formatDecimal(value.getNortetor_ac1());
                if (_tmp_5 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_5);
                }
                final String _tmp_6 = converter.formatDecimal(value.getNortetor_ac2());
                if (_tmp_6 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_6);
                }
                final String _tmp_7 = converter.formatDecimal(value.getNortetor_ac3());
                if (_tmp_7 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_7);
                }
                final String _tmp_8 = converter.formatDecimal(value.getReajuste_flexivel());
                if (_tmp_8 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_8);
                }
                final String _tmp_9 = converter.formatDecimal(value.getCeramica());
                if (_tmp_9 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_9);
                }
                final String _tmp_10 = converter.formatDecimal(value.getBrita());
                if (_tmp_10 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_10);
                }
                final String _tmp_11 = converter.formatDecimal(value.getMao_obra());
                if (_tmp_11 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_11);
                }
                final String _tmp_12 = converter.formatDecimal(value.getEmbalagem_rejunte());
                if (_tmp_12 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_12);
                }
                final String _tmp_13 = converter.formatDecimal(value.getEmbalagem_aditivo());
                if (_tmp_13 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_13);
                }
                final String _tmp_14 = converter.formatDecimal(value.getEmbalagem_kg());
                if (_tmp_14 == null) {
                    stmt.bindNull(16);
                } else {
                    // Index 16 is the last placeholder, so the number of bind calls matches the
                    // sixteen question marks in createQuery.
                    stmt.bindString(16, _tmp_14);
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PriceList>(database) {
            @Override
            public String createQuery() {
                // Removes only rows whose id equals the entity's id; if none match, nothing
                // changes and no error is raised.
                return "DELETE FROM `tb_preco` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final PriceList value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<PriceList>(database) {
            @Override
            public String createQuery() {
                // The id is both set through placeholder 1 and matched through placeholder 17 with
                // the same getter value, so this statement rewrites the id with itself and never
                // moves a row to another id.
                return "UPDATE OR ABORT `tb_preco` SET `id` = ?,`cimento_50kg` = ?,`cimento_25kg` = ?,`cal` = ?,`aditivo` = ?,`areia` = ?,`nortetor_ac1` = ?,`nortetor_ac2` = ?,`nortetor_ac3` = ?,`reajuste_flexivel` = ?,`ceramica` = ?,`brita` = ?,`mao_obra` = ?,`embalagem_rejunte` = ?,`embalagem_aditivo` = ?,`embalagem_kg` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final PriceList value) {
                // Placeholders 1 to 16 mirror the insert binding exactly, so a change to either
                // bind method has to be copied to the other.
                stmt.bindLong(1, value.getId());
                final String _tmp = converter.formatDecimal(value.getCimento_50kg());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                final String _tmp_1 = converter.formatDecimal(value.getCimento_25kg());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                final String _tmp_2 = converter.formatDecimal(value.getCal());
                if (_tmp_2 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_2);
                }
                final String _tmp_3 = converter.formatDecimal(value.getAditivo());
                if (_tmp_3 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_3);
                }
                final String _tmp_4 = converter.formatDecimal(value.getAreia());
                if (_tmp_4 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_4);
                }
                final String _tmp_5 = converter.formatDecimal(value.getNortetor_ac1());
                if (_tmp_5 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_5);
                }
                final String _tmp_6 = converter.formatDecimal(value.getNortetor_ac2());
                if (_tmp_6 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_6);
                }
                final String _tmp_7 = converter.formatDecimal(value.getNortetor_ac3());
                if (_tmp_7 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_7);
                }
                final String _tmp_8 = converter.formatDecimal(value.getReajuste_flexivel());
                if (_tmp_8 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_8);
                }
                final String _tmp_9 = converter.formatDecimal(value.getCeramica());
                if (_tmp_9 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_9);
                }
                final String _tmp_10 = converter.formatDecimal(value.getBrita());
                if (_tmp_10 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_10);
                }
                final String _tmp_11 = converter.formatDecimal(value.getMao_obra());
                if (_tmp_11 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_11);
                }
                final String _tmp_12 = converter.formatDecimal(value.getEmbalagem_rejunte());
                if (_tmp_12 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_12);
                }
                final String _tmp_13 = converter.formatDecimal(value.getEmbalagem_aditivo());
                if (_tmp_13 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_13);
                }
                final String _tmp_14 = converter.formatDecimal(value.getEmbalagem_kg());
                if (_tmp_14 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_14);
                }
                // Placeholder 17 feeds the WHERE clause; for example, a PriceList with id 3
                // overwrites every column of row 3 and leaves all other rows alone.
                stmt.bindLong(17, value.getId());
            }
        };
    }

    /**
     * Reads every row of tb_preco into a new list, in whatever order the cursor returns them; an
     * empty table gives an empty list, not null.
     */
    @Override
    public List<PriceList> findAll() {
        final String _sql = "SELECT * FROM tb_preco";
        // The argument count is zero because the SQL has no placeholders; the query object comes
        // from Room's pool and goes back to it through release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room throws IllegalStateException here when called inside a suspending transaction,
        // where blocking DAO calls are not allowed.
        database.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory, and the null argument passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Each index is looked up by column name once, before the loop, so the column order of
            // SELECT * does not matter; a missing column throws IllegalArgumentException before
            // any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPrice50 = CursorUtil.getColumnIndexOrThrow(_cursor, "cimento_50kg");
            final int _cursorIndexOfPrice25 = CursorUtil.getColumnIndexOrThrow(_cursor, "cimento_25kg");
            final int _cursorIndexOfLime = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
            final int _cursorIndexOfAdditive = CursorUtil.getColumnIndexOrThrow(_cursor, "aditivo");
            final int _cursorIndexOfSand = CursorUtil.getColumnIndexOrThrow(_cursor, "areia");
            final int _cursorIndexOfPrice_600_AC1 = CursorUtil.getColumnIndexOrThrow(_cursor, "nortetor_ac1");
            final int _cursorIndexOfPrice_600_AC2 = CursorUtil.getColumnIndexOrThrow(_cursor, "nortetor_ac2");
            final int _cursorIndexOfPrice_600_AC3 = CursorUtil.getColumnIndexOrThrow(_cursor, "nortetor_ac3");
            final int _cursorIndexOfAdditionalFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "reajuste_flexivel");
            final int _cursorIndexOfPriceM2Piso = CursorUtil.getColumnIndexOrThrow(_cursor, "ceramica");
            final int _cursorIndexOfPrice25KgBrita = CursorUtil.getColumnIndexOrThrow(_cursor, "brita");
            final int _cursorIndexOfPriceDay = CursorUtil.getColumnIndexOrThrow(_cursor, "mao_obra");
            final int _cursorIndexOfPriceGroutKit = CursorUtil.getColumnIndexOrThrow(_cursor, "embalagem_rejunte");
            final int _cursorIndexOfPriceAdditiveKit = CursorUtil.getColumnIndexOrThrow(_cursor, "embalagem_aditivo");
            final int _cursorIndexOfPriceKgGrout = CursorUtil.getColumnIndexOrThrow(_cursor, "embalagem_kg");
            // Sized to the row count so that adding rows never needs to grow the backing array.
            final List<PriceList> _result = new ArrayList<PriceList>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PriceList _item;
                final int _tmpId;
                // The id is read back as an int, which is the type the PriceList constructor takes
                // here.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final BigDecimal _tmpPrice50;
                final String _tmp;
                // Each decimal column is read as text and handed to parseDecimal; a SQL NULL cell
                // reaches parseDecimal as null, since Cursor.getString returns null for NULL.
                _tmp = _cursor.getString(_cursorIndexOfPrice50);
                _tmpPrice50 = converter.parseDecimal(_tmp);
                final BigDecimal _tmpPrice25;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfPrice25);
                _tmpPrice25 = converter.parseDecimal(_tmp_1);
                final BigDecimal _tmpLime;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfLime);
                _tmpLime = converter.parseDecimal(_tmp_2);
                final BigDecimal _tmpAdditive;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfAdditive);
                _tmpAdditive = converter.parseDecimal(_tmp_3);
                final BigDecimal _tmpSand;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfSand);
                _tmpSand = converter.parseDecimal(_tmp_4);
                final BigDecimal _tmpPrice_600_AC1;
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfPrice_600_AC1);
                _tmpPrice_600_AC1 = converter.parseDecimal(_tmp_5);
                final BigDecimal _tmpPrice_600_AC2;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfPrice_600_AC2);
                _tmpPrice_600_AC2 = converter.parseDecimal(_tmp_6);
                final BigDecimal _tmpPrice_600_AC3;
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfPrice_600_AC3);
                _tmpPrice_600_AC3 = converter.parseDecimal(_tmp_7);
                final BigDecimal _tmpAdditionalFlex;
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfAdditionalFlex);
                _tmpAdditionalFlex = converter.parseDecimal(_tmp_8);
                final BigDecimal _tmpPriceM2Piso;
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfPriceM2Piso);
                _tmpPriceM2Piso = converter.parseDecimal(_tmp_9);
                final BigDecimal _tmpPrice25KgBrita;
                final String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfPrice25KgBrita);
                _tmpPrice25KgBrita = converter.parseDecimal(_tmp_10);
                final BigDecimal _tmpPriceDay;
                final String _tmp_11;
                _tmp_11 = _cursor.getString(_cursorIndexOfPriceDay);
                _tmpPriceDay = converter.parseDecimal(_tmp_11);
                final BigDecimal _tmpPriceGroutKit;
                final String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfPriceGroutKit);
                _tmpPriceGroutKit = converter.parseDecimal(_tmp_12);
                final BigDecimal _tmpPriceAdditiveKit;
                final String _tmp_13;
                _tmp_13 = _cursor.getString(_cursorIndexOfPriceAdditiveKit);
                _tmpPriceAdditiveKit = converter.parseDecimal(_tmp_13);
                final BigDecimal _tmpPriceKgGrout;
                final String _tmp_14;
                _tmp_14 = _cursor.getString(_cursorIndexOfPriceKgGrout);
                _tmpPriceKgGrout = converter.parseDecimal(_tmp_14);
                // The constructor arguments follow the column order of the INSERT list; because
                // all fifteen decimals share one type, swapping two arguments would still compile
                // and would load one column's value into another field.
                _item = new PriceList(_tmpId,_tmpPrice50,_tmpPrice25,_tmpLime,_tmpAdditive,_tmpSand,_tmpPrice_600_AC1,_tmpPrice_600_AC2,_tmpPrice_600_AC3,_tmpAdditionalFlex,_tmpPriceM2Piso,_tmpPrice25KgBrita,_tmpPriceDay,_tmpPriceGroutKit,_tmpPriceAdditiveKit,_tmpPriceKgGrout);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query happen even when a lookup or a parse
            // throws, so the cursor is not left open and the pooled query can be reused.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a single PriceList, or null when the table has no rows, so callers must check the
     * result for null.
     */
    @Override
    public PriceList findOne() {
        // With no ORDER BY, SQLite decides which row comes first, so when the table holds several
        // rows the result is not tied to any particular id.
        final String _sql = "SELECT * FROM tb_preco limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPrice50 = CursorUtil.getColumnIndexOrThrow(_cursor, "cimento_50kg");
            final int _cursorIndexOfPrice25 = CursorUtil.getColumnIndexOrThrow(_cursor, "cimento_25kg");
            final int _cursorIndexOfLime = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
            final int _cursorIndexOfAdditive = CursorUtil.getColumnIndexOrThrow(_cursor, "aditivo");
            final int _cursorIndexOfSand = CursorUtil.getColumnIndexOrThrow(_cursor, "areia");
            final int _cursorIndexOfPrice_600_AC1 = CursorUtil.getColumnIndexOrThrow(_cursor, "nortetor_ac1");
            final int _cursorIndexOfPrice_600_AC2 = CursorUtil.getColumnIndexOrThrow(_cursor, "nortetor_ac2");
            final int _cursorIndexOfPrice_600_AC3 = CursorUtil.getColumnIndexOrThrow(_cursor, "nortetor_ac3");
            final int _cursorIndexOfAdditionalFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "reajuste_flexivel");
            final int _cursorIndexOfPriceM2Piso = CursorUtil.getColumnIndexOrThrow(_cursor, "ceramica");
            final int _cursorIndexOfPrice25KgBrita = CursorUtil.getColumnIndexOrThrow(_cursor, "brita");
            final int _cursorIndexOfPriceDay = CursorUtil.getColumnIndexOrThrow(_cursor, "mao_obra");
            final int _cursorIndexOfPriceGroutKit = CursorUtil.getColumnIndexOrThrow(_cursor, "embalagem_rejunte");
            final int _cursorIndexOfPriceAdditiveKit = CursorUtil.getColumnIndexOrThrow(_cursor, "embalagem_aditivo");
            final int _cursorIndexOfPriceKgGrout = CursorUtil.getColumnIndexOrThrow(_cursor, "embalagem_kg");
            final PriceList _result;
            // moveToFirst is false only on an empty result, and that is the only path that leads
            // to a null return.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final BigDecimal _tmpPrice50;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfPrice50);
                _tmpPrice50 = converter.parseDecimal(_tmp);
                final BigDecimal _tmpPrice25;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfPrice25);
                _tmpPrice25 = converter.parseDecimal(_tmp_1);
                final BigDecimal _tmpLime;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfLime);
                _tmpLime = converter.parseDecimal(_tmp_2);
                final BigDecimal _tmpAdditive;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfAdditive);
                _tmpAdditive = converter.parseDecimal(_tmp_3);
                final BigDecimal _tmpSand;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfSand);
                _tmpSand = converter.parseDecimal(_tmp_4);
                final BigDecimal _tmpPrice_600_AC1;
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfPrice_600_AC1);
                _tmpPrice_600_AC1 = converter.parseDecimal(_tmp_5);
                final BigDecimal _tmpPrice_600_AC2;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfPrice_600_AC2);
                _tmpPrice_600_AC2 = converter.parseDecimal(_tmp_6);
                final BigDecimal _tmpPrice_600_AC3;
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfPrice_600_AC3);
                _tmpPrice_600_AC3 = converter.parseDecimal(_tmp_7);
                final BigDecimal _tmpAdditionalFlex;
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfAdditionalFlex);
                _tmpAdditionalFlex = converter.parseDecimal(_tmp_8);
                final BigDecimal _tmpPriceM2Piso;
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfPriceM2Piso);
                _tmpPriceM2Piso = converter.parseDecimal(_tmp_9);
                final BigDecimal _tmpPrice25KgBrita;
                final String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfPrice25KgBrita);
                _tmpPrice25KgBrita = converter.parseDecimal(_tmp_10);
                final BigDecimal _tmpPriceDay;
                final String _tmp_11;
                _tmp_11 = _cursor.getString(_cursorIndexOfPriceDay);
                _tmpPriceDay = converter.parseDecimal(_tmp_11);
                final BigDecimal _tmpPriceGroutKit;
                final String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfPriceGroutKit);
                _tmpPriceGroutKit = converter.parseDecimal(_tmp_12);
                final BigDecimal _tmpPriceAdditiveKit;
                final String _tmp_13;
                _tmp_13 = _cursor.getString(_cursorIndexOfPriceAdditiveKit);
                _tmpPriceAdditiveKit = converter.parseDecimal(_tmp_13);
                final BigDecimal _tmpPriceKgGrout;
                final String _tmp_14;
                _tmp_14 = _cursor.getString(_cursorIndexOfPriceKgGrout);
                _tmpPriceKgGrout = converter.parseDecimal(_tmp_14);
                _result = new PriceList(_tmpId,_tmpPrice50,_tmpPrice25,_tmpLime,_tmpAdditive,_tmpSand,_tmpPrice_600_AC1,_tmpPrice_600_AC2,_tmpPrice_600_AC3,_tmpAdditionalFlex,_tmpPriceM2Piso,_tmpPrice25KgBrita,_tmpPriceDay,_tmpPriceGroutKit,_tmpPriceAdditiveKit,_tmpPriceKgGrout);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs a full-row UPDATE keyed by the entity's id inside its own transaction.
     */
    @Override
    public void update(final PriceList price) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The count of affected rows returned by handle is discarded, so an id that matches no
            // row changes nothing and the call still returns normally.
            updateAdapter.handle(price);
            // Reached only if handle returned without throwing, so endTransaction commits on
            // success and rolls back on any exception.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Writes the entity's own id into the id column rather than letting SQLite pick one.
     */
    @Override
    public void insert(final PriceList price) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If this throws, for example on an OR ABORT conflict, setTransactionSuccessful is
            // skipped and endTransaction rolls the transaction back before the exception leaves
            // the method.
            insertionAdapter.insert(price);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes the row matching price.getId() inside its own transaction; no other field of the
     * argument is used.
     */
    @Override
    public void delete(final PriceList price) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The affected-row count is discarded, so a delete that matches no row looks the same
            // to callers as one that removed a row.
            deletionAdapter.handle(price);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
