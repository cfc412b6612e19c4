/*
 * Builds the app's one Room database and moves an existing version 6 database to version 7.
 * getDatabase creates the instance on the first call and stores it in the companion object. It
 * registers migration6to7 and a fallback that recreates all tables for any other upgrade path. On
 * a brand-new file, a callback seeds a default price list on a background thread through the same
 * instance. The migration rebuilds tb_valores and tb_historico to add seven text columns while
 * keeping their rows. It then creates two new tables, tb_material and tb_historico_material.
 */
package br.com.fennevex.data.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cliente.dao.HistoricoMaterialDao
import app.cliente.dao.MaterialDao
import app.cliente.dao.ProfileDao
import app.cliente.dao.RecordDao
import app.cliente.dao.TransactionDao
import app.budget.PriceList
import java.util.concurrent.Executors

/**
 * Room generates the concrete subclass, and each abstract getter below returns a DAO bound to this
 * database. The getter names do not match the DAO types: getHistoricoDao returns TransactionDao,
 * getCalculoDao returns RecordDao, and getValoresDao returns ProfileDao.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun getHistoricoDao(): TransactionDao
    abstract fun getCalculoDao(): RecordDao
    /**
     * The onCreate callback uses this getter to insert the default PriceList.
     */
    abstract fun getValoresDao(): ProfileDao
    abstract fun getMaterialDao(): MaterialDao
    abstract fun getHistoricoMaterialDao(): HistoricoMaterialDao

    companion object {
        /**
         * Stays null until getDatabase first runs. After that it holds the single built database
         * that every later call returns.
         */
        private var instance: AppDatabase? = null

        /**
         * Works in order: rebuild tb_valores, rebuild tb_historico, then create tb_material and
         * tb_historico_material. Room checks every table against its expected schema after this
         * method returns. A mismatch in a column name, type, NOT NULL flag, index or foreign key
         * stops the database from opening.
         */
        private val migration6to7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // Matches the old tb_valores column for column, plus brita, cimento_m3_kg,
                // calc_brita, calc_cimento_kg, calc_cal_kg, calc_areia_m and calc_aditivo.
                // historico_id may be null. Where foreign keys are enforced, deleting a
                // tb_historico row also deletes the tb_valores rows that point at it.
                database.execSQL(
                    "CREATE TABLE `new_tb_valores` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `historico_id` INTEGER, `ceramica` TEXT NOT NULL, `perda_da_ceramica` TEXT NOT NULL, `rejunte` TEXT NOT NULL, `volume_executado_m3` TEXT NOT NULL, `area_paradigma_m2` TEXT NOT NULL, `tipo_colagem` TEXT NOT NULL, `nortetor_kg` TEXT NOT NULL, `colagem_recomendado` TEXT NOT NULL, `area_total_executada_m2` TEXT NOT NULL, `calc_consumo_brita` TEXT NOT NULL, `cal_consumo_nortetor` TEXT NOT NULL, `cal_consumo_rejunte` TEXT NOT NULL, `cal_consumo_ceramica` TEXT NOT NULL, `cal_consumo_aditivo` TEXT NOT NULL, `cal_custo_material` TEXT NOT NULL, `comprimento` TEXT NOT NULL, `largura` TEXT NOT NULL, `espessura` TEXT NOT NULL, `areia` TEXT NOT NULL, `brita` TEXT NOT NULL, `cal` TEXT NOT NULL, `cimento` TEXT NOT NULL, `cimento_m3_kg` TEXT NOT NULL, `aditivo` TEXT NOT NULL, `mao_obra` TEXT NOT NULL, `calc_brita` TEXT NOT NULL, `embalagem_m2` TEXT NOT NULL, `custo_total_direto` TEXT NOT NULL, `calc_cimento_kg` TEXT NOT NULL, `calc_cal_kg` TEXT NOT NULL, `calc_areia_m` TEXT NOT NULL, `calc_aditivo` TEXT NOT NULL, `calc_cimento_sc_50kg` TEXT NOT NULL, `calc_cal_sc_20kg` TEXT NOT NULL, `calc_areia_m3` TEXT NOT NULL, `calc_aditivo_kg` TEXT NOT NULL, `calc_brita_m3` TEXT NOT NULL, `dimensao_ceramica_comprimento` TEXT NOT NULL, `dimensao_ceramica_largura` TEXT NOT NULL, `area_aplicada_comprimento` TEXT NOT NULL, `area_aplicada_largura` TEXT NOT NULL, `compra_de_mateial_p_esta_obra` TEXT NOT NULL, `calc_valor_compra_aditivo` TEXT NOT NULL, `calc_total_mao_obra` TEXT NOT NULL, `calc_faca_m2` TEXT NOT NULL, `calc_total_cimento_sc_50kg` TEXT NOT NULL, `calc_total_areia_m3` TEXT NOT NULL, `calc_total_aditivo` TEXT NOT NULL, `calc_total_brita` TEXT NOT NULL, `calc_total_brita_m3` TEXT NOT NULL, `calc_valor_compra_material_cimento_sc_50kg` TEXT NOT NULL, `calc_valor_compra_material_cal_sc_20kg` TEXT NOT NULL, `calc_valor_compra_material_areia_m3` TEXT NOT NULL, `calc_valor_compra_material_nortetor` TEXT NOT NULL, `calc_valor_compra_material_rejunte` TEXT NOT NULL, `calc_valor_compra_material_ceramica` TEXT NOT NULL, `calc_valor_compra_material_brita_m3` TEXT NOT NULL, `calc_custo_material_m2` TEXT NOT NULL, `obs` TEXT NOT NULL, `result` TEXT NOT NULL, `tipo` INTEGER, `tipo_nortetor` INTEGER, FOREIGN KEY(`historico_id`) REFERENCES `tb_historico`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE );"

                )

                // The columns are named explicitly, so the column order of the two tables does not
                // have to match. The existing _id values are copied unchanged.
                // The seven columns that the old table lacks are NOT NULL, so each copied row gets the
                // text 0 in them, as tb_historico's copy below does.
                database.execSQL(
                    "INSERT INTO new_tb_valores (`_id`, `historico_id` , `ceramica` , `perda_da_ceramica` , `rejunte` , `volume_executado_m3` , `area_paradigma_m2` , `tipo_colagem` , `nortetor_kg` , `colagem_recomendado` , `area_total_executada_m2` , `calc_consumo_brita` , `cal_consumo_nortetor` , `cal_consumo_rejunte` , `cal_consumo_ceramica` , `cal_consumo_aditivo` , `cal_custo_material` , `comprimento` , `largura` , `espessura` , `areia`  , `cal` , `cimento`  , `aditivo` , `mao_obra`  , `embalagem_m2` , `custo_total_direto`  , `calc_cimento_sc_50kg` , `calc_cal_sc_20kg` , `calc_areia_m3` , `calc_aditivo_kg` , `calc_brita_m3` , `dimensao_ceramica_comprimento` , `dimensao_ceramica_largura` , `area_aplicada_comprimento` , `area_aplicada_largura` , `compra_de_mateial_p_esta_obra` , `calc_valor_compra_aditivo` , `calc_total_mao_obra` , `calc_faca_m2` , `calc_total_cimento_sc_50kg` , `calc_total_areia_m3` , `calc_total_aditivo` , `calc_total_brita` , `calc_total_brita_m3` , `calc_valor_compra_material_cimento_sc_50kg` , `calc_valor_compra_material_cal_sc_20kg` , `calc_valor_compra_material_areia_m3` , `calc_valor_compra_material_nortetor` , `calc_valor_compra_material_rejunte` , `calc_valor_compra_material_ceramica` , `calc_valor_compra_material_brita_m3` , `calc_custo_material_m2` , `obs` , `result` , `tipo` , `tipo_nortetor`, `brita`, `cimento_m3_kg`, `calc_brita`, `calc_cimento_kg`, `calc_cal_kg`, `calc_areia_m`, `calc_aditivo`)\n" +
                            "                     SELECT `_id`, `historico_id` , `ceramica` , `perda_da_ceramica` , `rejunte` , `volume_executado_m3` , `area_paradigma_m2` , `tipo_colagem` , `nortetor_kg` , `colagem_recomendado` , `area_total_executada_m2` , `calc_consumo_brita` , `cal_consumo_nortetor` , `cal_consumo_rejunte` , `cal_consumo_ceramica` , `cal_consumo_aditivo` , `cal_custo_material` , `comprimento` , `largura` , `espessura` , `areia`  , `cal` , `cimento`  , `aditivo` , `mao_obra`  , `embalagem_m2` , `custo_total_direto`  , `calc_cimento_sc_50kg` , `calc_cal_sc_20kg` , `calc_areia_m3` , `calc_aditivo_kg` , `calc_brita_m3` , `dimensao_ceramica_comprimento` , `dimensao_ceramica_largura` , `area_aplicada_comprimento` , `area_aplicada_largura` , `compra_de_mateial_p_esta_obra` , `calc_valor_compra_aditivo` , `calc_total_mao_obra` , `calc_faca_m2` , `calc_total_cimento_sc_50kg` , `calc_total_areia_m3` , `calc_total_aditivo` , `calc_total_brita` , `calc_total_brita_m3` , `calc_valor_compra_material_cimento_sc_50kg` , `calc_valor_compra_material_cal_sc_20kg` , `calc_valor_compra_material_areia_m3` , `calc_valor_compra_material_nortetor` , `calc_valor_compra_material_rejunte` , `calc_valor_compra_material_ceramica` , `calc_valor_compra_material_brita_m3` , `calc_custo_material_m2` , `obs` , `result` , `tipo` , `tipo_nortetor`, '0', '0', '0', '0', '0', '0', '0'" +
                            "\nFROM tb_valores"
                )

                // The old table is dropped only after its rows are in new_tb_valores. Room runs
                // the upgrade inside a transaction, so a failed statement rolls the whole
                // migration back instead of leaving half-copied tables.
                database.execSQL("DROP TABLE tb_valores")

                // The renamed table takes the name that Room's schema and the DAOs query.
                database.execSQL("ALTER TABLE new_tb_valores RENAME TO tb_valores")

                // Dropping the old table also dropped its index, so it is created again. Its name
                // follows Room's index_<table>_<column> pattern, which the schema check compares
                // against.
                database.execSQL("CREATE INDEX `index_tb_valores_historico_id` ON `tb_valores` (`historico_id`);")

                // Holds the same value columns as tb_valores, all nullable, plus id, clienteId and
                // tipoMenu. Only calculo, title and observacao are NOT NULL. The copy below gives
                // every column a value, so these defaults are never applied during the migration.
                database.execSQL(
                    "CREATE TABLE `new_tb_historico` " +
                            "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`clienteId` INTEGER, " +

                            "`calculo` TEXT NOT NULL DEFAULT null , " +
                            "`title` TEXT NOT NULL DEFAULT null , " +
                            "`observacao` TEXT NOT NULL DEFAULT null, " +
                            "`tipoMenu` INTEGER, `_id` INTEGER, `historico_id` INTEGER, " +
                            "`ceramica` TEXT, `perda_da_ceramica` TEXT, `rejunte` TEXT, `volume_executado_m3` TEXT, " +
                            "`area_paradigma_m2` TEXT, `tipo_colagem` TEXT, `nortetor_kg` TEXT, " +
                            "`colagem_recomendado` TEXT, `area_total_executada_m2` TEXT, `calc_consumo_brita` TEXT, " +
                            "`cal_consumo_nortetor` TEXT, `cal_consumo_rejunte` TEXT, `cal_consumo_ceramica` TEXT, " +
                            "`cal_consumo_aditivo` TEXT, `cal_custo_material` TEXT, `comprimento` TEXT, " +
                            "`largura` TEXT, `espessura` TEXT, `areia` TEXT, `brita` TEXT, `cal` TEXT, `cimento` TEXT, " +
                            "`cimento_m3_kg` TEXT, `aditivo` TEXT, `mao_obra` TEXT, `calc_brita` TEXT, `embalagem_m2` TEXT, " +
                            "`custo_total_direto` TEXT, `calc_cimento_kg` TEXT, `calc_cal_kg` TEXT, `calc_areia_m` TEXT, " +
                            "`calc_aditivo` TEXT, `calc_cimento_sc_50kg` TEXT, `calc_cal_sc_20kg` TEXT, `calc_areia_m3` TEXT, " +
                            "`calc_aditivo_kg` TEXT, `calc_brita_m3` TEXT, `dimensao_ceramica_comprimento` TEXT, " +
                            "`dimensao_ceramica_largura` TEXT, `area_aplicada_comprimento` TEXT, `area_aplicada_largura` TEXT, " +
                            "`compra_de_mateial_p_esta_obra` TEXT, `calc_valor_compra_aditivo` TEXT, `calc_total_mao_obra` TEXT, " +
                            "`calc_faca_m2` TEXT, `calc_total_cimento_sc_50kg` TEXT, `calc_total_areia_m3` TEXT, " +
                            "`calc_total_aditivo` TEXT, `calc_total_brita` TEXT, `calc_total_brita_m3` TEXT, " +
                            "`calc_valor_compra_material_cimento_sc_50kg` TEXT, " +
                            "`calc_valor_compra_material_cal_sc_20kg` TEXT, " +
                            "`calc_valor_compra_material_areia_m3` TEXT, " +
                            "`calc_valor_compra_material_nortetor` TEXT, `calc_valor_compra_material_rejunte` TEXT, " +
                            "`calc_valor_compra_material_ceramica` TEXT, `calc_valor_compra_material_brita_m3` TEXT, " +
                            "`calc_custo_material_m2` TEXT, `obs` TEXT, `result` TEXT, `tipo` INTEGER, `tipo_nortetor` INTEGER);"
                )

                // Copies each history row with its id unchanged. The seven added columns get the
                // text 0. A double-quoted "0" is first read as a column name, and since no column
                // is called 0, SQLite falls back to the string. If any old row has null in
                // calculo, title or observacao, the NOT NULL check fails this insert and with it
                // the whole migration.
                database.execSQL(
                    "INSERT INTO " +
                            " `new_tb_historico` (`id`, `clienteId` , `calculo`  , `title`  , `observacao`  , `tipoMenu` , `_id` , `historico_id` , `ceramica` , `perda_da_ceramica` , `rejunte` , `volume_executado_m3` , `area_paradigma_m2` , `tipo_colagem` , `nortetor_kg` , `colagem_recomendado` , `area_total_executada_m2` , `calc_consumo_brita` , `cal_consumo_nortetor` , `cal_consumo_rejunte` , `cal_consumo_ceramica` , `cal_consumo_aditivo` , `cal_custo_material` , `comprimento` , `largura` , `espessura` , `areia` , `cal` , `cimento`  , `aditivo` , `mao_obra`  , `embalagem_m2` , `custo_total_direto` , `calc_cimento_sc_50kg` , `calc_cal_sc_20kg` , `calc_areia_m3` , `calc_aditivo_kg` , `calc_brita_m3` , `dimensao_ceramica_comprimento` , `dimensao_ceramica_largura` , `area_aplicada_comprimento` , `area_aplicada_largura` , `compra_de_mateial_p_esta_obra` , `calc_valor_compra_aditivo` , `calc_total_mao_obra` , `calc_faca_m2` , `calc_total_cimento_sc_50kg` , `calc_total_areia_m3` , `calc_total_aditivo` , `calc_total_brita` , `calc_total_brita_m3` , `calc_valor_compra_material_cimento_sc_50kg` , `calc_valor_compra_material_cal_sc_20kg` , `calc_valor_compra_material_areia_m3` , `calc_valor_compra_material_nortetor` , `calc_valor_compra_material_rejunte` , `calc_valor_compra_material_ceramica` , `calc_valor_compra_material_brita_m3` , `calc_custo_material_m2` , `obs` , `result` , `tipo` , `tipo_nortetor` , `brita`,`cimento_m3_kg`,`calc_brita`,`calc_cimento_kg`,`calc_cal_kg`,`calc_areia_m`,`calc_aditivo`)\n" +
                            "                          " +
                            "SELECT `id`, `clienteId` , `calculo`  , `title`  , `observacao`  , `tipoMenu` , `_id` , `historico_id` , `ceramica` , `perda_da_ceramica` , `rejunte` , `volume_executado_m3` , `area_paradigma_m2` , `tipo_colagem` , `nortetor_kg` , `colagem_recomendado` , `area_total_executada_m2` , `calc_consumo_brita` , `cal_consumo_nortetor` , `cal_consumo_rejunte` , `cal_consumo_ceramica` , `cal_consumo_aditivo` , `cal_custo_material` , `comprimento` , `largura` , `espessura` , `areia` , `cal` , `cimento`  , `aditivo` , `mao_obra`  , `embalagem_m2` , `custo_total_direto` , `calc_cimento_sc_50kg` , `calc_cal_sc_20kg` , `calc_areia_m3` , `calc_aditivo_kg` , `calc_brita_m3` , `dimensao_ceramica_comprimento` , `dimensao_ceramica_largura` , `area_aplicada_comprimento` , `area_aplicada_largura` , `compra_de_mateial_p_esta_obra` , `calc_valor_compra_aditivo` , `calc_total_mao_obra` , `calc_faca_m2` , `calc_total_cimento_sc_50kg` , `calc_total_areia_m3` , `calc_total_aditivo` , `calc_total_brita` , `calc_total_brita_m3` , `calc_valor_compra_material_cimento_sc_50kg` , `calc_valor_compra_material_cal_sc_20kg` , `calc_valor_compra_material_areia_m3` , `calc_valor_compra_material_nortetor` , `calc_valor_compra_material_rejunte` , `calc_valor_compra_material_ceramica` , `calc_valor_compra_material_brita_m3` , `calc_custo_material_m2` , `obs` , `result` , `tipo` , `tipo_nortetor`, " +
                            " \"0\" " +
                            "   ," +
                            "\"0\"            ," +
                            "\"0\"         ," +
                            "\"0\"              ," +
                            "\"0\"          ," +
                            "\"0\"           ," +
                            "\"0\"" +

                            "\n\nFROM tb_historico"

                )


                // The drop comes only after the copy, so the rows survive the swap.
                database.execSQL("DROP TABLE tb_historico")

                // From here on the foreign key in tb_valores, which names tb_historico, resolves
                // to this rebuilt table.
                database.execSQL("ALTER TABLE new_tb_historico RENAME TO tb_historico")


                // New in version 7, so it starts empty. Every text column defaults to the empty
                // string, so inserts may leave them out. historico_material_id may be null, and no
                // foreign key ties it to tb_historico_material.
                database.execSQL(
                    "CREATE TABLE `tb_material` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`historico_material_id`  INTEGER " +
                            ", `item`            TEXT NOT NULL DEFAULT ''" +
                            ", `quantidade`      TEXT NOT NULL DEFAULT ''" +
                            ", `valor_unitario`  TEXT NOT NULL DEFAULT ''" +
                            ", `observacao`     TEXT NOT NULL DEFAULT '')"
                )

                // New and empty after the migration. Rows are keyed by an autoincrement id, and
                // title defaults to the empty string.
                database.execSQL(
                    "CREATE TABLE `tb_historico_material` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`clienteId`     INTEGER" +
                            ", `title`         TEXT NOT NULL DEFAULT '')"
                )
            }
        }

        /**
         * Returns the stored instance when there is one. Otherwise it configures a builder, builds
         * the database and stores the result. The database file itself is opened later, on the
         * first query.
         */
        fun getDatabase(context: Context): AppDatabase {
            // Only the first call reaches the builder; every later call goes straight to the
            // return.
            if (instance == null) {
                // Uses the application context, so the database does not keep a reference to
                // whatever Activity or Service called first. The file is named user-database.
                val inst = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "user-database")
                // When the file on disk is at version 6, Room runs this migration instead of
                // discarding the data.
                inst.addMigrations(getMigration())
                // For any upgrade with no registered migration path, for example from version 5,
                // Room drops every table and recreates it empty, and the stored rows are lost.
                inst.fallbackToDestructiveMigration()
                // Every screen runs its queries on the main thread.
                inst.allowMainThreadQueries()
                // The callback is attached before build so it is in place when the file is first
                // opened.
                inst.addCallback(object : RoomDatabase.Callback() {
                    // Runs only when the database file is created from scratch, not when a version
                    // 6 file is migrated. An upgraded database therefore gets no seeded price
                    // list.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        // The insert runs on its own thread rather than inside the opening call.
                        // It reaches the database through getDatabase, which by then returns the
                        // instance stored in instance, because opening happens only after build
                        // has returned.
                        val mExecutors = Executors.newSingleThreadScheduledExecutor()
                        mExecutors.execute(Runnable {
                            // Seed a default price list when the database is first created
                            getDatabase(context.applicationContext).getValoresDao().insert(PriceList())
                        })
                        // The thread ends once the seed is written.
                        mExecutors.shutdown()
                    }
                })

                // build does not open the file, so onCreate has not run yet when instance is
                // assigned here.
                instance = inst.build()
            }

            // Not null at this point, because the branch above assigned it on the first call.
            return instance as AppDatabase
        }

        /**
         * Exposes the single migration object, the same one that getDatabase registers, covering
         * version 6 to 7 only.
         */
        fun getMigration(): Migration {
            return migration6to7
        }
    }
}
