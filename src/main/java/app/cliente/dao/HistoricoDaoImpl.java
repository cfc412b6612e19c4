/*
 * Saves, loads, changes and removes Historico rows in the SQLite table tb_historico through Room,
 * storing the nested TileValues object as 64 extra columns of the same row rather than in a
 * separate table. The constructor prepares the statement adapters once: insert and update bind 70
 * columns in one fixed order, with update adding the id again for its WHERE clause, and delete
 * binds only the id. Decimal fields go through the shared converter to text when written and
 * through parseDecimal when read back, while the ids, menu type, tipo and tipo_nortetor go as
 * integers and the remaining text fields as strings. Each write method wraps its adapter in its
 * own transaction, and findById rebuilds one Historico by looking up its 70 columns by name.
 */
package app.cliente.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.budget.Historico;
import app.budget.TileValues;
import app.util.DecimalConverter;

/**
 * Quiets unchecked and deprecation warnings for the whole class, so any code added anywhere in
 * this file will not report those warnings either, including uses of deprecated Room or SQLite
 * calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoricoDaoImpl implements TransactionDao {

    // One converter instance is shared by the bind methods of the adapters and by findById; field
    // initializers run before the constructor body, so the converter already exists when the
    // anonymous adapters below capture this instance and later call it.
    private final DecimalConverter converter = new DecimalConverter();

    // Database that owns the adapters and the transactions opened by insert, update and delete;
    // findById also runs its query and its thread assertion against this same instance.
    private final RoomDatabase __db;

    // Built once in the constructor and reused by each insert call; its SQL lists 70 columns and
    // its bind method must fill placeholders 1 to 70 in that same order.
    @NonNull
    private final EntityInsertionAdapter<Historico> __insertionAdapterOfHistorico;

    // Built once in the constructor and used by delete; it binds only the `id` value, so no other
    // field of the Historico passed to delete affects which row is removed.
    @NonNull
    private final EntityDeletionOrUpdateAdapter<Historico> __deletionAdapterOfHistorico;

    // Built once in the constructor and used by update; its statement has 71 placeholders, the 70
    // column values followed by the id for the WHERE clause.
    @NonNull
    private final EntityDeletionOrUpdateAdapter<Historico> __updateAdapterOfHistorico;

    // Only creates the adapter objects and stores the database reference; no SQL runs here, since
    // each statement is executed only when a DAO method hands an entity to an adapter.
    public HistoricoDaoImpl(@NonNull final RoomDatabase db) {
        this.__db = db;
        // Writes a Historico plus its embedded TileValues as one tb_historico row; the 6 own
        // fields take placeholders 1 to 6 and the 64 embedded fields take 7 to 70, which gives the
        // 70 question marks in the query.
        this.__insertionAdapterOfHistorico = new EntityInsertionAdapter<Historico>(db) {
            @NonNull
            @Override
            public String createQuery() {
                // OR ABORT means a constraint conflict, such as an `id` that already exists in a
                // primary-key column, stops this statement and raises an exception instead of
                // overwriting the row; the column list order here defines the placeholder numbers
                // that bind below uses, so both must change together.
                return "INSERT OR ABORT INTO `tb_historico` (`id`,`clienteId`,`calculo`,`title`,`observacao`,`tipoMenu`,`_id`,`historico_id`,`ceramica`,`perda_da_ceramica`,`rejunte`,`volume_executado_m3`,`area_paradigma_m2`,`tipo_colagem`,`nortetor_kg`,`colagem_recomendado`,`area_total_executada_m2`,`calc_consumo_brita`,`cal_consumo_nortetor`,`cal_consumo_rejunte`,`cal_consumo_ceramica`,`cal_consumo_aditivo`,`cal_custo_material`,`comprimento`,`largura`,`espessura`,`areia`,`brita`,`cal`,`cimento`,`cimento_m3_kg`,`aditivo`,`mao_obra`,`calc_brita`,`embalagem_m2`,`custo_total_direto`,`calc_cimento_kg`,`calc_cal_kg`,`calc_areia_m`,`calc_aditivo`,`calc_cimento_sc_50kg`,`calc_cal_sc_20kg`,`calc_areia_m3`,`calc_aditivo_kg`,`calc_brita_m3`,`dimensao_ceramica_comprimento`,`dimensao_ceramica_largura`,`area_aplicada_comprimento`,`area_aplicada_largura`,`compra_de_mateial_p_esta_obra`,`calc_valor_compra_aditivo`,`calc_total_mao_obra`,`calc_faca_m2`,`calc_total_cimento_sc_50kg`,`calc_total_areia_m3`,`calc_total_aditivo`,`calc_total_brita`,`calc_total_brita_m3`,`calc_valor_compra_material_cimento_sc_50kg`,`calc_valor_compra_material_cal_sc_20kg`,`calc_valor_compra_material_areia_m3`,`calc_valor_compra_material_nortetor`,`calc_valor_compra_material_rejunte`,`calc_valor_compra_material_ceramica`,`calc_valor_compra_material_brita_m3`,`calc_custo_material_m2`,`obs`,`result`,`tipo`,`tipo_nortetor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Historico value) {
                // The null test is needed because bindLong takes a primitive long, so passing a
                // null Integer would fail while unboxing with a NullPointerException before
                // anything is bound.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                // The client id goes into `clienteId` as an integer; a Historico with no client is
                // stored with NULL here, which findById reads back as null rather than 0 thanks to
                // its isNull check.
                if (value.getClientId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getClientId());
                }
                // The Android binding rejects a null argument to bindString, so text fields follow
                // the same test-then-bindNull pattern as the integer ones before landing in
                // `calculo`, `title` and `observacao`.
                if (value.getCalculation() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCalculation());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getTitle());
                }
                if (value.getObservation() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getObservation());
                }
                // The menu type is stored in `tipoMenu` as an integer; like the ids, a null must
                // go through bindNull because bindLong cannot take a null Integer.
                if (value.getMenuType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getMenuType());
                }
                // The embedded object is read once into a local so the null test and the 64 reads
                // below all see the same instance; when it is null, the else branch binds NULL to
                // placeholders 7 to 70.
                final TileValues _tmpValues = value.getValues();
                if (_tmpValues != null) {
                    // The embedded record id lands in the `_id` column at position 7, which is 6
                    // places later than its position 1 in the tb_valores statements, because the 6
                    // Historico columns come first in this table.
                    if (_tmpValues.getRecordId() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindLong(7, _tmpValues.getRecordId());
                    }
                    // The history id goes to `historico_id` at position 8; it is written exactly
                    // as the TileValues object holds it, with no check that it matches the
                    // Historico id bound at position 1.
                    if (_tmpValues.getHistoryId() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindLong(8, _tmpValues.getHistoryId());
                    }
                    // Decimal fields are stored as text produced by the converter, and findById
                    // turns that text back with parseDecimal, so formatDecimal and parseDecimal
                    // must stay inverse of each other or saved values will change on reload; a
                    // null result from formatDecimal is stored as NULL.
                    final String _tmp = converter.formatDecimal(_tmpValues.getCeramica());
                    if (_tmp == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, _tmp);
                    }
                    // From here to position 66 the pattern repeats: field number n of the decimal
                    // block, counted from 0 as in the local names, is bound at position 9 + n, so
                    // `perda_da_ceramica` with index 1 lands at 10.
                    final String _tmp_1 = converter.formatDecimal(_tmpValues.getPerdaDaCeramica());
                    if (_tmp_1 == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, _tmp_1);
                    }
                    final String _tmp_2 = converter.formatDecimal(_tmpValues.getRejunte());
                    if (_tmp_2 == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, _tmp_2);
                    }
                    final String _tmp_3 = converter.formatDecimal(_tmpValues.getVolumeExecutadoM3());
                    if (_tmp_3 == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, _tmp_3);
                    }
                    final String _tmp_4 = converter.formatDecimal(_tmpValues.getAreaParadigmaM2());
                    if (_tmp_4 == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, _tmp_4);
                    }
                    // This field passes through the decimal converter like the measurements around
                    // it, so it is stored as text, unlike `tipo` and `tipo_nortetor`, which are
                    // bound as integers further down.
                    final String _tmp_5 = converter.formatDecimal(_tmpValues.getTipoColagem());
                    if (_tmp_5 == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, _tmp_5);
                    }
                    final String _tmp_6 = converter.formatDecimal(_tmpValues.getNortetorKg());
                    if (_tmp_6 == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, _tmp_6);
                    }
                    final String _tmp_7 = converter.formatDecimal(_tmpValues.getColagemRecomendado());
                    if (_tmp_7 == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, _tmp_7);
                    }
                    final String _tmp_8 = converter.formatDecimal(_tmpValues.getAreaTotalExecutadaM2());
                    if (_tmp_8 == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, _tmp_8);
                    }
                    // Field 9 of the decimal block, so its position is 9 + 9 = 18; the consumption
                    // fields that follow keep the same offset, ending with `cal_custo_material` at
                    // 9 + 14 = 23.
                    final String _tmp_9 = converter.formatDecimal(_tmpValues.getCalcConsumoBrita());
                    if (_tmp_9 == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, _tmp_9);
                    }
                    final String _tmp_10 = converter.formatDecimal(_tmpValues.getCalConsumoNortetor());
                    if (_tmp_10 == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, _tmp_10);
                    }
                    final String _tmp_11 = converter.formatDecimal(_tmpValues.getCalConsumoRejunte());
                    if (_tmp_11 == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindString(20, _tmp_11);
                    }
                    final String _tmp_12 = converter.formatDecimal(_tmpValues.getCalConsumoCeramica());
                    if (_tmp_12 == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, _tmp_12);
                    }
                    final String _tmp_13 = converter.formatDecimal(_tmpValues.getCalConsumoAditivo());
                    if (_tmp_13 == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, _tmp_13);
                    }
                    final String _tmp_14 = converter.formatDecimal(_tmpValues.getCalCustoMaterial());
                    if (_tmp_14 == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, _tmp_14);
                    }
                    // Worked offset: `comprimento` is decimal field 15, so it binds at 9 + 15 = 24
                    // here, while the tb_valores statements put the same field at 3 + 15 = 18; the
                    // two numbering schemes always differ by 6.
                    final String _tmp_15 = converter.formatDecimal(_tmpValues.getComprimento());
                    if (_tmp_15 == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, _tmp_15);
                    }
                    final String _tmp_16 = converter.formatDecimal(_tmpValues.getLargura());
                    if (_tmp_16 == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, _tmp_16);
                    }
                    final String _tmp_17 = converter.formatDecimal(_tmpValues.getEspessura());
                    if (_tmp_17 == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, _tmp_17);
                    }
                    final String _tmp_18 = converter.formatDecimal(_tmpValues.getAreia());
                    if (_tmp_18 == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, _tmp_18);
                    }
                    final String _tmp_19 = converter.formatDecimal(_tmpValues.getBrita());
                    if (_tmp_19 == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindString(28, _tmp_19);
                    }
                    final String _tmp_20 = converter.formatDecimal(_tmpValues.getCal());
                    if (_tmp_20 == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindString(29, _tmp_20);
                    }
                    // Cement, sand, gravel and lime inputs are bound as decimal text like the
                    // other measurements; a value the converter maps to null is stored as NULL
                    // and, on reload, passes through parseDecimal unchanged in its position.
                    final String _tmp_21 = converter.formatDecimal(_tmpValues.getCimento());
                    if (_tmp_21 == null) {
                        statement.bindNull(30);
                    } else {
                        statement.bindString(30, _tmp_21);
                    }
                    final String _tmp_22 = converter.formatDecimal(_tmpValues.getCimentoM3Kg());
                    if (_tmp_22 == null) {
                        statement.bindNull(31);
                    } else {
                        statement.bindString(31, _tmp_22);
                    }
                    final String _tmp_23 = converter.formatDecimal(_tmpValues.getAditivo());
                    if (_tmp_23 == null) {
                        statement.bindNull(32);
                    } else {
                        statement.bindString(32, _tmp_23);
                    }
                    final String _tmp_24 = converter.formatDecimal(_tmpValues.getMaoObra());
                    if (_tmp_24 == null) {
                        statement.bindNull(33);
                    } else {
                        statement.bindString(33, _tmp_24);
                    }
                    final String _tmp_25 = converter.formatDecimal(_tmpValues.getCalcBrita());
                    if (_tmp_25 == null) {
                        statement.bindNull(34);
                    } else {
                        statement.bindString(34, _tmp_25);
                    }
                    final String _tmp_26 = converter.formatDecimal(_tmpValues.getEmbalagemM2());
                    if (_tmp_26 == null) {
                        statement.bindNull(35);
                    } else {
                        statement.bindString(35, _tmp_26);
                    }
                    // Field 27 of the decimal block goes to 9 + 27 = 36; reordering any of these
                    // blocks would shift every later position and must be mirrored in the column
                    // list of the INSERT string above.
                    final String _tmp_27 = converter.formatDecimal(_tmpValues.getCustoTotalDireto());
                    if (_tmp_27 == null) {
                        statement.bindNull(36);
                    } else {
                        statement.bindString(36, _tmp_27);
                    }
                    final String _tmp_28 = converter.formatDecimal(_tmpValues.getCalcCimentoKg());
                    if (_tmp_28 == null) {
                        statement.bindNull(37);
                    } else {
                        statement.bindString(37, _tmp_28);
                    }
                    final String _tmp_29 = converter.formatDecimal(_tmpValues.getCalcCalKg());
                    if (_tmp_29 == null) {
                        statement.bindNull(38);
                    } else {
                        statement.bindString(38, _tmp_29);
                    }
                    final String _tmp_30 = converter.formatDecimal(_tmpValues.getCalcAreiaM());
                    if (_tmp_30 == null) {
                        statement.bindNull(39);
                    } else {
                        statement.bindString(39, _tmp_30);
                    }
                    final String _tmp_31 = converter.formatDecimal(_tmpValues.getCalcAditivo());
                    if (_tmp_31 == null) {
                        statement.bindNull(40);
                    } else {
                        statement.bindString(40, _tmp_31);
                    }
                    // The bagged quantities, such as cement in 50 kg sacks and lime in 20 kg
                    // sacks, are separate stored values and are not derived here from the kilogram
                    // fields bound just before them; this code only copies whatever the TileValues
                    // object holds.
                    final String _tmp_32 = converter.formatDecimal(_tmpValues.getCalcCimentoSc50kg());
                    if (_tmp_32 == null) {
                        statement.bindNull(41);
                    } else {
                        statement.bindString(41, _tmp_32);
                    }
                    final String _tmp_33 = converter.formatDecimal(_tmpValues.getCalcCalSc20kg());
                    if (_tmp_33 == null) {
                        statement.bindNull(42);
                    } else {
                        statement.bindString(42, _tmp_33);
                    }
                    final String _tmp_34 = converter.formatDecimal(_tmpValues.getCalcAreiaM3());
                    if (_tmp_34 == null) {
                        statement.bindNull(43);
                    } else {
                        statement.bindString(43, _tmp_34);
                    }
                    final String _tmp_35 = converter.formatDecimal(_tmpValues.getCalcAditivoKg());
                    if (_tmp_35 == null) {
                        statement.bindNull(44);
                    } else {
                        statement.bindString(44, _tmp_35);
                    }
                    final String _tmp_36 = converter.formatDecimal(_tmpValues.getCalcBritaM3());
                    if (_tmp_36 == null) {
                        statement.bindNull(45);
                    } else {
                        statement.bindString(45, _tmp_36);
                    }
                    // Ceramic and applied-area dimensions take positions 46 to 49; each is
                    // independently nullable, so one missing dimension does not stop the others
                    // from being saved.
                    final String _tmp_37 = converter.formatDecimal(_tmpValues.getDimensaoCeramicaComprimento());
                    if (_tmp_37 == null) {
                        statement.bindNull(46);
                    } else {
                        statement.bindString(46, _tmp_37);
                    }
                    final String _tmp_38 = converter.formatDecimal(_tmpValues.getDimensaoCeramicaLargura());
                    if (_tmp_38 == null) {
                        statement.bindNull(47);
                    } else {
                        statement.bindString(47, _tmp_38);
                    }
                    final String _tmp_39 = converter.formatDecimal(_tmpValues.getAreaAplicadaComprimento());
                    if (_tmp_39 == null) {
                        statement.bindNull(48);
                    } else {
                        statement.bindString(48, _tmp_39);
                    }
                    final String _tmp_40 = converter.formatDecimal(_tmpValues.getAreaAplicadaLargura());
                    if (_tmp_40 == null) {
                        statement.bindNull(49);
                    } else {
                        statement.bindString(49, _tmp_40);
                    }
                    // The column name `compra_de_mateial_p_esta_obra` must be kept exactly as
                    // spelled in the query string, since the same spelling is used when findById
                    // looks the column up by name.
                    final String _tmp_41 = converter.formatDecimal(_tmpValues.getCompraDeMateialPEstaObra());
                    if (_tmp_41 == null) {
                        statement.bindNull(50);
                    } else {
                        statement.bindString(50, _tmp_41);
                    }
                    final String _tmp_42 = converter.formatDecimal(_tmpValues.getCalcValorCompraAditivo());
                    if (_tmp_42 == null) {
                        statement.bindNull(51);
                    } else {
                        statement.bindString(51, _tmp_42);
                    }
                    final String _tmp_43 = converter.formatDecimal(_tmpValues.getCalcTotalMaoObra());
                    if (_tmp_43 == null) {
                        statement.bindNull(52);
                    } else {
                        statement.bindString(52, _tmp_43);
                    }
                    final String _tmp_44 = converter.formatDecimal(_tmpValues.getCalcFacaM2());
                    if (_tmp_44 == null) {
                        statement.bindNull(53);
                    } else {
                        statement.bindString(53, _tmp_44);
                    }
                    final String _tmp_45 = converter.formatDecimal(_tmpValues.getCalcTotalCimentoSc50kg());
                    if (_tmp_45 == null) {
                        statement.bindNull(54);
                    } else {
                        statement.bindString(54, _tmp_45);
                    }
                    final String _tmp_46 = converter.formatDecimal(_tmpValues.getCalcTotalAreiaM3());
                    if (_tmp_46 == null) {
                        statement.bindNull(55);
                    } else {
                        statement.bindString(55, _tmp_46);
                    }
                    final String _tmp_47 = converter.formatDecimal(_tmpValues.getCalcTotalAditivo());
                    if (_tmp_47 == null) {
                        statement.bindNull(56);
                    } else {
                        statement.bindString(56, _tmp_47);
                    }
                    final String _tmp_48 = converter.formatDecimal(_tmpValues.getCalcTotalBrita());
                    if (_tmp_48 == null) {
                        statement.bindNull(57);
                    } else {
                        statement.bindString(57, _tmp_48);
                    }
                    final String _tmp_49 = converter.formatDecimal(_tmpValues.getCalcTotalBritaM3());
                    if (_tmp_49 == null) {
                        statement.bindNull(58);
                    } else {
                        statement.bindString(58, _tmp_49);
                    }
                    // The purchase-value fields run from position 59 to 65, one per material,
                    // followed by the cost per square metre at 66, which is the last of the 58
                    // decimal fields (positions 9 to 66).
                    final String _tmp_50 = converter.formatDecimal(_tmpValues.getCalcValorCompraMaterialCimentoSc50kg());
                    if (_tmp_50 == null) {
                        statement.bindNull(59);
                    } else {
                        statement.bindString(59, _tmp_50);
                    }
                    final String _tmp_51 = converter.formatDecimal(_tmpValues.getCalcValorCompraMaterialCalSc20kg());
                    if (_tmp_51 == null) {
                        statement.bindNull(60);
                    } else {
                        statement.bindString(60, _tmp_51);
                    }
                    final String _tmp_52 = converter.formatDecimal(_tmpValues.getCalcValorCompraMaterialAreiaM3());
                    if (_tmp_52 == null) {
                        statement.bindNull(61);
                    } else {
                        statement.bindString(61, _tmp_52);
                    }
                    final String _tmp_53 = converter.formatDecimal(_tmpValues.getCalcValorCompraMaterialNortetor());
                    if (_tmp_53 == null) {
                        statement.bindNull(62);
                    } else {
                        statement.bindString(62, _tmp_53);
                    }
                    final String _tmp_54 = converter.formatDecimal(_tmpValues.getCalcValorCompraMaterialRejunte());
                    if (_tmp_54 == null) {
                        statement.bindNull(63);
                    } else {
                        statement.bindString(63, _tmp_54);
                    }
                    final String _tmp_55 = converter.formatDecimal(_tmpValues.getCalcValorCompraMaterialCeramica());
                    if (_tmp_55 == null) {
                        statement.bindNull(64);
                    } else {
                        statement.bindString(64, _tmp_55);
                    }
                    final String _tmp_56 = converter.formatDecimal(_tmpValues.getCalcValorCompraMaterialBritaM3());
                    if (_tmp_56 == null) {
                        statement.bindNull(65);
                    } else {
                        statement.bindString(65, _tmp_56);
                    }
                    final String _tmp_57 = converter.formatDecimal(_tmpValues.getCalcCustoMaterialM2());
                    if (_tmp_57 == null) {
                        statement.bindNull(66);
                    } else {
                        statement.bindString(66, _tmp_57);
                    }
                    // Observation and result are plain text and skip the converter, so they are
                    // stored exactly as held, at positions 67 and 68.
                    if (_tmpValues.getObs() == null) {
                        statement.bindNull(67);
                    } else {
                        statement.bindString(67, _tmpValues.getObs());
                    }
                    if (_tmpValues.getResult() == null) {
                        statement.bindNull(68);
                    } else {
                        statement.bindString(68, _tmpValues.getResult());
                    }
                    // `tipo` and `tipoNortetor` are integers and, unlike the decimal fields, are
                    // not converted to text.
                    if (_tmpValues.getTipo() == null) {
                        statement.bindNull(69);
                    } else {
                        statement.bindLong(69, _tmpValues.getTipo());
                    }
                    if (_tmpValues.getTipoNortetor() == null) {
                        statement.bindNull(70);
                    } else {
                        statement.bindLong(70, _tmpValues.getTipoNortetor());
                    }
                } else {
                    // With no embedded object, the 64 embedded columns are written as NULL, so the
                    // stored row has NULL in `_id` through `tipo_nortetor`; findById treats such a
                    // row as having no values and returns a Historico with null there.
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                    statement.bindNull(31);
                    statement.bindNull(32);
                    statement.bindNull(33);
                    statement.bindNull(34);
                    statement.bindNull(35);
                    statement.bindNull(36);
                    statement.bindNull(37);
                    statement.bindNull(38);
                    statement.bindNull(39);
                    statement.bindNull(40);
                    statement.bindNull(41);
                    statement.bindNull(42);
                    statement.bindNull(43);
                    statement.bindNull(44);
                    statement.bindNull(45);
                    statement.bindNull(46);
                    statement.bindNull(47);
                    statement.bindNull(48);
                    statement.bindNull(49);
                    statement.bindNull(50);
                    statement.bindNull(51);
                    statement.bindNull(52);
                    statement.bindNull(53);
                    statement.bindNull(54);
                    statement.bindNull(55);
                    statement.bindNull(56);
                    statement.bindNull(57);
                    statement.bindNull(58);
                    statement.bindNull(59);
                    statement.bindNull(60);
                    statement.bindNull(61);
                    statement.bindNull(62);
                    statement.bindNull(63);
                    statement.bindNull(64);
                    statement.bindNull(65);
                    statement.bindNull(66);
                    statement.bindNull(67);
                    statement.bindNull(68);
                    statement.bindNull(69);
                    // Position 70 is the last placeholder, matching the 70 columns in the INSERT;
                    // after this branch each placeholder has a value bound in both the null and
                    // the non-null cases.
                    statement.bindNull(70);
                }
            }
        };
        // The tb_valores adapters are built but never referenced by this DAO
        new EntityInsertionAdapter<TileValues>(db) {
            // Writes a standalone TileValues into tb_valores; its 64 placeholders match the
            // embedded block of tb_historico, in the same column order but numbered from 1.
            @NonNull
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes on a unique or primary key is deleted and
                // the new row inserted in its place, instead of the statement failing as the OR
                // ABORT insert into tb_historico does.
                return "INSERT OR REPLACE INTO `tb_valores` (`_id`,`historico_id`,`ceramica`,`perda_da_ceramica`,`rejunte`,`volume_executado_m3`,`area_paradigma_m2`,`tipo_colagem`,`nortetor_kg`,`colagem_recomendado`,`area_total_executada_m2`,`calc_consumo_brita`,`cal_consumo_nortetor`,`cal_consumo_rejunte`,`cal_consumo_ceramica`,`cal_consumo_aditivo`,`cal_custo_material`,`comprimento`,`largura`,`espessura`,`areia`,`brita`,`cal`,`cimento`,`cimento_m3_kg`,`aditivo`,`mao_obra`,`calc_brita`,`embalagem_m2`,`custo_total_direto`,`calc_cimento_kg`,`calc_cal_kg`,`calc_areia_m`,`calc_aditivo`,`calc_cimento_sc_50kg`,`calc_cal_sc_20kg`,`calc_areia_m3`,`calc_aditivo_kg`,`calc_brita_m3`,`dimensao_ceramica_comprimento`,`dimensao_ceramica_largura`,`area_aplicada_comprimento`,`area_aplicada_largura`,`compra_de_mateial_p_esta_obra`,`calc_valor_compra_aditivo`,`calc_total_mao_obra`,`calc_faca_m2`,`calc_total_cimento_sc_50kg`,`calc_total_areia_m3`,`calc_total_aditivo`,`calc_total_brita`,`calc_total_brita_m3`,`calc_valor_compra_material_cimento_sc_50kg`,`calc_valor_compra_material_cal_sc_20kg`,`calc_valor_compra_material_areia_m3`,`calc_valor_compra_material_nortetor`,`calc_valor_compra_material_rejunte`,`calc_valor_compra_material_ceramica`,`calc_valor_compra_material_brita_m3`,`calc_custo_material_m2`,`obs`,`result`,`tipo`,`tipo_nortetor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TileValues value) {
                if (value.getRecordId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getRecordId());
                }
                if (value.getHistoryId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getHistoryId());
                }
                // Here the decimal block starts at position 3, so decimal field n binds at 3 + n;
                // the ceramic field, n = 0, is at 3.
                final String _tmp = converter.formatDecimal(value.getCeramica());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                final String _tmp_1 = converter.formatDecimal(value.getPerdaDaCeramica());
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_1);
                }
                final String _tmp_2 = converter.formatDecimal(value.getRejunte());
                if (_tmp_2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_2);
                }
                final String _tmp_3 = converter.formatDecimal(value.getVolumeExecutadoM3());
                if (_tmp_3 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_3);
                }
                final String _tmp_4 = converter.formatDecimal(value.getAreaParadigmaM2());
                if (_tmp_4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_4);
                }
                final String _tmp_5 = converter.formatDecimal(value.getTipoColagem());
                if (_tmp_5 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_5);
                }
                final String _tmp_6 = converter.formatDecimal(value.getNortetorKg());
                if (_tmp_6 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_6);
                }
                final String _tmp_7 = converter.formatDecimal(value.getColagemRecomendado());
                if (_tmp_7 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_7);
                }
                final String _tmp_8 = converter.formatDecimal(value.getAreaTotalExecutadaM2());
                if (_tmp_8 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_8);
                }
                final String _tmp_9 = converter.formatDecimal(value.getCalcConsumoBrita());
                if (_tmp_9 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_9);
                }
                final String _tmp_10 = converter.formatDecimal(value.getCalConsumoNortetor());
                if (_tmp_10 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp_10);
                }
                final String _tmp_11 = converter.formatDecimal(value.getCalConsumoRejunte());
                if (_tmp_11 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmp_11);
                }
                final String _tmp_12 = converter.formatDecimal(value.getCalConsumoCeramica());
                if (_tmp_12 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmp_12);
                }
                final String _tmp_13 = converter.formatDecimal(value.getCalConsumoAditivo());
                if (_tmp_13 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp_13);
                }
                final String _tmp_14 = converter.formatDecimal(value.getCalCustoMaterial());
                if (_tmp_14 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, _tmp_14);
                }
                // Worked offset: `comprimento` is decimal field 15, so it binds at 3 + 15 = 18
                // here, the same field that sits at 24 in the tb_historico statements.
                final String _tmp_15 = converter.formatDecimal(value.getComprimento());
                if (_tmp_15 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, _tmp_15);
                }
                final String _tmp_16 = converter.formatDecimal(value.getLargura());
                if (_tmp_16 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp_16);
                }
                final String _tmp_17 = converter.formatDecimal(value.getEspessura());
                if (_tmp_17 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, _tmp_17);
                }
                final String _tmp_18 = converter.formatDecimal(value.getAreia());
                if (_tmp_18 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, _tmp_18);
                }
                final String _tmp_19 = converter.formatDecimal(value.getBrita());
                if (_tmp_19 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, _tmp_19);
                }
                final String _tmp_20 = converter.formatDecimal(value.getCal());
                if (_tmp_20 == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, _tmp_20);
                }
                final String _tmp_21 = converter.formatDecimal(value.getCimento());
                if (_tmp_21 == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, _tmp_21);
                }
                final String _tmp_22 = converter.formatDecimal(value.getCimentoM3Kg());
                if (_tmp_22 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, _tmp_22);
                }
                final String _tmp_23 = converter.formatDecimal(value.getAditivo());
                if (_tmp_23 == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, _tmp_23);
                }
                final String _tmp_24 = converter.formatDecimal(value.getMaoObra());
                if (_tmp_24 == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, _tmp_24);
                }
                final String _tmp_25 = converter.formatDecimal(value.getCalcBrita());
                if (_tmp_25 == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, _tmp_25);
                }
                final String _tmp_26 = converter.formatDecimal(value.getEmbalagemM2());
                if (_tmp_26 == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, _tmp_26);
                }
                final String _tmp_27 = converter.formatDecimal(value.getCustoTotalDireto());
                if (_tmp_27 == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, _tmp_27);
                }
                final String _tmp_28 = converter.formatDecimal(value.getCalcCimentoKg());
                if (_tmp_28 == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, _tmp_28);
                }
                final String _tmp_29 = converter.formatDecimal(value.getCalcCalKg());
                if (_tmp_29 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, _tmp_29);
                }
                final String _tmp_30 = converter.formatDecimal(value.getCalcAreiaM());
                if (_tmp_30 == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, _tmp_30);
                }
                final String _tmp_31 = converter.formatDecimal(value.getCalcAditivo());
                if (_tmp_31 == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, _tmp_31);
                }
                final String _tmp_32 = converter.formatDecimal(value.getCalcCimentoSc50kg());
                if (_tmp_32 == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, _tmp_32);
                }
                final String _tmp_33 = converter.formatDecimal(value.getCalcCalSc20kg());
                if (_tmp_33 == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, _tmp_33);
                }
                final String _tmp_34 = converter.formatDecimal(value.getCalcAreiaM3());
                if (_tmp_34 == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, _tmp_34);
                }
                final String _tmp_35 = converter.formatDecimal(value.getCalcAditivoKg());
                if (_tmp_35 == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, _tmp_35);
                }
                final String _tmp_36 = converter.formatDecimal(value.getCalcBritaM3());
                if (_tmp_36 == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, _tmp_36);
                }
                final String _tmp_37 = converter.formatDecimal(value.getDimensaoCeramicaComprimento());
                if (_tmp_37 == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, _tmp_37);
                }
                final String _tmp_38 = converter.formatDecimal(value.getDimensaoCeramicaLargura());
                if (_tmp_38 == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, _tmp_38);
                }
                final String _tmp_39 = converter.formatDecimal(value.getAreaAplicadaComprimento());
                if (_tmp_39 == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, _tmp_39);
                }
                final String _tmp_40 = converter.formatDecimal(value.getAreaAplicadaLargura());
                if (_tmp_40 == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindString(43, _tmp_40);
                }
                final String _tmp_41 = converter.formatDecimal(value.getCompraDeMateialPEstaObra());
                if (_tmp_41 == null) {
                    statement.bindNull(44);
                } else {
                    statement.bindString(44, _tmp_41);
                }
                final String _tmp_42 = converter.formatDecimal(value.getCalcValorCompraAditivo());
                if (_tmp_42 == null) {
                    statement.bindNull(45);
                } else {
                    statement.bindString(45, _tmp_42);
                }
                final String _tmp_43 = converter.formatDecimal(value.getCalcTotalMaoObra());
                if (_tmp_43 == null) {
                    statement.bindNull(46);
                } else {
                    statement.bindString(46, _tmp_43);
                }
                final String _tmp_44 = converter.formatDecimal(value.getCalcFacaM2());
                if (_tmp_44 == null) {
                    statement.bindNull(47);
                } else {
                    statement.bindString(47, _tmp_44);
                }
                final String _tmp_45 = converter.formatDecimal(value.getCalcTotalCimentoSc50kg());
                if (_tmp_45 == null) {
                    statement.bindNull(48);
                } else {
                    statement.bindString(48, _tmp_45);
                }
                final String _tmp_46 = converter.formatDecimal(value.getCalcTotalAreiaM3());
                if (_tmp_46 == null) {
                    statement.bindNull(49);
                } else {
                    statement.bindString(49, _tmp_46);
                }
                final String _tmp_47 = converter.formatDecimal(value.getCalcTotalAditivo());
                if (_tmp_47 == null) {
                    statement.bindNull(50);
                } else {
                    statement.bindString(50, _tmp_47);
                }
                final String _tmp_48 = converter.formatDecimal(value.getCalcTotalBrita());
                if (_tmp_48 == null) {
                    statement.bindNull(51);
                } else {
                    statement.bindString(51, _tmp_48);
                }
                final String _tmp_49 = converter.formatDecimal(value.getCalcTotalBritaM3());
                if (_tmp_49 == null) {
                    statement.bindNull(52);
                } else {
                    statement.bindString(52, _tmp_49);
                }
                final String _tmp_50 = converter.formatDecimal(value.getCalcValorCompraMaterialCimentoSc50kg());
                if (_tmp_50 == null) {
                    statement.bindNull(53);
                } else {
                    statement.bindString(53, _tmp_50);
                }
                final String _tmp_51 = converter.formatDecimal(value.getCalcValorCompraMaterialCalSc20kg());
                if (_tmp_51 == null) {
                    statement.bindNull(54);
                } else {
                    statement.bindString(54, _tmp_51);
                }
                final String _tmp_52 = converter.formatDecimal(value.getCalcValorCompraMaterialAreiaM3());
                if (_tmp_52 == null) {
                    statement.bindNull(55);
                } else {
                    statement.bindString(55, _tmp_52);
                }
                final String _tmp_53 = converter.formatDecimal(value.getCalcValorCompraMaterialNortetor());
                if (_tmp_53 == null) {
                    statement.bindNull(56);
                } else {
                    statement.bindString(56, _tmp_53);
                }
                final String _tmp_54 = converter.formatDecimal(value.getCalcValorCompraMaterialRejunte());
                if (_tmp_54 == null) {
                    statement.bindNull(57);
                } else {
                    statement.bindString(57, _tmp_54);
                }
                final String _tmp_55 = converter.formatDecimal(value.getCalcValorCompraMaterialCeramica());
                if (_tmp_55 == null) {
                    statement.bindNull(58);
                } else {
                    statement.bindString(58, _tmp_55);
                }
                final String _tmp_56 = converter.formatDecimal(value.getCalcValorCompraMaterialBritaM3());
                if (_tmp_56 == null) {
                    statement.bindNull(59);
                } else {
                    statement.bindString(59, _tmp_56);
                }
                final String _tmp_57 = converter.formatDecimal(value.getCalcCustoMaterialM2());
                if (_tmp_57 == null) {
                    statement.bindNull(60);
                } else {
                    statement.bindString(60, _tmp_57);
                }
                // Text and integer fields after the decimal block take positions 61 to 64, ending
                // with `tipo_nortetor` at 64, which is also the count of question marks in the
                // INSERT above.
                if (value.getObs() == null) {
                    statement.bindNull(61);
                } else {
                    statement.bindString(61, value.getObs());
                }
                if (value.getResult() == null) {
                    statement.bindNull(62);
                } else {
                    statement.bindString(62, value.getResult());
                }
                if (value.getTipo() == null) {
                    statement.bindNull(63);
                } else {
                    statement.bindLong(63, value.getTipo());
                }
                if (value.getTipoNortetor() == null) {
                    statement.bindNull(64);
                } else {
                    statement.bindLong(64, value.getTipoNortetor());
                }
            }
        };
        // Removes one tb_historico row by `id`; the embedded columns live in the same row, so they
        // go with it and no separate tb_valores row is touched.
        this.__deletionAdapterOfHistorico = new EntityDeletionOrUpdateAdapter<Historico>(db) {
            @NonNull
            @Override
            public String createQuery() {
                // Only the primary key is matched; the other fields of the passed Historico are
                // ignored, so deleting with a stale copy still removes the current row with that
                // id.
                return "DELETE FROM `tb_historico` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Historico value) {
                // A null id binds NULL, and `id = NULL` is never true in SQL, so the statement
                // removes no row and raises no error.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
            }
        };
        // Rewrites a tb_valores row matched by `_id`; its 65 placeholders are the 64 column values
        // followed by the record id for the WHERE clause.
        new EntityDeletionOrUpdateAdapter<TileValues>(db) {
            @NonNull
            @Override
            public String createQuery() {
                // OR REPLACE applies if the new values clash with another row's unique key: the
                // other row is removed so that this update can succeed, instead of the update
                // being aborted.
                return "UPDATE OR REPLACE `tb_valores` SET `_id` = ?,`historico_id` = ?,`ceramica` = ?,`perda_da_ceramica` = ?,`rejunte` = ?,`volume_executado_m3` = ?,`area_paradigma_m2` = ?,`tipo_colagem` = ?,`nortetor_kg` = ?,`colagem_recomendado` = ?,`area_total_executada_m2` = ?,`calc_consumo_brita` = ?,`cal_consumo_nortetor` = ?,`cal_consumo_rejunte` = ?,`cal_consumo_ceramica` = ?,`cal_consumo_aditivo` = ?,`cal_custo_material` = ?,`comprimento` = ?,`largura` = ?,`espessura` = ?,`areia` = ?,`brita` = ?,`cal` = ?,`cimento` = ?,`cimento_m3_kg` = ?,`aditivo` = ?,`mao_obra` = ?,`calc_brita` = ?,`embalagem_m2` = ?,`custo_total_direto` = ?,`calc_cimento_kg` = ?,`calc_cal_kg` = ?,`calc_areia_m` = ?,`calc_aditivo` = ?,`calc_cimento_sc_50kg` = ?,`calc_cal_sc_20kg` = ?,`calc_areia_m3` = ?,`calc_aditivo_kg` = ?,`calc_brita_m3` = ?,`dimensao_ceramica_comprimento` = ?,`dimensao_ceramica_largura` = ?,`area_aplicada_comprimento` = ?,`area_aplicada_largura` = ?,`compra_de_mateial_p_esta_obra` = ?,`calc_valor_compra_aditivo` = ?,`calc_total_mao_obra` = ?,`calc_faca_m2` = ?,`calc_total_cimento_sc_50kg` = ?,`calc_total_areia_m3` = ?,`calc_total_aditivo` = ?,`calc_total_brita` = ?,`calc_total_brita_m3` = ?,`calc_valor_compra_material_cimento_sc_50kg` = ?,`calc_valor_compra_material_cal_sc_20kg` = ?,`calc_valor_compra_material_areia_m3` = ?,`calc_valor_compra_material_nortetor` = ?,`calc_valor_compra_material_rejunte` = ?,`calc_valor_compra_material_ceramica` = ?,`calc_valor_compra_material_brita_m3` = ?,`calc_custo_material_m2` = ?,`obs` = ?,`result` = ?,`tipo` = ?,`tipo_nortetor` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TileValues value) {
                // Position 1 sets `_id` to the same record id that position 65 uses to find the
                // row, so the primary key of the updated row stays unchanged.
                if (value.getRecordId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getRecordId());
                }
                if (value.getHistoryId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getHistoryId());
                }
                final String _tmp = converter.formatDecimal(value.getCeramica());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                final String _tmp_1 = converter.formatDecimal(value.getPerdaDaCeramica());
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_1);
                }
                final String _tmp_2 = converter.formatDecimal(value.getRejunte());
                if (_tmp_2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_2);
                }
                final String _tmp_3 = converter.formatDecimal(value.getVolumeExecutadoM3());
                if (_tmp_3 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_3);
                }
                final String _tmp_4 = converter.formatDecimal(value.getAreaParadigmaM2());
                if (_tmp_4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_4);
                }
                final String _tmp_5 = converter.formatDecimal(value.getTipoColagem());
                if (_tmp_5 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_5);
                }
                final String _tmp_6 = converter.formatDecimal(value.getNortetorKg());
                if (_tmp_6 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_6);
                }
                final String _tmp_7 = converter.formatDecimal(value.getColagemRecomendado());
                if (_tmp_7 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_7);
                }
                final String _tmp_8 = converter.formatDecimal(value.getAreaTotalExecutadaM2());
                if (_tmp_8 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_8);
                }
                final String _tmp_9 = converter.formatDecimal(value.getCalcConsumoBrita());
                if (_tmp_9 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_9);
                }
                final String _tmp_10 = converter.formatDecimal(value.getCalConsumoNortetor());
                if (_tmp_10 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp_10);
                }
                final String _tmp_11 = converter.formatDecimal(value.getCalConsumoRejunte());
                if (_tmp_11 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmp_11);
                }
                final String _tmp_12 = converter.formatDecimal(value.getCalConsumoCeramica());
                if (_tmp_12 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmp_12);
                }
                final String _tmp_13 = converter.formatDecimal(value.getCalConsumoAditivo());
                if (_tmp_13 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp_13);
                }
                final String _tmp_14 = converter.formatDecimal(value.getCalCustoMaterial());
                if (_tmp_14 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, _tmp_14);
                }
                final String _tmp_15 = converter.formatDecimal(value.getComprimento());
                if (_tmp_15 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, _tmp_15);
                }
                final String _tmp_16 = converter.formatDecimal(value.getLargura());
                if (_tmp_16 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp_16);
                }
                final String _tmp_17 = converter.formatDecimal(value.getEspessura());
                if (_tmp_17 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, _tmp_17);
                }
                final String _tmp_18 = converter.formatDecimal(value.getAreia());
                if (_tmp_18 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, _tmp_18);
                }
                final String _tmp_19 = converter.formatDecimal(value.getBrita());
                if (_tmp_19 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, _tmp_19);
                }
                final String _tmp_20 = converter.formatDecimal(value.getCal());
                if (_tmp_20 == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, _tmp_20);
                }
                final String _tmp_21 = converter.formatDecimal(value.getCimento());
                if (_tmp_21 == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, _tmp_21);
                }
                final String _tmp_22 = converter.formatDecimal(value.getCimentoM3Kg());
                if (_tmp_22 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, _tmp_22);
                }
                final String _tmp_23 = converter.formatDecimal(value.getAditivo());
                if (_tmp_23 == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, _tmp_23);
                }
                final String _tmp_24 = converter.formatDecimal(value.getMaoObra());
                if (_tmp_24 == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, _tmp_24);
                }
                final String _tmp_25 = converter.formatDecimal(value.getCalcBrita());
                if (_tmp_25 == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, _tmp_25);
                }
                final String _tmp_26 = converter.formatDecimal(value.getEmbalagemM2());
                if (_tmp_26 == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, _tmp_26);
                }
                final String _tmp_27 = converter.formatDecimal(value.getCustoTotalDireto());
                if (_tmp_27 == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, _tmp_27);
                }
                final String _tmp_28 = converter.formatDecimal(value.getCalcCimentoKg());
                if (_tmp_28 == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, _tmp_28);
                }
                final String _tmp_29 = converter.formatDecimal(value.getCalcCalKg());
                if (_tmp_29 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, _tmp_29);
                }
                final String _tmp_30 = converter.formatDecimal(value.getCalcAreiaM());
                if (_tmp_30 == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, _tmp_30);
                }
                final String _tmp_31 = converter.formatDecimal(value.getCalcAditivo());
                if (_tmp_31 == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, _tmp_31);
                }
                final String _tmp_32 = converter.formatDecimal(value.getCalcCimentoSc50kg());
                if (_tmp_32 == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, _tmp_32);
                }
                final String _tmp_33 = converter.formatDecimal(value.getCalcCalSc20kg());
                if (_tmp_33 == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, _tmp_33);
                }
                final String _tmp_34 = converter.formatDecimal(value.getCalcAreiaM3());
                if (_tmp_34 == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, _tmp_34);
                }
                final String _tmp_35 = converter.formatDecimal(value.getCalcAditivoKg());
                if (_tmp_35 == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, _tmp_35);
                }
                final String _tmp_36 = converter.formatDecimal(value.getCalcBritaM3());
                if (_tmp_36 == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, _tmp_36);
                }
                final String _tmp_37 = converter.formatDecimal(value.getDimensaoCeramicaComprimento());
                if (_tmp_37 == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, _tmp_37);
                }
                final String _tmp_38 = converter.formatDecimal(value.getDimensaoCeramicaLargura());
                if (_tmp_38 == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, _tmp_38);
                }
                final String _tmp_39 = converter.formatDecimal(value.getAreaAplicadaComprimento());
                if (_tmp_39 == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, _tmp_39);
                }
                final String _tmp_40 = converter.formatDecimal(value.getAreaAplicadaLargura());
                if (_tmp_40 == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindString(43, _tmp_40);
                }
                final String _tmp_41 = converter.formatDecimal(value.getCompraDeMateialPEstaObra());
                if (_tmp_41 == null) {
                    statement.bindNull(44);
                } else {
                    statement.bindString(44, _tmp_41);
                }
                final String _tmp_42 = converter.formatDecimal(value.getCalcValorCompraAditivo());
                if (_tmp_42 == null) {
                    statement.bindNull(45);
                } else {
                    statement.bindString(45, _tmp_42);
                }
                final String _tmp_43 = converter.formatDecimal(value.getCalcTotalMaoObra());
                if (_tmp_43 == null) {
                    statement.bindNull(46);
                } else {
                    statement.bindString(46, _tmp_43);
                }
                final String _tmp_44 = converter.formatDecimal(value.getCalcFacaM2());
                if (_tmp_44 == null) {
                    statement.bindNull(47);
                } else {
                    statement.bindString(47, _tmp_44);
                }
                final String _tmp_45 = converter.formatDecimal(value.getCalcTotalCimentoSc50kg());
                if (_tmp_45 == null) {
                    statement.bindNull(48);
                } else {
                    statement.bindString(48, _tmp_45);
                }
                final String _tmp_46 = converter.formatDecimal(value.getCalcTotalAreiaM3());
                if (_tmp_46 == null) {
                    statement.bindNull(49);
                } else {
                    statement.bindString(49, _tmp_46);
                }
                final String _tmp_47 = converter.formatDecimal(value.getCalcTotalAditivo());
                if (_tmp_47 == null) {
                    statement.bindNull(50);
                } else {
                    statement.bindString(50, _tmp_47);
                }
                final String _tmp_48 = converter.formatDecimal(value.getCalcTotalBrita());
                if (_tmp_48 == null) {
                    statement.bindNull(51);
                } else {
                    statement.bindString(51, _tmp_48);
                }
                final String _tmp_49 = converter.formatDecimal(value.getCalcTotalBritaM3());
                if (_tmp_49 == null) {
                    statement.bindNull(52);
                } else {
                    statement.bindString(52, _tmp_49);
                }
                final String _tmp_50 = converter.formatDecimal(value.getCalcValorCompraMaterialCimentoSc50kg());
                if (_tmp_50 == null) {
                    statement.bindNull(53);
                } else {
                    statement.bindString(53, _tmp_50);
                }
                final String _tmp_51 = converter.formatDecimal(value.getCalcValorCompraMaterialCalSc20kg());
                if (_tmp_51 == null) {
                    statement.bindNull(54);
                } else {
                    statement.bindString(54, _tmp_51);
                }
                final String _tmp_52 = converter.formatDecimal(value.getCalcValorCompraMaterialAreiaM3());
                if (_tmp_52 == null) {
                    statement.bindNull(55);
                } else {
                    statement.bindString(55, _tmp_52);
                }
                final String _tmp_53 = converter.formatDecimal(value.getCalcValorCompraMaterialNortetor());
                if (_tmp_53 == null) {
                    statement.bindNull(56);
                } else {
                    statement.bindString(56, _tmp_53);
                }
                final String _tmp_54 = converter.formatDecimal(value.getCalcValorCompraMaterialRejunte());
                if (_tmp_54 == null) {
                    statement.bindNull(57);
                } else {
                    statement.bindString(57, _tmp_54);
                }
                final String _tmp_55 = converter.formatDecimal(value.getCalcValorCompraMaterialCeramica());
                if (_tmp_55 == null) {
                    statement.bindNull(58);
                } else {
                    statement.bindString(58, _tmp_55);
                }
                final String _tmp_56 = converter.formatDecimal(value.getCalcValorCompraMaterialBritaM3());
                if (_tmp_56 == null) {
                    statement.bindNull(59);
                } else {
                    statement.bindString(59, _tmp_56);
                }
                final String _tmp_57 = converter.formatDecimal(value.getCalcCustoMaterialM2());
                if (_tmp_57 == null) {
                    statement.bindNull(60);
                } else {
                    statement.bindString(60, _tmp_57);
                }
                // As in the insert adapter for this table, obs and result go at 61 and 62 as raw
                // text, then the two integer fields at 63 and 64.
                if (value.getObs() == null) {
                    statement.bindNull(61);
                } else {
                    statement.bindString(61, value.getObs());
                }
                if (value.getResult() == null) {
                    statement.bindNull(62);
                } else {
                    statement.bindString(62, value.getResult());
                }
                if (value.getTipo() == null) {
                    statement.bindNull(63);
                } else {
                    statement.bindLong(63, value.getTipo());
                }
                if (value.getTipoNortetor() == null) {
                    statement.bindNull(64);
                } else {
                    statement.bindLong(64, value.getTipoNortetor());
                }
                // Position 65 is the WHERE `_id` value; a null record id binds NULL, which matches
                // no row, so the update then changes nothing.
                if (value.getRecordId() == null) {
                    statement.bindNull(65);
                } else {
                    statement.bindLong(65, value.getRecordId());
                }
            }
        };
        // Rewrites an existing tb_historico row in full, including the 64 embedded columns;
        // positions 1 to 70 follow the same order as the insert adapter, and 71 holds the id used
        // to find the row.
        this.__updateAdapterOfHistorico = new EntityDeletionOrUpdateAdapter<Historico>(db) {
            @NonNull
            @Override
            public String createQuery() {
                // OR ABORT means a constraint conflict, for example setting data that breaks a
                // unique column, fails the statement with an exception instead of replacing the
                // other row; the SET list and the bind method below must keep the same order.
                return "UPDATE OR ABORT `tb_historico` SET `id` = ?,`clienteId` = ?,`calculo` = ?,`title` = ?,`observacao` = ?,`tipoMenu` = ?,`_id` = ?,`historico_id` = ?,`ceramica` = ?,`perda_da_ceramica` = ?,`rejunte` = ?,`volume_executado_m3` = ?,`area_paradigma_m2` = ?,`tipo_colagem` = ?,`nortetor_kg` = ?,`colagem_recomendado` = ?,`area_total_executada_m2` = ?,`calc_consumo_brita` = ?,`cal_consumo_nortetor` = ?,`cal_consumo_rejunte` = ?,`cal_consumo_ceramica` = ?,`cal_consumo_aditivo` = ?,`cal_custo_material` = ?,`comprimento` = ?,`largura` = ?,`espessura` = ?,`areia` = ?,`brita` = ?,`cal` = ?,`cimento` = ?,`cimento_m3_kg` = ?,`aditivo` = ?,`mao_obra` = ?,`calc_brita` = ?,`embalagem_m2` = ?,`custo_total_direto` = ?,`calc_cimento_kg` = ?,`calc_cal_kg` = ?,`calc_areia_m` = ?,`calc_aditivo` = ?,`calc_cimento_sc_50kg` = ?,`calc_cal_sc_20kg` = ?,`calc_areia_m3` = ?,`calc_aditivo_kg` = ?,`calc_brita_m3` = ?,`dimensao_ceramica_comprimento` = ?,`dimensao_ceramica_largura` = ?,`area_aplicada_comprimento` = ?,`area_aplicada_largura` = ?,`compra_de_mateial_p_esta_obra` = ?,`calc_valor_compra_aditivo` = ?,`calc_total_mao_obra` = ?,`calc_faca_m2` = ?,`calc_total_cimento_sc_50kg` = ?,`calc_total_areia_m3` = ?,`calc_total_aditivo` = ?,`calc_total_brita` = ?,`calc_total_brita_m3` = ?,`calc_valor_compra_material_cimento_sc_50kg` = ?,`calc_valor_compra_material_cal_sc_20kg` = ?,`calc_valor_compra_material_areia_m3` = ?,`calc_valor_compra_material_nortetor` = ?,`calc_valor_compra_material_rejunte` = ?,`calc_valor_compra_material_ceramica` = ?,`calc_valor_compra_material_brita_m3` = ?,`calc_custo_material_m2` = ?,`obs` = ?,`result` = ?,`tipo` = ?,`tipo_nortetor` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Historico value) {
                // Position 1 sets `id` to the value that position 71 searches for, so the update
                // keeps the primary key as is rather than moving the row to a new id.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                if (value.getClientId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getClientId());
                }
                if (value.getCalculation() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCalculation());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getTitle());
                }
                if (value.getObservation() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getObservation());
                }
                if (value.getMenuType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getMenuType());
                }
                // The embedded block is bound exactly as in the insert adapter, position 7 to 70,
                // so a change to one adapter's order must be made in the other as well.
                final TileValues _tmpValues = value.getValues();
                if (_tmpValues != null) {
                    if (_tmpValues.getRecordId() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindLong(7, _tmpValues.getRecordId());
                    }
                    if (_tmpValues.getHistoryId() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindLong(8, _tmpValues.getHistoryId());
                    }
                    // Decimal field n of the embedded block binds at 9 + n, as in the insert; for
                    // example `calc_cimento_sc_50kg`, field 32, lands at 41 in both statements.
                    final String _tmp = converter.formatDecimal(_tmpValues.getCeramica());
                    if (_tmp == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, _tmp);
                    }
                    final String _tmp_1 = converter.formatDecimal(_tmpValues.getPerdaDaCeramica());
                    if (_tmp_1 == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, _tmp_1);
                    }
                    final String _tmp_2 = converter.formatDecimal(_tmpValues.getRejunte());
                    if (_tmp_2 == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, _tmp_2);
                    }
                    final String _tmp_3 = converter.formatDecimal(_tmpValues.getVolumeExecutadoM3());
                    if (_tmp_3 == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, _tmp_3);
                    }
                    final String _tmp_4 = converter.formatDecimal(_tmpValues.getAreaParadigmaM2());
                    if (_tmp_4 == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, _tmp_4);
                    }
                    final String _tmp_5 = converter.formatDecimal(_tmpValues.getTipoColagem());
                    if (_tmp_5 == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, _tmp_5);
                    }
                    final String _tmp_6 = converter.formatDecimal(_tmpValues.getNortetorKg());
                    if (_tmp_6 == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, _tmp_6);
                    }
                    final String _tmp_7 = converter.formatDecimal(_tmpValues.getColagemRecomendado());
                    if (_tmp_7 == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, _tmp_7);
                    }
                    final String _tmp_8 = converter.formatDecimal(_tmpValues.getAreaTotalExecutadaM2());
                    if (_tmp_8 == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, _tmp_8);
                    }
                    final String _tmp_9 = converter.formatDecimal(_tmpValues.getCalcConsumoBrita());
                    if (_tmp_9 == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, _tmp_9);
                    }
                    final String _tmp_10 = converter.formatDecimal(_tmpValues.getCalConsumoNortetor());
                    if (_tmp_10 == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, _tmp_10);
                    }
                    final String _tmp_11 = converter.formatDecimal(_tmpValues.getCalConsumoRejunte());
                    if (_tmp_11 == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindString(20, _tmp_11);
                    }
                    final String _tmp_12 = converter.formatDecimal(_tmpValues.getCalConsumoCeramica());
                    if (_tmp_12 == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, _tmp_12);
                    }
                    final String _tmp_13 = converter.formatDecimal(_tmpValues.getCalConsumoAditivo());
                    if (_tmp_13 == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, _tmp_13);
                    }
                    final String _tmp_14 = converter.formatDecimal(_tmpValues.getCalCustoMaterial());
                    if (_tmp_14 == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, _tmp_14);
                    }
                    final String _tmp_15 = converter.formatDecimal(_tmpValues.getComprimento());
                    if (_tmp_15 == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, _tmp_15);
                    }
                    final String _tmp_16 = converter.formatDecimal(_tmpValues.getLargura());
                    if (_tmp_16 == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, _tmp_16);
                    }
                    final String _tmp_17 = converter.formatDecimal(_tmpValues.getEspessura());
                    if (_tmp_17 == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, _tmp_17);
                    }
                    final String _tmp_18 = converter.formatDecimal(_tmpValues.getAreia());
                    if (_tmp_18 == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, _tmp_18);
                    }
                    final String _tmp_19 = converter.formatDecimal(_tmpValues.getBrita());
                    if (_tmp_19 == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindString(28, _tmp_19);
                    }
                    final String _tmp_20 = converter.formatDecimal(_tmpValues.getCal());
                    if (_tmp_20 == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindString(29, _tmp_20);
                    }
                    final String _tmp_21 = converter.formatDecimal(_tmpValues.getCimento());
                    if (_tmp_21 == null) {
                        statement.bindNull(30);
                    } else {
                        statement.bindString(30, _tmp_21);
                    }
                    final String _tmp_22 = converter.formatDecimal(_tmpValues.getCimentoM3Kg());
                    if (_tmp_22 == null) {
                        statement.bindNull(31);
                    } else {
                        statement.bindString(31, _tmp_22);
                    }
                    final String _tmp_23 = converter.formatDecimal(_tmpValues.getAditivo());
                    if (_tmp_23 == null) {
                        statement.bindNull(32);
                    } else {
                        statement.bindString(32, _tmp_23);
                    }
                    final String _tmp_24 = converter.formatDecimal(_tmpValues.getMaoObra());
                    if (_tmp_24 == null) {
                        statement.bindNull(33);
                    } else {
                        statement.bindString(33, _tmp_24);
                    }
                    final String _tmp_25 = converter.formatDecimal(_tmpValues.getCalcBrita());
                    if (_tmp_25 == null) {
                        statement.bindNull(34);
                    } else {
                        statement.bindString(34, _tmp_25);
                    }
                    final String _tmp_26 = converter.formatDecimal(_tmpValues.getEmbalagemM2());
                    if (_tmp_26 == null) {
                        statement.bindNull(35);
                    } else {
                        statement.bindString(35, _tmp_26);
                    }
                    final String _tmp_27 = converter.formatDecimal(_tmpValues.getCustoTotalDireto());
                    if (_tmp_27 == null) {
                        statement.bindNull(36);
                    } else {
                        statement.bindString(36, _tmp_27);
                    }
                    final String _tmp_28 = converter.formatDecimal(_tmpValues.getCalcCimentoKg());
                    if (_tmp_28 == null) {
                        statement.bindNull(37);
                    } else {
                        statement.bindString(37, _tmp_28);
                    }
                    final String _tmp_29 = converter.formatDecimal(_tmpValues.getCalcCalKg());
                    if (_tmp_29 == null) {
                        statement.bindNull(38);
                    } else {
                        statement.bindString(38, _tmp_29);
                    }
                    final String _tmp_30 = converter.formatDecimal(_tmpValues.getCalcAreiaM());
                    if (_tmp_30 == null) {
                        statement.bindNull(39);
                    } else {
                        statement.bindString(39, _tmp_30);
                    }
                    final String _tmp_31 = converter.formatDecimal(_tmpValues.getCalcAditivo());
                    if (_tmp_31 == null) {
                        statement.bindNull(40);
                    } else {
                        statement.bindString(40, _tmp_31);
                    }
                    final String _tmp_32 = converter.formatDecimal(_tmpValues.getCalcCimentoSc50kg());
                    if (_tmp_32 == null) {
                        statement.bindNull(41);
                    } else {
                        statement.bindString(41, _tmp_32);
                    }
                    final String _tmp_33 = converter.formatDecimal(_tmpValues.getCalcCalSc20kg());
                    if (_tmp_33 == null) {
                        statement.bindNull(42);
                    } else {
                        statement.bindString(42, _tmp_33);
                    }
                    final String _tmp_34 = converter.formatDecimal(_tmpValues.getCalcAreiaM3());
                    if (_tmp_34 == null) {
                        statement.bindNull(43);
                    } else {
                        statement.bindString(43, _tmp_34);
                    }
                    final String _tmp_35 = converter.formatDecimal(_tmpValues.getCalcAditivoKg());
                    if (_tmp_35 == null) {
                        statement.bindNull(44);
                    } else {
                        statement.bindString(44, _tmp_35);
                    }
                    final String _tmp_36 = converter.formatDecimal(_tmpValues.getCalcBritaM3());
                    if (_tmp_36 == null) {
                        statement.bindNull(45);
                    } else {
                        statement.bindString(45, _tmp_36);
                    }
                    final String _tmp_37 = converter.formatDecimal(_tmpValues.getDimensaoCeramicaComprimento());
                    if (_tmp_37 == null) {
                        statement.bindNull(46);
                    } else {
                        statement.bindString(46, _tmp_37);
                    }
                    final String _tmp_38 = converter.formatDecimal(_tmpValues.getDimensaoCeramicaLargura());
                    if (_tmp_38 == null) {
                        statement.bindNull(47);
                    } else {
                        statement.bindString(47, _tmp_38);
                    }
                    final String _tmp_39 = converter.formatDecimal(_tmpValues.getAreaAplicadaComprimento());
                    if (_tmp_39 == null) {
                        statement.bindNull(48);
                    } else {
                        statement.bindString(48, _tmp_39);
                    }
                    final String _tmp_40 = converter.formatDecimal(_tmpValues.getAreaAplicadaLargura());
                    if (_tmp_40 == null) {
                        statement.bindNull(49);
                    } else {
                        statement.bindString(49, _tmp_40);
                    }
                    final String _tmp_41 = converter.formatDecimal(_tmpValues.getCompraDeMateialPEstaObra());
                    if (_tmp_41 == null) {
                        statement.bindNull(50);
                    } else {
                        statement.bindString(50, _tmp_41);
                    }
                    final String _tmp_42 = converter.formatDecimal(_tmpValues.getCalcValorCompraAditivo());
                    if (_tmp_42 == null) {
                        statement.bindNull(51);
                    } else {
                        statement.bindString(51, _tmp_42);
                    }
                    final String _tmp_43 = converter.formatDecimal(_tmpValues.getCalcTotalMaoObra());
                    if (_tmp_43 == null) {
                        statement.bindNull(52);
                    } else {
                        statement.bindString(52, _tmp_43);
                    }
                    final String _tmp_44 = converter.formatDecimal(_tmpValues.getCalcFacaM2());
                    if (_tmp_44 == null) {
                        statement.bindNull(53);
                    } else {
                        statement.bindString(53, _tmp_44);
                    }
                    final String _tmp_45 = converter.formatDecimal(_tmpValues.getCalcTotalCimentoSc50kg());
                    if (_tmp_45 == null) {
                        statement.bindNull(54);
                    } else {
                        statement.bindString(54, _tmp_45);
                    }
                    final String _tmp_46 = converter.formatDecimal(_tmpValues.getCalcTotalAreiaM3());
                    if (_tmp_46 == null) {
                        statement.bindNull(55);
                    } else {
                        statement.bindString(55, _tmp_46);
                    }
                    final String _tmp_47 = converter.formatDecimal(_tmpValues.getCalcTotalAditivo());
                    if (_tmp_47 == null) {
                        statement.bindNull(56);
                    } else {
                        statement.bindString(56, _tmp_47);
                    }
                    final String _tmp_48 = converter.formatDecimal(_tmpValues.getCalcTotalBrita());
                    if (_tmp_48 == null) {
                        statement.bindNull(57);
                    } else {
                        statement.bindString(57, _tmp_48);
                    }
                    final String _tmp_49 = converter.formatDecimal(_tmpValues.getCalcTotalBritaM3());
                    if (_tmp_49 == null) {
                        statement.bindNull(58);
                    } else {
                        statement.bindString(58, _tmp_49);
                    }
                    final String _tmp_50 = converter.formatDecimal(_tmpValues.getCalcValorCompraMaterialCimentoSc50kg());
                    if (_tmp_50 == null) {
                        statement.bindNull(59);
                    } else {
                        statement.bindString(59, _tmp_50);
                    }
                    final String _tmp_51 = converter.formatDecimal(_tmpValues.getCalcValorCompraMaterialCalSc20kg());
                    if (_tmp_51 == null) {
                        statement.bindNull(60);
                    } else {
                        statement.bindString(60, _tmp_51);
                    }
                    final String _tmp_52 = converter.formatDecimal(_tmpValues.getCalcValorCompraMaterialAreiaM3());
                    if (_tmp_52 == null) {
                        statement.bindNull(61);
                    } else {
                        statement.bindString(61, _tmp_52);
                    }
                    final String _tmp_53 = converter.formatDecimal(_tmpValues.getCalcValorCompraMaterialNortetor());
                    if (_tmp_53 == null) {
                        statement.bindNull(62);
                    } else {
                        statement.bindString(62, _tmp_53);
                    }
                    final String _tmp_54 = converter.formatDecimal(_tmpValues.getCalcValorCompraMaterialRejunte());
                    if (_tmp_54 == null) {
                        statement.bindNull(63);
                    } else {
                        statement.bindString(63, _tmp_54);
                    }
                    final String _tmp_55 = converter.formatDecimal(_tmpValues.getCalcValorCompraMaterialCeramica());
                    if (_tmp_55 == null) {
                        statement.bindNull(64);
                    } else {
                        statement.bindString(64, _tmp_55);
                    }
                    final String _tmp_56 = converter.formatDecimal(_tmpValues.getCalcValorCompraMaterialBritaM3());
                    if (_tmp_56 == null) {
                        statement.bindNull(65);
                    } else {
                        statement.bindString(65, _tmp_56);
                    }
                    final String _tmp_57 = converter.formatDecimal(_tmpValues.getCalcCustoMaterialM2());
                    if (_tmp_57 == null) {
                        statement.bindNull(66);
                    } else {
                        statement.bindString(66, _tmp_57);
                    }
                    // Obs and result again take 67 and 68 as raw strings, and tipo and
                    // tipo_nortetor take 69 and 70 as integers, mirroring the insert adapter.
                    if (_tmpValues.getObs() == null) {
                        statement.bindNull(67);
                    } else {
                        statement.bindString(67, _tmpValues.getObs());
                    }
                    if (_tmpValues.getResult() == null) {
                        statement.bindNull(68);
                    } else {
                        statement.bindString(68, _tmpValues.getResult());
                    }
                    if (_tmpValues.getTipo() == null) {
                        statement.bindNull(69);
                    } else {
                        statement.bindLong(69, _tmpValues.getTipo());
                    }
                    if (_tmpValues.getTipoNortetor() == null) {
                        statement.bindNull(70);
                    } else {
                        statement.bindLong(70, _tmpValues.getTipoNortetor());
                    }
                } else {
                    // Updating a Historico whose values are null sets the 64 embedded columns to
                    // NULL, erasing stored values rather than keeping the old ones; afterwards
                    // findById returns that record with null values.
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                    statement.bindNull(31);
                    statement.bindNull(32);
                    statement.bindNull(33);
                    statement.bindNull(34);
                    statement.bindNull(35);
                    statement.bindNull(36);
                    statement.bindNull(37);
                    statement.bindNull(38);
                    statement.bindNull(39);
                    statement.bindNull(40);
                    statement.bindNull(41);
                    statement.bindNull(42);
                    statement.bindNull(43);
                    statement.bindNull(44);
                    statement.bindNull(45);
                    statement.bindNull(46);
                    statement.bindNull(47);
                    statement.bindNull(48);
                    statement.bindNull(49);
                    statement.bindNull(50);
                    statement.bindNull(51);
                    statement.bindNull(52);
                    statement.bindNull(53);
                    statement.bindNull(54);
                    statement.bindNull(55);
                    statement.bindNull(56);
                    statement.bindNull(57);
                    statement.bindNull(58);
                    statement.bindNull(59);
                    statement.bindNull(60);
                    statement.bindNull(61);
                    statement.bindNull(62);
                    statement.bindNull(63);
                    statement.bindNull(64);
                    statement.bindNull(65);
                    statement.bindNull(66);
                    statement.bindNull(67);
                    statement.bindNull(68);
                    statement.bindNull(69);
                    statement.bindNull(70);
                }
                // The WHERE id is bound last at 71; with a null id it matches no row, so the
                // update leaves the table unchanged without an error.
                if (value.getId() == null) {
                    statement.bindNull(71);
                } else {
                    statement.bindLong(71, value.getId());
                }
            }
        };
    }

    // Inserts one Historico and returns the id of the new row as reported by the insertion
    // adapter; if the insert fails, the exception leaves this method and nothing is kept.
    @Override
    public long insert(final Historico historico) {
        // Room throws here if this blocking call is made while a suspending transaction is open on
        // the database, which keeps this synchronous write from running in the middle of one.
        this.__db.assertNotSuspendingTransaction();
        // A transaction of its own wraps the single insert, so when the caller has already opened
        // one on this thread this becomes part of it and commits only with the caller's.
        this.__db.beginTransaction();
        try {
            // Binds the 70 columns through the insertion adapter and executes the statement; the
            // returned long is the inserted row's id, and a conflict on the OR ABORT insert throws
            // instead of returning.
            final long _result = this.__insertionAdapterOfHistorico.insertAndReturnId(historico);
            // Marks the transaction as committed; if an exception skips this line, endTransaction
            // in the finally block rolls the insert back.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs whether the insert succeeded or threw, so the transaction is always closed; on
            // the throwing path nothing is committed and the exception continues to the caller.
            this.__db.endTransaction();
        }
    }

    // Loads one Historico by id, or returns null when no row matches; the embedded values come
    // back as null when their 64 columns are all NULL, and otherwise as a new TileValues filled
    // field by field.
    @Override
    public Historico findById(final int id) {
        // SELECT * is safe to reorder on the table side because each column is found by name below
        // rather than by position; if more than one row had this id, only the first would be read.
        final String _sql = "SELECT * FROM tb_historico where id = ?";
        // Takes a query object from Room's shared pool with room for 1 argument; it is handed back
        // by release in the finally block, after which it must not be used here again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int id widens to long for binding, so any int value, negative ones included, is
        // passed through unchanged.
        _statement.bindLong(_argIndex, id);
        // Same thread check as in the write methods, done before the query opens a cursor.
        this.__db.assertNotSuspendingTransaction();
        // Runs the query with no cancellation signal, so it cannot be interrupted from outside,
        // and the cursor it returns must be closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name before reading the row; a renamed or
            // missing column throws here, so a table change that drops one of these 70 names fails
            // before any field is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clienteId");
            final int _cursorIndexOfCalculation = CursorUtil.getColumnIndexOrThrow(_cursor, "calculo");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observacao");
            final int _cursorIndexOfMenuType = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoMenu");
            // The embedded columns are looked up the same way as the Historico ones, because in
            // this table they sit in the same row as the record's own fields.
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historico_id");
            final int _cursorIndexOfCeramica = CursorUtil.getColumnIndexOrThrow(_cursor, "ceramica");
            final int _cursorIndexOfPerdaDaCeramica = CursorUtil.getColumnIndexOrThrow(_cursor, "perda_da_ceramica");
            final int _cursorIndexOfRejunte = CursorUtil.getColumnIndexOrThrow(_cursor, "rejunte");
            final int _cursorIndexOfVolumeExecutadoM3 = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_executado_m3");
            final int _cursorIndexOfAreaParadigmaM2 = CursorUtil.getColumnIndexOrThrow(_cursor, "area_paradigma_m2");
            final int _cursorIndexOfTipoColagem = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_colagem");
            final int _cursorIndexOfNortetorKg = CursorUtil.getColumnIndexOrThrow(_cursor, "nortetor_kg");
            final int _cursorIndexOfColagemRecomendado = CursorUtil.getColumnIndexOrThrow(_cursor, "colagem_recomendado");
            final int _cursorIndexOfAreaTotalExecutadaM2 = CursorUtil.getColumnIndexOrThrow(_cursor, "area_total_executada_m2");
            final int _cursorIndexOfCalcConsumoBrita = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_consumo_brita");
            final int _cursorIndexOfCalConsumoNortetor = CursorUtil.getColumnIndexOrThrow(_cursor, "cal_consumo_nortetor");
            final int _cursorIndexOfCalConsumoRejunte = CursorUtil.getColumnIndexOrThrow(_cursor, "cal_consumo_rejunte");
            final int _cursorIndexOfCalConsumoCeramica = CursorUtil.getColumnIndexOrThrow(_cursor, "cal_consumo_ceramica");
            final int _cursorIndexOfCalConsumoAditivo = CursorUtil.getColumnIndexOrThrow(_cursor, "cal_consumo_aditivo");
            final int _cursorIndexOfCalCustoMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "cal_custo_material");
            final int _cursorIndexOfComprimento = CursorUtil.getColumnIndexOrThrow(_cursor, "comprimento");
            final int _cursorIndexOfLargura = CursorUtil.getColumnIndexOrThrow(_cursor, "largura");
            final int _cursorIndexOfEspessura = CursorUtil.getColumnIndexOrThrow(_cursor, "espessura");
            final int _cursorIndexOfAreia = CursorUtil.getColumnIndexOrThrow(_cursor, "areia");
            final int _cursorIndexOfBrita = CursorUtil.getColumnIndexOrThrow(_cursor, "brita");
            final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
            final int _cursorIndexOfCimento = CursorUtil.getColumnIndexOrThrow(_cursor, "cimento");
            final int _cursorIndexOfCimentoM3Kg = CursorUtil.getColumnIndexOrThrow(_cursor, "cimento_m3_kg");
            final int _cursorIndexOfAditivo = CursorUtil.getColumnIndexOrThrow(_cursor, "aditivo");
            final int _cursorIndexOfMaoObra = CursorUtil.getColumnIndexOrThrow(_cursor, "mao_obra");
            final int _cursorIndexOfCalcBrita = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_brita");
            final int _cursorIndexOfEmbalagemM2 = CursorUtil.getColumnIndexOrThrow(_cursor, "embalagem_m2");
            final int _cursorIndexOfCustoTotalDireto = CursorUtil.getColumnIndexOrThrow(_cursor, "custo_total_direto");
            final int _cursorIndexOfCalcCimentoKg = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_cimento_kg");
            final int _cursorIndexOfCalcCalKg = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_cal_kg");
            final int _cursorIndexOfCalcAreiaM = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_areia_m");
            final int _cursorIndexOfCalcAditivo = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_aditivo");
            final int _cursorIndexOfCalcCimentoSc50kg = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_cimento_sc_50kg");
            final int _cursorIndexOfCalcCalSc20kg = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_cal_sc_20kg");
            final int _cursorIndexOfCalcAreiaM3 = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_areia_m3");
            final int _cursorIndexOfCalcAditivoKg = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_aditivo_kg");
            final int _cursorIndexOfCalcBritaM3 = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_brita_m3");
            final int _cursorIndexOfDimensaoCeramicaComprimento = CursorUtil.getColumnIndexOrThrow(_cursor, "dimensao_ceramica_comprimento");
            final int _cursorIndexOfDimensaoCeramicaLargura = CursorUtil.getColumnIndexOrThrow(_cursor, "dimensao_ceramica_largura");
            final int _cursorIndexOfAreaAplicadaComprimento = CursorUtil.getColumnIndexOrThrow(_cursor, "area_aplicada_comprimento");
            final int _cursorIndexOfAreaAplicadaLargura = CursorUtil.getColumnIndexOrThrow(_cursor, "area_aplicada_largura");
            final int _cursorIndexOfCompraDeMateialPEstaObra = CursorUtil.getColumnIndexOrThrow(_cursor, "compra_de_mateial_p_esta_obra");
            final int _cursorIndexOfCalcValorCompraAditivo = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_valor_compra_aditivo");
            final int _cursorIndexOfCalcTotalMaoObra = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_total_mao_obra");
            final int _cursorIndexOfCalcFacaM2 = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_faca_m2");
            final int _cursorIndexOfCalcTotalCimentoSc50kg = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_total_cimento_sc_50kg");
            final int _cursorIndexOfCalcTotalAreiaM3 = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_total_areia_m3");
            final int _cursorIndexOfCalcTotalAditivo = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_total_aditivo");
            final int _cursorIndexOfCalcTotalBrita = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_total_brita");
            final int _cursorIndexOfCalcTotalBritaM3 = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_total_brita_m3");
            final int _cursorIndexOfCalcValorCompraMaterialCimentoSc50kg = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_valor_compra_material_cimento_sc_50kg");
            final int _cursorIndexOfCalcValorCompraMaterialCalSc20kg = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_valor_compra_material_cal_sc_20kg");
            final int _cursorIndexOfCalcValorCompraMaterialAreiaM3 = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_valor_compra_material_areia_m3");
            final int _cursorIndexOfCalcValorCompraMaterialNortetor = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_valor_compra_material_nortetor");
            final int _cursorIndexOfCalcValorCompraMaterialRejunte = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_valor_compra_material_rejunte");
            final int _cursorIndexOfCalcValorCompraMaterialCeramica = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_valor_compra_material_ceramica");
            final int _cursorIndexOfCalcValorCompraMaterialBritaM3 = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_valor_compra_material_brita_m3");
            final int _cursorIndexOfCalcCustoMaterialM2 = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_custo_material_m2");
            final int _cursorIndexOfObs = CursorUtil.getColumnIndexOrThrow(_cursor, "obs");
            final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
            final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
            final int _cursorIndexOfTipoNortetor = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_nortetor");
            // Reads at most one row: when moveToFirst finds none, the result is null, and any rows
            // after the first are ignored.
            final Historico _result;
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                // getInt returns 0 for a NULL column, so isNull is tested first to keep a missing
                // id as null rather than turning it into 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpClientId;
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                    _tmpClientId = null;
                } else {
                    _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
                }
                final String _tmpCalculation;
                // getString returns null for a NULL column, so the text fields need no isNull
                // check and pass straight into the Historico constructor.
                _tmpCalculation = _cursor.getString(_cursorIndexOfCalculation);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpObservation;
                _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
                final Integer _tmpMenuType;
                // Same null handling as the ids: a NULL `tipoMenu` stays null instead of becoming
                // 0.
                if (_cursor.isNull(_cursorIndexOfMenuType)) {
                    _tmpMenuType = null;
                } else {
                    _tmpMenuType = _cursor.getInt(_cursorIndexOfMenuType);
                }
                final TileValues _tmpValues;
                // The embedded values stay null only when every one of their columns is null
                if (_cursor.isNull(_cursorIndexOfRecordId) && _cursor.isNull(_cursorIndexOfHistoryId) && _cursor.isNull(_cursorIndexOfCeramica) && _cursor.isNull(_cursorIndexOfPerdaDaCeramica) && _cursor.isNull(_cursorIndexOfRejunte) && _cursor.isNull(_cursorIndexOfVolumeExecutadoM3) && _cursor.isNull(_cursorIndexOfAreaParadigmaM2) && _cursor.isNull(_cursorIndexOfTipoColagem) && _cursor.isNull(_cursorIndexOfNortetorKg) && _cursor.isNull(_cursorIndexOfColagemRecomendado) && _cursor.isNull(_cursorIndexOfAreaTotalExecutadaM2) && _cursor.isNull(_cursorIndexOfCalcConsumoBrita) && _cursor.isNull(_cursorIndexOfCalConsumoNortetor) && _cursor.isNull(_cursorIndexOfCalConsumoRejunte) && _cursor.isNull(_cursorIndexOfCalConsumoCeramica) && _cursor.isNull(_cursorIndexOfCalConsumoAditivo) && _cursor.isNull(_cursorIndexOfCalCustoMaterial) && _cursor.isNull(_cursorIndexOfComprimento) && _cursor.isNull(_cursorIndexOfLargura) && _cursor.isNull(_cursorIndexOfEspessura) && _cursor.isNull(_cursorIndexOfAreia) && _cursor.isNull(_cursorIndexOfBrita) && _cursor.isNull(_cursorIndexOfCal) && _cursor.isNull(_cursorIndexOfCimento) && _cursor.isNull(_cursorIndexOfCimentoM3Kg) && _cursor.isNull(_cursorIndexOfAditivo) && _cursor.isNull(_cursorIndexOfMaoObra) && _cursor.isNull(_cursorIndexOfCalcBrita) && _cursor.isNull(_cursorIndexOfEmbalagemM2) && _cursor.isNull(_cursorIndexOfCustoTotalDireto) && _cursor.isNull(_cursorIndexOfCalcCimentoKg) && _cursor.isNull(_cursorIndexOfCalcCalKg) && _cursor.isNull(_cursorIndexOfCalcAreiaM) && _cursor.isNull(_cursorIndexOfCalcAditivo) && _cursor.isNull(_cursorIndexOfCalcCimentoSc50kg) && _cursor.isNull(_cursorIndexOfCalcCalSc20kg) && _cursor.isNull(_cursorIndexOfCalcAreiaM3) && _cursor.isNull(_cursorIndexOfCalcAditivoKg) && _cursor.isNull(_cursorIndexOfCalcBritaM3) && _cursor.isNull(_cursorIndexOfDimensaoCeramicaComprimento) && _cursor.isNull(_cursorIndexOfDimensaoCeramicaLargura) && _cursor.isNull(_cursorIndexOfAreaAplicadaComprimento) && _cursor.isNull(_cursorIndexOfAreaAplicadaLargura) && _cursor.isNull(_cursorIndexOfCompraDeMateialPEstaObra) && _cursor.isNull(_cursorIndexOfCalcValorCompraAditivo) && _cursor.isNull(_cursorIndexOfCalcTotalMaoObra) && _cursor.isNull(_cursorIndexOfCalcFacaM2) && _cursor.isNull(_cursorIndexOfCalcTotalCimentoSc50kg) && _cursor.isNull(_cursorIndexOfCalcTotalAreiaM3) && _cursor.isNull(_cursorIndexOfCalcTotalAditivo) && _cursor.isNull(_cursorIndexOfCalcTotalBrita) && _cursor.isNull(_cursorIndexOfCalcTotalBritaM3) && _cursor.isNull(_cursorIndexOfCalcValorCompraMaterialCimentoSc50kg) && _cursor.isNull(_cursorIndexOfCalcValorCompraMaterialCalSc20kg) && _cursor.isNull(_cursorIndexOfCalcValorCompraMaterialAreiaM3) && _cursor.isNull(_cursorIndexOfCalcValorCompraMaterialNortetor) && _cursor.isNull(_cursorIndexOfCalcValorCompraMaterialRejunte) && _cursor.isNull(_cursorIndexOfCalcValorCompraMaterialCeramica) && _cursor.isNull(_cursorIndexOfCalcValorCompraMaterialBritaM3) && _cursor.isNull(_cursorIndexOfCalcCustoMaterialM2) && _cursor.isNull(_cursorIndexOfObs) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfTipo) && _cursor.isNull(_cursorIndexOfTipoNortetor)) {
                    // A row written with null values, or with every embedded field bound as NULL,
                    // gives a Historico whose values are null, so an embedded object whose fields
                    // are all null does not survive a save and reload as an object.
                    _tmpValues = null;
                } else {
                    // Built empty and then filled through setters, so TileValues needs a
                    // no-argument constructor and one setter per column read below.
                    _tmpValues = new TileValues();
                    final Integer _tmpRecordId;
                    if (_cursor.isNull(_cursorIndexOfRecordId)) {
                        _tmpRecordId = null;
                    } else {
                        _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
                    }
                    // The record id gets the same isNull handling as the other integers, so a row
                    // with no `_id` still yields a TileValues if any other embedded column has a
                    // value.
                    _tmpValues.setRecordId(_tmpRecordId);
                    final Integer _tmpHistoryId;
                    if (_cursor.isNull(_cursorIndexOfHistoryId)) {
                        _tmpHistoryId = null;
                    } else {
                        _tmpHistoryId = _cursor.getInt(_cursorIndexOfHistoryId);
                    }
                    _tmpValues.setHistoryId(_tmpHistoryId);
                    final String _tmp;
                    // Each decimal column is read as text and handed to parseDecimal, which must
                    // accept what formatDecimal wrote; a NULL column reaches it as a null string.
                    _tmp = _cursor.getString(_cursorIndexOfCeramica);
                    _tmpValues.setCeramica(converter.parseDecimal(_tmp));
                    final String _tmp_1;
                    _tmp_1 = _cursor.getString(_cursorIndexOfPerdaDaCeramica);
                    _tmpValues.setPerdaDaCeramica(converter.parseDecimal(_tmp_1));
                    final String _tmp_2;
                    _tmp_2 = _cursor.getString(_cursorIndexOfRejunte);
                    _tmpValues.setRejunte(converter.parseDecimal(_tmp_2));
                    final String _tmp_3;
                    _tmp_3 = _cursor.getString(_cursorIndexOfVolumeExecutadoM3);
                    _tmpValues.setVolumeExecutadoM3(converter.parseDecimal(_tmp_3));
                    final String _tmp_4;
                    _tmp_4 = _cursor.getString(_cursorIndexOfAreaParadigmaM2);
                    _tmpValues.setAreaParadigmaM2(converter.parseDecimal(_tmp_4));
                    final String _tmp_5;
                    _tmp_5 = _cursor.getString(_cursorIndexOfTipoColagem);
                    // Read back through parseDecimal to match how the adapters stored it, as
                    // decimal text and not as an integer like `tipo`.
                    _tmpValues.setTipoColagem(converter.parseDecimal(_tmp_5));
                    final String _tmp_6;
                    _tmp_6 = _cursor.getString(_cursorIndexOfNortetorKg);
                    _tmpValues.setNortetorKg(converter.parseDecimal(_tmp_6));
                    final String _tmp_7;
                    _tmp_7 = _cursor.getString(_cursorIndexOfColagemRecomendado);
                    _tmpValues.setColagemRecomendado(converter.parseDecimal(_tmp_7));
                    final String _tmp_8;
                    _tmp_8 = _cursor.getString(_cursorIndexOfAreaTotalExecutadaM2);
                    _tmpValues.setAreaTotalExecutadaM2(converter.parseDecimal(_tmp_8));
                    final String _tmp_9;
                    _tmp_9 = _cursor.getString(_cursorIndexOfCalcConsumoBrita);
                    _tmpValues.setCalcConsumoBrita(converter.parseDecimal(_tmp_9));
                    final String _tmp_10;
                    _tmp_10 = _cursor.getString(_cursorIndexOfCalConsumoNortetor);
                    _tmpValues.setCalConsumoNortetor(converter.parseDecimal(_tmp_10));
                    final String _tmp_11;
                    _tmp_11 = _cursor.getString(_cursorIndexOfCalConsumoRejunte);
                    _tmpValues.setCalConsumoRejunte(converter.parseDecimal(_tmp_11));
                    final String _tmp_12;
                    _tmp_12 = _cursor.getString(_cursorIndexOfCalConsumoCeramica);
                    _tmpValues.setCalConsumoCeramica(converter.parseDecimal(_tmp_12));
                    final String _tmp_13;
                    _tmp_13 = _cursor.getString(_cursorIndexOfCalConsumoAditivo);
                    _tmpValues.setCalConsumoAditivo(converter.parseDecimal(_tmp_13));
                    final String _tmp_14;
                    _tmp_14 = _cursor.getString(_cursorIndexOfCalCustoMaterial);
                    _tmpValues.setCalCustoMaterial(converter.parseDecimal(_tmp_14));
                    final String _tmp_15;
                    _tmp_15 = _cursor.getString(_cursorIndexOfComprimento);
                    // Worked round trip: a `comprimento` value bound as text at position 24 by
                    // insert is read here from the column of the same name and turned back by
                    // parseDecimal.
                    _tmpValues.setComprimento(converter.parseDecimal(_tmp_15));
                    final String _tmp_16;
                    _tmp_16 = _cursor.getString(_cursorIndexOfLargura);
                    _tmpValues.setLargura(converter.parseDecimal(_tmp_16));
                    final String _tmp_17;
                    _tmp_17 = _cursor.getString(_cursorIndexOfEspessura);
                    _tmpValues.setEspessura(converter.parseDecimal(_tmp_17));
                    final String _tmp_18;
                    _tmp_18 = _cursor.getString(_cursorIndexOfAreia);
                    _tmpValues.setAreia(converter.parseDecimal(_tmp_18));
                    final String _tmp_19;
                    _tmp_19 = _cursor.getString(_cursorIndexOfBrita);
                    _tmpValues.setBrita(converter.parseDecimal(_tmp_19));
                    final String _tmp_20;
                    _tmp_20 = _cursor.getString(_cursorIndexOfCal);
                    _tmpValues.setCal(converter.parseDecimal(_tmp_20));
                    final String _tmp_21;
                    _tmp_21 = _cursor.getString(_cursorIndexOfCimento);
                    _tmpValues.setCimento(converter.parseDecimal(_tmp_21));
                    final String _tmp_22;
                    _tmp_22 = _cursor.getString(_cursorIndexOfCimentoM3Kg);
                    _tmpValues.setCimentoM3Kg(converter.parseDecimal(_tmp_22));
                    final String _tmp_23;
                    _tmp_23 = _cursor.getString(_cursorIndexOfAditivo);
                    _tmpValues.setAditivo(converter.parseDecimal(_tmp_23));
                    final String _tmp_24;
                    _tmp_24 = _cursor.getString(_cursorIndexOfMaoObra);
                    _tmpValues.setMaoObra(converter.parseDecimal(_tmp_24));
                    final String _tmp_25;
                    _tmp_25 = _cursor.getString(_cursorIndexOfCalcBrita);
                    _tmpValues.setCalcBrita(converter.parseDecimal(_tmp_25));
                    final String _tmp_26;
                    _tmp_26 = _cursor.getString(_cursorIndexOfEmbalagemM2);
                    _tmpValues.setEmbalagemM2(converter.parseDecimal(_tmp_26));
                    final String _tmp_27;
                    _tmp_27 = _cursor.getString(_cursorIndexOfCustoTotalDireto);
                    _tmpValues.setCustoTotalDireto(converter.parseDecimal(_tmp_27));
                    final String _tmp_28;
                    _tmp_28 = _cursor.getString(_cursorIndexOfCalcCimentoKg);
                    _tmpValues.setCalcCimentoKg(converter.parseDecimal(_tmp_28));
                    final String _tmp_29;
                    _tmp_29 = _cursor.getString(_cursorIndexOfCalcCalKg);
                    _tmpValues.setCalcCalKg(converter.parseDecimal(_tmp_29));
                    final String _tmp_30;
                    _tmp_30 = _cursor.getString(_cursorIndexOfCalcAreiaM);
                    _tmpValues.setCalcAreiaM(converter.parseDecimal(_tmp_30));
                    final String _tmp_31;
                    _tmp_31 = _cursor.getString(_cursorIndexOfCalcAditivo);
                    _tmpValues.setCalcAditivo(converter.parseDecimal(_tmp_31));
                    final String _tmp_32;
                    _tmp_32 = _cursor.getString(_cursorIndexOfCalcCimentoSc50kg);
                    _tmpValues.setCalcCimentoSc50kg(converter.parseDecimal(_tmp_32));
                    final String _tmp_33;
                    _tmp_33 = _cursor.getString(_cursorIndexOfCalcCalSc20kg);
                    _tmpValues.setCalcCalSc20kg(converter.parseDecimal(_tmp_33));
                    final String _tmp_34;
                    _tmp_34 = _cursor.getString(_cursorIndexOfCalcAreiaM3);
                    _tmpValues.setCalcAreiaM3(converter.parseDecimal(_tmp_34));
                    final String _tmp_35;
                    _tmp_35 = _cursor.getString(_cursorIndexOfCalcAditivoKg);
                    _tmpValues.setCalcAditivoKg(converter.parseDecimal(_tmp_35));
                    final String _tmp_36;
                    _tmp_36 = _cursor.getString(_cursorIndexOfCalcBritaM3);
                    _tmpValues.setCalcBritaM3(converter.parseDecimal(_tmp_36));
                    final String _tmp_37;
                    _tmp_37 = _cursor.getString(_cursorIndexOfDimensaoCeramicaComprimento);
                    _tmpValues.setDimensaoCeramicaComprimento(converter.parseDecimal(_tmp_37));
                    final String _tmp_38;
                    _tmp_38 = _cursor.getString(_cursorIndexOfDimensaoCeramicaLargura);
                    _tmpValues.setDimensaoCeramicaLargura(converter.parseDecimal(_tmp_38));
                    final String _tmp_39;
                    _tmp_39 = _cursor.getString(_cursorIndexOfAreaAplicadaComprimento);
                    _tmpValues.setAreaAplicadaComprimento(converter.parseDecimal(_tmp_39));
                    final String _tmp_40;
                    _tmp_40 = _cursor.getString(_cursorIndexOfAreaAplicadaLargura);
                    _tmpValues.setAreaAplicadaLargura(converter.parseDecimal(_tmp_40));
                    final String _tmp_41;
                    _tmp_41 = _cursor.getString(_cursorIndexOfCompraDeMateialPEstaObra);
                    // Looked up with the same spelling as in the INSERT and UPDATE column lists; a
                    // mismatch would make the lookup above throw.
                    _tmpValues.setCompraDeMateialPEstaObra(converter.parseDecimal(_tmp_41));
                    final String _tmp_42;
                    _tmp_42 = _cursor.getString(_cursorIndexOfCalcValorCompraAditivo);
                    _tmpValues.setCalcValorCompraAditivo(converter.parseDecimal(_tmp_42));
                    final String _tmp_43;
                    _tmp_43 = _cursor.getString(_cursorIndexOfCalcTotalMaoObra);
                    _tmpValues.setCalcTotalMaoObra(converter.parseDecimal(_tmp_43));
                    final String _tmp_44;
                    _tmp_44 = _cursor.getString(_cursorIndexOfCalcFacaM2);
                    _tmpValues.setCalcFacaM2(converter.parseDecimal(_tmp_44));
                    final String _tmp_45;
                    _tmp_45 = _cursor.getString(_cursorIndexOfCalcTotalCimentoSc50kg);
                    _tmpValues.setCalcTotalCimentoSc50kg(converter.parseDecimal(_tmp_45));
                    final String _tmp_46;
                    _tmp_46 = _cursor.getString(_cursorIndexOfCalcTotalAreiaM3);
                    _tmpValues.setCalcTotalAreiaM3(converter.parseDecimal(_tmp_46));
                    final String _tmp_47;
                    _tmp_47 = _cursor.getString(_cursorIndexOfCalcTotalAditivo);
                    _tmpValues.setCalcTotalAditivo(converter.parseDecimal(_tmp_47));
                    final String _tmp_48;
                    _tmp_48 = _cursor.getString(_cursorIndexOfCalcTotalBrita);
                    _tmpValues.setCalcTotalBrita(converter.parseDecimal(_tmp_48));
                    final String _tmp_49;
                    _tmp_49 = _cursor.getString(_cursorIndexOfCalcTotalBritaM3);
                    _tmpValues.setCalcTotalBritaM3(converter.parseDecimal(_tmp_49));
                    final String _tmp_50;
                    _tmp_50 = _cursor.getString(_cursorIndexOfCalcValorCompraMaterialCimentoSc50kg);
                    _tmpValues.setCalcValorCompraMaterialCimentoSc50kg(converter.parseDecimal(_tmp_50));
                    final String _tmp_51;
                    _tmp_51 = _cursor.getString(_cursorIndexOfCalcValorCompraMaterialCalSc20kg);
                    _tmpValues.setCalcValorCompraMaterialCalSc20kg(converter.parseDecimal(_tmp_51));
                    final String _tmp_52;
                    _tmp_52 = _cursor.getString(_cursorIndexOfCalcValorCompraMaterialAreiaM3);
                    _tmpValues.setCalcValorCompraMaterialAreiaM3(converter.parseDecimal(_tmp_52));
                    final String _tmp_53;
                    _tmp_53 = _cursor.getString(_cursorIndexOfCalcValorCompraMaterialNortetor);
                    _tmpValues.setCalcValorCompraMaterialNortetor(converter.parseDecimal(_tmp_53));
                    final String _tmp_54;
                    _tmp_54 = _cursor.getString(_cursorIndexOfCalcValorCompraMaterialRejunte);
                    _tmpValues.setCalcValorCompraMaterialRejunte(converter.parseDecimal(_tmp_54));
                    final String _tmp_55;
                    _tmp_55 = _cursor.getString(_cursorIndexOfCalcValorCompraMaterialCeramica);
                    _tmpValues.setCalcValorCompraMaterialCeramica(converter.parseDecimal(_tmp_55));
                    final String _tmp_56;
                    _tmp_56 = _cursor.getString(_cursorIndexOfCalcValorCompraMaterialBritaM3);
                    _tmpValues.setCalcValorCompraMaterialBritaM3(converter.parseDecimal(_tmp_56));
                    final String _tmp_57;
                    _tmp_57 = _cursor.getString(_cursorIndexOfCalcCustoMaterialM2);
                    _tmpValues.setCalcCustoMaterialM2(converter.parseDecimal(_tmp_57));
                    final String _tmpObs;
                    _tmpObs = _cursor.getString(_cursorIndexOfObs);
                    // Obs and result are copied as stored, with no conversion, and may be null.
                    _tmpValues.setObs(_tmpObs);
                    final String _tmpResult;
                    _tmpResult = _cursor.getString(_cursorIndexOfResult);
                    _tmpValues.setResult(_tmpResult);
                    final Integer _tmpTipo;
                    // The two integer fields keep NULL as null through the isNull check, matching
                    // how the adapters bound them with bindNull.
                    if (_cursor.isNull(_cursorIndexOfTipo)) {
                        _tmpTipo = null;
                    } else {
                        _tmpTipo = _cursor.getInt(_cursorIndexOfTipo);
                    }
                    _tmpValues.setTipo(_tmpTipo);
                    final Integer _tmpTipoNortetor;
                    if (_cursor.isNull(_cursorIndexOfTipoNortetor)) {
                        _tmpTipoNortetor = null;
                    } else {
                        _tmpTipoNortetor = _cursor.getInt(_cursorIndexOfTipoNortetor);
                    }
                    _tmpValues.setTipoNortetor(_tmpTipoNortetor);
                }
                // The seven arguments follow the constructor's order: id, client id, calculation,
                // title, observation, menu type and the values object, which may be null.
                _result = new Historico(_tmpId,_tmpClientId,_tmpCalculation,_tmpTitle,_tmpObservation,_tmpMenuType,_tmpValues);
            } else {
                // No row with this id, so callers must expect null from this method.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to the pool, and both steps
            // run even if reading a column throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Overwrites the stored row that has this Historico's id with every field of the passed
    // object; an id that matches no row changes nothing and raises no error, since the count of
    // changed rows is not returned.
    @Override
    public void update(final Historico historico) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Binds the 71 placeholders and executes the update; a conflict on the OR ABORT
            // statement throws here, and the finally block then rolls the transaction back.
            this.__updateAdapterOfHistorico.handle(historico);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Removes the row with this Historico's id; a null or unknown id removes nothing and reports
    // nothing, because the count of deleted rows is not returned.
    @Override
    public void delete(final Historico historico) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Binds only the id and executes the delete inside the transaction opened above; it
            // commits only when setTransactionSuccessful is reached.
            this.__deletionAdapterOfHistorico.handle(historico);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
