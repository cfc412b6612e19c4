package app.cliente.dao;

import android.database.Cursor;

import i.u.j_2;
import i.u.m_2;
import i.w.a.f;

import app.budget.PriceList;

import app.util.DecimalConverter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the tb_preco table. Each row maps to one PriceList: an int id plus fifteen
 * BigDecimal prices, stored as strings produced by the converter.
 */
public final class PriceDaoImpl implements ProfileDao {
    /**
     * Field initialisers run before the constructor body, so the adapters built below can already
     * use this converter.
     */
    public final DecimalConverter converter = new DecimalConverter();

    public final j_2 database;

    public final i.u.c<PriceList> insertionAdapter;

    public final i.u.b<PriceList> updateAdapter;

    public PriceDaoImpl(final j_2 database) {
        this.database = database;
        // The 16 placeholders in d() are bound by position in g(). Adding or reordering a column
        // means changing the SQL, this binder and the cursor reads in findAll and findOne
        // together.
        this.insertionAdapter = new i.u.c<PriceList>(database) {
            @Override
            public String d() {
                // With OR ABORT, a constraint conflict such as a duplicate id stops this statement
                // with an error instead of replacing the existing row.
                return "INSERT OR ABORT INTO `tb_preco` (`id`,`cimento_50kg`,`cimento_25kg`,`cal`,`aditivo`,`areia`,`nortetor_ac1`,`nortetor_ac2`,`nortetor_ac3`,`reajuste_flexivel`,`ceramica`,`brita`,`mao_obra`,`embalagem_rejunte`,`embalagem_aditivo`,`embalagem_kg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(final f stmt, final PriceList value) {
                // Position 1 is the id; it is an int, so it is bound on every row with no null
                // check.
                stmt.U(1, value.getId());
                // Positions 2 to 16 follow the column list in d() from cimento_50kg to
                // embalagem_kg. Each price goes through fromDecimal first, and a null string takes
                // the other branch instead of being passed to r.
                final String _tmp = converter.fromDecimal(value.getPrice50());
                if (_tmp == null) {
                    stmt.z(2);
                } else {
                    stmt.r(2, _tmp);
                }
                final String _tmp_1 = converter.fromDecimal(value.getPrice25());
                if (_tmp_1 == null) {
                    stmt.z(3);
                } else {
                    stmt.r(3, _tmp_1);
                }
                final String _tmp_2 = converter.fromDecimal(value.getLime());
                if (_tmp_2 == null) {
                    stmt.z(4);
                } else {
                    stmt.r(4, _tmp_2);
                }
                final String _tmp_3 = converter.fromDecimal(value.getAdditive());
                if (_tmp_3 == null) {
                    stmt.z(5);
                } else {
                    stmt.r(5, _tmp_3);
                }
                final String _tmp_4 = converter.fromDecimal(value.getSand());
                if (_tmp_4 == null) {
                    stmt.z(6);
                } else {
                    stmt.r(6, _tmp_4);
                }
                final String _tmp_5 = converter.fromDecimal(value.getPrice_600_AC1());
                if (_tmp_5 == null) {
                    stmt.z(7);
                } else {
                    stmt.r(7, _tmp_5);
                }
                final String _tmp_6 = converter.fromDecimal(value.getPrice_600_AC2());
                if (_tmp_6 == null) {
                    stmt.z(8);
                } else {
                    stmt.r(8, _tmp_6);
                }
                final String _tmp_7 = converter.fromDecimal(value.getPrice_600_AC3());
                if (_tmp_7 == null) {
                    stmt.z(9);
                } else {
                    stmt.r(9, _tmp_7);
                }
                final String _tmp_8 = converter.fromDecimal(value.getAdditionalFlex());
                if (_tmp_8 == null) {
                    stmt.z(10);
                } else {
                    stmt.r(10, _tmp_8);
                }
                final String _tmp_9 = converter.fromDecimal(value.getPriceM2Piso());
                if (_tmp_9 == null) {
                    stmt.z(11);
                } else {
                    stmt.r(11, _tmp_9);
                }
                final String _tmp_10 = converter.fromDecimal(value.getPrice25KgBrita());
                if (_tmp_10 == null) {
                    stmt.z(12);
                } else {
                    stmt.r(12, _tmp_10);
                }
                final String _tmp_11 = converter.fromDecimal(value.getPriceDay());
                if (_tmp_11 == null) {
                    stmt.z(13);
                } else {
                    stmt.r(13, _tmp_11);
                }
                final String _tmp_12 = converter.fromDecimal(value.getPriceGroutKit());
                if (_tmp_12 == null) {
                    stmt.z(14);
                } else {
                    stmt.r(14, _tmp_12);
                }
                final String _tmp_13 = converter.fromDecimal(value.getPriceAdditiveKit());
                if (_tmp_13 == null) {
                    stmt.z(15);
                } else {
                    stmt.r(15, _tmp_13);
                }
                final String _tmp_14 = converter.fromDecimal(value.getPriceKgGrout());
                if (_tmp_14 == null) {
                    stmt.z(16);
                } else {
                    stmt.r(16, _tmp_14);
                }
            }
        };
        // Deletion adapter: built but never kept
        new i.u.b<PriceList>(database) {
            @Override
            public String d() {
                return "DELETE FROM `tb_preco` WHERE `id` = ?";
            }

            @Override
            public void g(final f stmt, final PriceList value) {
                stmt.U(1, value.getId());
            }
        };
        // Binds 17 values: 16 for the SET list and one more for the WHERE clause.
        this.updateAdapter = new i.u.b<PriceList>(database) {
            @Override
            public String d() {
                // The WHERE id comes from the same PriceList, so only the row with that id is
                // touched. If no row has that id, SQLite updates nothing and raises no error.
                return "UPDATE OR ABORT `tb_preco` SET `id` = ?,`cimento_50kg` = ?,`cimento_25kg` = ?,`cal` = ?,`aditivo` = ?,`areia` = ?,`nortetor_ac1` = ?,`nortetor_ac2` = ?,`nortetor_ac3` = ?,`reajuste_flexivel` = ?,`ceramica` = ?,`brita` = ?,`mao_obra` = ?,`embalagem_rejunte` = ?,`embalagem_aditivo` = ?,`embalagem_kg` = ? WHERE `id` = ?";
            }

            @Override
            public void g(final f stmt, final PriceList value) {
                // SET `id` gets the same value as the WHERE parameter at 17, so the matched row
                // keeps its id.
                stmt.U(1, value.getId());
                final String _tmp = converter.fromDecimal(value.getPrice50());
                if (_tmp == null) {
                    stmt.z(2);
                } else {
                    stmt.r(2, _tmp);
                }
                final String _tmp_1 = converter.fromDecimal(value.getPrice25());
                if (_tmp_1 == null) {
                    stmt.z(3);
                } else {
                    stmt.r(3, _tmp_1);
                }
                final String _tmp_2 = converter.fromDecimal(value.getLime());
                if (_tmp_2 == null) {
                    stmt.z(4);
                } else {
                    stmt.r(4, _tmp_2);
                }
                final String _tmp_3 = converter.fromDecimal(value.getAdditive());
                if (_tmp_3 == null) {
                    stmt.z(5);
                } else {
                    stmt.r(5, _tmp_3);
                }
                final String _tmp_4 = converter.fromDecimal(value.getSand());
                if (_tmp_4 == null) {
                    stmt.z(6);
                } else {
                    stmt.r(6, _tmp_4);
                }
                final String _tmp_5 = converter.fromDecimal(value.getPrice_600_AC1());
                if (_tmp_5 == null) {
                    stmt.z(7);
                } else {
                    stmt.r(7, _tmp_5);
                }
                final String _tmp_6 = converter.fromDecimal(value.getPrice_600_AC2());
                if (_tmp_6 == null) {
                    stmt.z(8);
                } else {
                    stmt.r(8, _tmp_6);
                }
                final String _tmp_7 = converter.fromDecimal(value.getPrice_600_AC3());
                if (_tmp_7 == null) {
                    stmt.z(9);
                } else {
                    stmt.r(9, _tmp_7);
                }
                final String _tmp_8 = converter.fromDecimal(value.getAdditionalFlex());
                if (_tmp_8 == null) {
                    stmt.z(10);
                } else {
                    stmt.r(10, _tmp_8);
                }
                final String _tmp_9 = converter.fromDecimal(value.getPriceM2Piso());
                if (_tmp_9 == null) {
                    stmt.z(11);
                } else {
                    stmt.r(11, _tmp_9);
                }
                final String _tmp_10 = converter.fromDecimal(value.getPrice25KgBrita());
                if (_tmp_10 == null) {
                    stmt.z(12);
                } else {
                    stmt.r(12, _tmp_10);
                }
                final String _tmp_11 = converter.fromDecimal(value.getPriceDay());
                if (_tmp_11 == null) {
                    stmt.z(13);
                } else {
                    stmt.r(13, _tmp_11);
                }
                final String _tmp_12 = converter.fromDecimal(value.getPriceGroutKit());
                if (_tmp_12 == null) {
                    stmt.z(14);
                } else {
                    stmt.r(14, _tmp_12);
                }
                final String _tmp_13 = converter.fromDecimal(value.getPriceAdditiveKit());
                if (_tmp_13 == null) {
                    stmt.z(15);
                } else {
                    stmt.r(15, _tmp_13);
                }
                final String _tmp_14 = converter.fromDecimal(value.getPriceKgGrout());
                if (_tmp_14 == null) {
                    stmt.z(16);
                } else {
                    stmt.r(16, _tmp_14);
                }
                // Placeholder 17 is the WHERE `id` = ?; with 16 SET columns the count must stay at
                // 17.
                stmt.U(17, value.getId());
            }
        };
    }

    /**
     * Returns every row in table order as read. An empty table gives an empty list, never null.
     */
    @Override
    public List<PriceList> findAll() {
        final String _sql = "SELECT * FROM tb_preco";
        // The query has no parameters, hence the argument count of 0.
        final m_2 _statement = m_2.N(_sql, 0);
        database.b();
        final Cursor _cursor = i.u.s.c.c(database, _statement, false, null);
        try {
            // Column indexes are looked up by name, so the order of columns returned by SELECT *
            // does not matter to the reads below.
            final int _cursorIndexOfId = i.u.s.b.c(_cursor, "id");
            final int _cursorIndexOfPrice50 = i.u.s.b.c(_cursor, "cimento_50kg");
            final int _cursorIndexOfPrice25 = i.u.s.b.c(_cursor, "cimento_25kg");
            final int _cursorIndexOfLime = i.u.s.b.c(_cursor, "cal");
            final int _cursorIndexOfAdditive = i.u.s.b.c(_cursor, "aditivo");
            final int _cursorIndexOfSand = i.u.s.b.c(_cursor, "areia");
            final int _cursorIndexOfPrice_600_AC1 = i.u.s.b.c(_cursor, "nortetor_ac1");
            final int _cursorIndexOfPrice_600_AC2 = i.u.s.b.c(_cursor, "nortetor_ac2");
            final int _cursorIndexOfPrice_600_AC3 = i.u.s.b.c(_cursor, "nortetor_ac3");
            final int _cursorIndexOfAdditionalFlex = i.u.s.b.c(_cursor, "reajuste_flexivel");
            final int _cursorIndexOfPriceM2Piso = i.u.s.b.c(_cursor, "ceramica");
            final int _cursorIndexOfPrice25KgBrita = i.u.s.b.c(_cursor, "brita");
            final int _cursorIndexOfPriceDay = i.u.s.b.c(_cursor, "mao_obra");
            final int _cursorIndexOfPriceGroutKit = i.u.s.b.c(_cursor, "embalagem_rejunte");
            final int _cursorIndexOfPriceAdditiveKit = i.u.s.b.c(_cursor, "embalagem_aditivo");
            final int _cursorIndexOfPriceKgGrout = i.u.s.b.c(_cursor, "embalagem_kg");
            // The cursor's row count is used only as the starting list capacity; rows are still
            // added one at a time.
            final List<PriceList> _result = new ArrayList<PriceList>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PriceList _item;
                final int _tmpId;
                // The id is read as an int, matching getId() bound at position 1 on insert and
                // update.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final BigDecimal _tmpPrice50;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfPrice50);
                // Each price is read back as a string and turned into a BigDecimal by the same
                // converter that wrote it, so both directions must stay in step.
                _tmpPrice50 = converter.toDecimal(_tmp);
                final BigDecimal _tmpPrice25;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfPrice25);
                _tmpPrice25 = converter.toDecimal(_tmp_1);
                final BigDecimal _tmpLime;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfLime);
                _tmpLime = converter.toDecimal(_tmp_2);
                final BigDecimal _tmpAdditive;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfAdditive);
                _tmpAdditive = converter.toDecimal(_tmp_3);
                final BigDecimal _tmpSand;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfSand);
                _tmpSand = converter.toDecimal(_tmp_4);
                final BigDecimal _tmpPrice_600_AC1;
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfPrice_600_AC1);
                _tmpPrice_600_AC1 = converter.toDecimal(_tmp_5);
                final BigDecimal _tmpPrice_600_AC2;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfPrice_600_AC2);
                _tmpPrice_600_AC2 = converter.toDecimal(_tmp_6);
                final BigDecimal _tmpPrice_600_AC3;
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfPrice_600_AC3);
                _tmpPrice_600_AC3 = converter.toDecimal(_tmp_7);
                final BigDecimal _tmpAdditionalFlex;
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfAdditionalFlex);
                _tmpAdditionalFlex = converter.toDecimal(_tmp_8);
                final BigDecimal _tmpPriceM2Piso;
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfPriceM2Piso);
                _tmpPriceM2Piso = converter.toDecimal(_tmp_9);
                final BigDecimal _tmpPrice25KgBrita;
                final String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfPrice25KgBrita);
                _tmpPrice25KgBrita = converter.toDecimal(_tmp_10);
                final BigDecimal _tmpPriceDay;
                final String _tmp_11;
                _tmp_11 = _cursor.getString(_cursorIndexOfPriceDay);
                _tmpPriceDay = converter.toDecimal(_tmp_11);
                final BigDecimal _tmpPriceGroutKit;
                final String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfPriceGroutKit);
                _tmpPriceGroutKit = converter.toDecimal(_tmp_12);
                final BigDecimal _tmpPriceAdditiveKit;
                final String _tmp_13;
                _tmp_13 = _cursor.getString(_cursorIndexOfPriceAdditiveKit);
                _tmpPriceAdditiveKit = converter.toDecimal(_tmp_13);
                final BigDecimal _tmpPriceKgGrout;
                final String _tmp_14;
                _tmp_14 = _cursor.getString(_cursorIndexOfPriceKgGrout);
                _tmpPriceKgGrout = converter.toDecimal(_tmp_14);
                // Constructor arguments follow the column order of the table: id, then the fifteen
                // prices in the order of the insert SQL.
                _item = new PriceList(_tmpId,_tmpPrice50,_tmpPrice25,_tmpLime,_tmpAdditive,_tmpSand,_tmpPrice_600_AC1,_tmpPrice_600_AC2,_tmpPrice_600_AC3,_tmpAdditionalFlex,_tmpPriceM2Piso,_tmpPrice25KgBrita,_tmpPriceDay,_tmpPriceGroutKit,_tmpPriceAdditiveKit,_tmpPriceKgGrout);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs whether the loop finishes or a conversion throws, so the cursor is closed and
            // c0 is called on the statement in both cases.
            _cursor.close();
            _statement.c0();
        }
    }

    /**
     * Returns one row, or null when the table is empty; callers have to handle the null.
     */
    @Override
    public PriceList findOne() {
        // There is no ORDER BY, so SQL does not fix which row comes back when the table holds more
        // than one.
        final String _sql = "SELECT * FROM tb_preco limit 1";
        final m_2 _statement = m_2.N(_sql, 0);
        database.b();
        final Cursor _cursor = i.u.s.c.c(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = i.u.s.b.c(_cursor, "id");
            final int _cursorIndexOfPrice50 = i.u.s.b.c(_cursor, "cimento_50kg");
            final int _cursorIndexOfPrice25 = i.u.s.b.c(_cursor, "cimento_25kg");
            final int _cursorIndexOfLime = i.u.s.b.c(_cursor, "cal");
            final int _cursorIndexOfAdditive = i.u.s.b.c(_cursor, "aditivo");
            final int _cursorIndexOfSand = i.u.s.b.c(_cursor, "areia");
            final int _cursorIndexOfPrice_600_AC1 = i.u.s.b.c(_cursor, "nortetor_ac1");
            final int _cursorIndexOfPrice_600_AC2 = i.u.s.b.c(_cursor, "nortetor_ac2");
            final int _cursorIndexOfPrice_600_AC3 = i.u.s.b.c(_cursor, "nortetor_ac3");
            final int _cursorIndexOfAdditionalFlex = i.u.s.b.c(_cursor, "reajuste_flexivel");
            final int _cursorIndexOfPriceM2Piso = i.u.s.b.c(_cursor, "ceramica");
            final int _cursorIndexOfPrice25KgBrita = i.u.s.b.c(_cursor, "brita");
            final int _cursorIndexOfPriceDay = i.u.s.b.c(_cursor, "mao_obra");
            final int _cursorIndexOfPriceGroutKit = i.u.s.b.c(_cursor, "embalagem_rejunte");
            final int _cursorIndexOfPriceAdditiveKit = i.u.s.b.c(_cursor, "embalagem_aditivo");
            final int _cursorIndexOfPriceKgGrout = i.u.s.b.c(_cursor, "embalagem_kg");
            final PriceList _result;
            // moveToFirst is false on an empty result, which leads to the null return below.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final BigDecimal _tmpPrice50;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfPrice50);
                _tmpPrice50 = converter.toDecimal(_tmp);
                final BigDecimal _tmpPrice25;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfPrice25);
                _tmpPrice25 = converter.toDecimal(_tmp_1);
                final BigDecimal _tmpLime;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfLime);
                _tmpLime = converter.toDecimal(_tmp_2);
                final BigDecimal _tmpAdditive;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfAdditive);
                _tmpAdditive = converter.toDecimal(_tmp_3);
                final BigDecimal _tmpSand;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfSand);
                _tmpSand = converter.toDecimal(_tmp_4);
                final BigDecimal _tmpPrice_600_AC1;
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfPrice_600_AC1);
                _tmpPrice_600_AC1 = converter.toDecimal(_tmp_5);
                final BigDecimal _tmpPrice_600_AC2;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfPrice_600_AC2);
                _tmpPrice_600_AC2 = converter.toDecimal(_tmp_6);
                final BigDecimal _tmpPrice_600_AC3;
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfPrice_600_AC3);
                _tmpPrice_600_AC3 = converter.toDecimal(_tmp_7);
                final BigDecimal _tmpAdditionalFlex;
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfAdditionalFlex);
                _tmpAdditionalFlex = converter.toDecimal(_tmp_8);
                final BigDecimal _tmpPriceM2Piso;
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfPriceM2Piso);
                _tmpPriceM2Piso = converter.toDecimal(_tmp_9);
                final BigDecimal _tmpPrice25KgBrita;
                final String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfPrice25KgBrita);
                _tmpPrice25KgBrita = converter.toDecimal(_tmp_10);
                final BigDecimal _tmpPriceDay;
                final String _tmp_11;
                _tmp_11 = _cursor.getString(_cursorIndexOfPriceDay);
                _tmpPriceDay = converter.toDecimal(_tmp_11);
                final BigDecimal _tmpPriceGroutKit;
                final String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfPriceGroutKit);
                _tmpPriceGroutKit = converter.toDecimal(_tmp_12);
                final BigDecimal _tmpPriceAdditiveKit;
                final String _tmp_13;
                _tmp_13 = _cursor.getString(_cursorIndexOfPriceAdditiveKit);
                _tmpPriceAdditiveKit = converter.toDecimal(_tmp_13);
                final BigDecimal _tmpPriceKgGrout;
                final String _tmp_14;
                _tmp_14 = _cursor.getString(_cursorIndexOfPriceKgGrout);
                _tmpPriceKgGrout = converter.toDecimal(_tmp_14);
                _result = new PriceList(_tmpId,_tmpPrice50,_tmpPrice25,_tmpLime,_tmpAdditive,_tmpSand,_tmpPrice_600_AC1,_tmpPrice_600_AC2,_tmpPrice_600_AC3,_tmpAdditionalFlex,_tmpPriceM2Piso,_tmpPrice25KgBrita,_tmpPriceDay,_tmpPriceGroutKit,_tmpPriceAdditiveKit,_tmpPriceKgGrout);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Same cleanup as findAll: the cursor is closed and c0 is called even when reading the
            // row throws.
            _cursor.close();
            _statement.c0();
        }
    }

    /**
     * Writes all sixteen columns of the row whose id matches price.getId().
     */
    @Override
    public void update(final PriceList price) {
        database.b();
        database.c();
        // r() is reached only if h() returns normally; an exception from h() skips it and goes
        // straight to the finally block.
        try {
            updateAdapter.h(price);
            database.r();
        } finally {
            // Always runs, after success or failure, so the calls opened before the try are closed
            // on every path.
            database.g();
        }
    }

    @Override
    public void delete(final PriceList price) {
        database.b();
        database.c();
        try {
            insertionAdapter.i(price);
            database.r();
        } finally {
            database.g();
        }
    }
}
