/*
 * Implements the abstract AppDatabase using Room's open-helper classes, for six tables at schema
 * version 7. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, opens and
 * validates those tables, then passes it as the callback to the SQLite helper factory taken from
 * the DatabaseConfiguration. createInvalidationTracker lists the same six tables so that observers
 * hear of writes to them, and clearAllTables empties them all in one transaction. Each of the five
 * DAO getters builds its implementation once and caches it in a volatile field that every caller
 * shares. The CREATE statements, the expected TableInfo maps in onValidateSchema and the hash
 * written to room_master_table must all describe the same schema, or opening the file fails
 * validation.
 */
package br.com.fennevex.data.db;

import app.cliente.dao.ClienteDaoImpl;
import app.cliente.dao.HistoricoDaoImpl;
import app.cliente.dao.HistoricoMaterialDao;
import app.cliente.dao.HistoricoMaterialDaoImpl;
import app.cliente.dao.MaterialDao;
import app.cliente.dao.MaterialDaoImpl;
import app.cliente.dao.PriceDaoImpl;
import app.cliente.dao.ProfileDao;
import app.cliente.dao.RecordDao;
import app.cliente.dao.TransactionDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Backs getValoresDao and holds a PriceDaoImpl typed as ProfileDao. It stays null until that
   * getter first runs. Like the other four fields, it is written only under the instance lock and
   * read without it; volatile makes a value stored inside the lock visible to threads that take
   * the unlocked fast path.
   */
  public volatile ProfileDao precoDao;

  /**
   * Backs getCalculoDao and holds the ClienteDaoImpl that the getter returns as a RecordDao.
   */
  public volatile RecordDao clienteDao;

  /**
   * Backs getHistoricoDao and holds a HistoricoDaoImpl typed as TransactionDao.
   */
  public volatile TransactionDao historicoDao;

  /**
   * Backs getHistoricoMaterialDao and holds a HistoricoMaterialDaoImpl.
   */
  public volatile HistoricoMaterialDao valoresDao;

  /**
   * Backs getMaterialDao and holds a MaterialDaoImpl.
   */
  public volatile MaterialDao materialDao;

  /**
   * RoomDatabase calls this with the builder's configuration. The delegate methods below run only
   * when the returned helper actually opens the file, which happens on the first request for a
   * readable or writable database, not here.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 7 is compared with the file's stored version. An older file leads to migrations or a
    // destructive rebuild, depending on the configuration, and an empty file leads to
    // createAllTables and then onCreate. The two strings after the delegate are the identity hash,
    // which must equal the value stored in room_master_table at creation, and a second hash in
    // Room's older format that is also accepted.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      // Creates every table, the index and the master table.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // In tb_preco the key column id is INTEGER NOT NULL and has no AUTOINCREMENT. All fifteen
        // price columns are NOT NULL TEXT, so prices are kept as text rather than as numbers. The
        // validator mirrors this with notNull true on all 16 columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_preco` (`id` INTEGER NOT NULL, `cimento_50kg` TEXT NOT NULL, `cimento_25kg` TEXT NOT NULL, `cal` TEXT NOT NULL, `aditivo` TEXT NOT NULL, `areia` TEXT NOT NULL, `nortetor_ac1` TEXT NOT NULL, `nortetor_ac2` TEXT NOT NULL, `nortetor_ac3` TEXT NOT NULL, `reajuste_flexivel` TEXT NOT NULL, `ceramica` TEXT NOT NULL, `brita` TEXT NOT NULL, `mao_obra` TEXT NOT NULL, `embalagem_rejunte` TEXT NOT NULL, `embalagem_aditivo` TEXT NOT NULL, `embalagem_kg` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Every column in tb_cliente is nullable, including the AUTOINCREMENT key, so an insert
        // with a null id lets SQLite assign the next key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_cliente` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `telefone` TEXT, `email` TEXT, `endereco` TEXT)");
        // tb_historico repeats the measurement and cost columns of tb_valores but leaves them
        // nullable. Only calculo, title and observacao are NOT NULL. clienteId is a plain INTEGER
        // with no foreign key, so the schema itself neither ties a row to tb_cliente nor removes
        // the row when a client is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_historico` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `clienteId` INTEGER, `calculo` TEXT NOT NULL, `title` TEXT NOT NULL, `observacao` TEXT NOT NULL, `tipoMenu` INTEGER, `_id` INTEGER, `historico_id` INTEGER, `ceramica` TEXT, `perda_da_ceramica` TEXT, `rejunte` TEXT, `volume_executado_m3` TEXT, `area_paradigma_m2` TEXT, `tipo_colagem` TEXT, `nortetor_kg` TEXT, `colagem_recomendado` TEXT, `area_total_executada_m2` TEXT, `calc_consumo_brita` TEXT, `cal_consumo_nortetor` TEXT, `cal_consumo_rejunte` TEXT, `cal_consumo_ceramica` TEXT, `cal_consumo_aditivo` TEXT, `cal_custo_material` TEXT, `comprimento` TEXT, `largura` TEXT, `espessura` TEXT, `areia` TEXT, `brita` TEXT, `cal` TEXT, `cimento` TEXT, `cimento_m3_kg` TEXT, `aditivo` TEXT, `mao_obra` TEXT, `calc_brita` TEXT, `embalagem_m2` TEXT, `custo_total_direto` TEXT, `calc_cimento_kg` TEXT, `calc_cal_kg` TEXT, `calc_areia_m` TEXT, `calc_aditivo` TEXT, `calc_cimento_sc_50kg` TEXT, `calc_cal_sc_20kg` TEXT, `calc_areia_m3` TEXT, `calc_aditivo_kg` TEXT, `calc_brita_m3` TEXT, `dimensao_ceramica_comprimento` TEXT, `dimensao_ceramica_largura` TEXT, `area_aplicada_comprimento` TEXT, `area_aplicada_largura` TEXT, `compra_de_mateial_p_esta_obra` TEXT, `calc_valor_compra_aditivo` TEXT, `calc_total_mao_obra` TEXT, `calc_faca_m2` TEXT, `calc_total_cimento_sc_50kg` TEXT, `calc_total_areia_m3` TEXT, `calc_total_aditivo` TEXT, `calc_total_brita` TEXT, `calc_total_brita_m3` TEXT, `calc_valor_compra_material_cimento_sc_50kg` TEXT, `calc_valor_compra_material_cal_sc_20kg` TEXT, `calc_valor_compra_material_areia_m3` TEXT, `calc_valor_compra_material_nortetor` TEXT, `calc_valor_compra_material_rejunte` TEXT, `calc_valor_compra_material_ceramica` TEXT, `calc_valor_compra_material_brita_m3` TEXT, `calc_custo_material_m2` TEXT, `obs` TEXT, `result` TEXT, `tipo` INTEGER, `tipo_nortetor` INTEGER)");
        // tb_valores has its own key, _id. historico_id references tb_historico.id with ON DELETE
        // CASCADE, so deleting a history row also deletes its value rows, but only while foreign
        // keys are enabled on the connection, which onOpen does. A null historico_id passes the
        // foreign-key check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_valores` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `historico_id` INTEGER, `ceramica` TEXT NOT NULL, `perda_da_ceramica` TEXT NOT NULL, `rejunte` TEXT NOT NULL, `volume_executado_m3` TEXT NOT NULL, `area_paradigma_m2` TEXT NOT NULL, `tipo_colagem` TEXT NOT NULL, `nortetor_kg` TEXT NOT NULL, `colagem_recomendado` TEXT NOT NULL, `area_total_executada_m2` TEXT NOT NULL, `calc_consumo_brita` TEXT NOT NULL, `cal_consumo_nortetor` TEXT NOT NULL, `cal_consumo_rejunte` TEXT NOT NULL, `cal_consumo_ceramica` TEXT NOT NULL, `cal_consumo_aditivo` TEXT NOT NULL, `cal_custo_material` TEXT NOT NULL, `comprimento` TEXT NOT NULL, `largura` TEXT NOT NULL, `espessura` TEXT NOT NULL, `areia` TEXT NOT NULL, `brita` TEXT NOT NULL, `cal` TEXT NOT NULL, `cimento` TEXT NOT NULL, `cimento_m3_kg` TEXT NOT NULL, `aditivo` TEXT NOT NULL, `mao_obra` TEXT NOT NULL, `calc_brita` TEXT NOT NULL, `embalagem_m2` TEXT NOT NULL, `custo_total_direto` TEXT NOT NULL, `calc_cimento_kg` TEXT NOT NULL, `calc_cal_kg` TEXT NOT NULL, `calc_areia_m` TEXT NOT NULL, `calc_aditivo` TEXT NOT NULL, `calc_cimento_sc_50kg` TEXT NOT NULL, `calc_cal_sc_20kg` TEXT NOT NULL, `calc_areia_m3` TEXT NOT NULL, `calc_aditivo_kg` TEXT NOT NULL, `calc_brita_m3` TEXT NOT NULL, `dimensao_ceramica_comprimento` TEXT NOT NULL, `dimensao_ceramica_largura` TEXT NOT NULL, `area_aplicada_comprimento` TEXT NOT NULL, `area_aplicada_largura` TEXT NOT NULL, `compra_de_mateial_p_esta_obra` TEXT NOT NULL, `calc_valor_compra_aditivo` TEXT NOT NULL, `calc_total_mao_obra` TEXT NOT NULL, `calc_faca_m2` TEXT NOT NULL, `calc_total_cimento_sc_50kg` TEXT NOT NULL, `calc_total_areia_m3` TEXT NOT NULL, `calc_total_aditivo` TEXT NOT NULL, `calc_total_brita` TEXT NOT NULL, `calc_total_brita_m3` TEXT NOT NULL, `calc_valor_compra_material_cimento_sc_50kg` TEXT NOT NULL, `calc_valor_compra_material_cal_sc_20kg` TEXT NOT NULL, `calc_valor_compra_material_areia_m3` TEXT NOT NULL, `calc_valor_compra_material_nortetor` TEXT NOT NULL, `calc_valor_compra_material_rejunte` TEXT NOT NULL, `calc_valor_compra_material_ceramica` TEXT NOT NULL, `calc_valor_compra_material_brita_m3` TEXT NOT NULL, `calc_custo_material_m2` TEXT NOT NULL, `obs` TEXT NOT NULL, `result` TEXT NOT NULL, `tipo` INTEGER, `tipo_nortetor` INTEGER, FOREIGN KEY(`historico_id`) REFERENCES `tb_historico`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index on historico_id lets the cascade and lookups by history row find child rows
        // without scanning tb_valores. onValidateSchema expects exactly this name, on this one
        // column, and non-unique.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_valores_historico_id` ON `tb_valores` (`historico_id`)");
        // tb_material is linked to tb_historico_material only through the plain
        // historico_material_id integer. There is no foreign key or index on it, so the schema
        // enforces nothing between the two tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_material` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `historico_material_id` INTEGER, `item` TEXT NOT NULL, `quantidade` TEXT NOT NULL, `valor_unitario` TEXT NOT NULL, `observacao` TEXT NOT NULL)");
        // tb_historico_material stores a not-null title per nullable clienteId, again with no
        // foreign key to tb_cliente.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_historico_material` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `clienteId` INTEGER, `title` TEXT NOT NULL)");
        // Room reads this bookkeeping table on later opens to compare the stored identity hash
        // with the one this class passes to RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at the fixed id, so running creation again
        // overwrites that row instead of adding a second one. The string must stay equal to the
        // first hash argument given to RoomOpenHelper, or the next open reports a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9b3773d222ba4b0e061916f0e9d7f2ff')");
      }

      // Drops every table and notifies the registered callbacks.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room falls back to destructive migration. IF EXISTS lets each drop succeed on
        // a file that lacks some of the tables. room_master_table is not dropped; the INSERT OR
        // REPLACE in createAllTables overwrites its row when the tables are rebuilt.
        _db.execSQL("DROP TABLE IF EXISTS `tb_preco`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_cliente`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_historico`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_valores`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_material`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_historico_material`");
        // mCallbacks is null when the builder registered no callbacks, hence the guard. Callbacks
        // are told about the destructive migration only after all six drops have run.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          // The size is read once, and callbacks run in the order they were registered. The same
          // loop shape is used in onCreate and onOpen.
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      // Notifies the registered callbacks that the database was created.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // This runs once for a brand-new file, after createAllTables, so each callback sees the
        // complete, empty schema.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      // Keeps the opened database, enables foreign keys and notifies the callbacks.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored first, so RoomDatabase and the invalidation tracker set up two
        // lines below both work against this same connection.
        AppDatabase_Impl.this.mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection for the tables listed in
        // createInvalidationTracker, before any callback gets a chance to write.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        // Callbacks run last, after foreign keys and change tracking are active, so their writes
        // are enforced and observed.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      // Left empty because nothing needs restoring after migrations: the invalidation tracker
      // declares no shadow tables, so there is no FTS content to re-sync.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs before any Migration, so FTS sync triggers that DBUtil identifies cannot fire while
      // tables are being altered.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each table on disk with the expected schema.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 16 equals the number of columns put below. Each Column gives the name,
        // the declared type, the not-null flag and the primary-key position, which is 1 for the
        // key column and 0 for the rest.
        final HashMap<String, TableInfo.Column> _columnsTbPreco = new HashMap<String, TableInfo.Column>(16);
        // This is the only table whose key column has notNull true; the other five keys are
        // nullable. This matches INTEGER NOT NULL in the tb_preco CREATE statement.
        _columnsTbPreco.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTbPreco.put("cimento_50kg", new TableInfo.Column("cimento_50kg", "TEXT", true, 0, null, 1));
        _columnsTbPreco.put("cimento_25kg", new TableInfo.Column("cimento_25kg", "TEXT", true, 0, null, 1));
        _columnsTbPreco.put("cal", new TableInfo.Column("cal", "TEXT", true, 0, null, 1));
        _columnsTbPreco.put("aditivo", new TableInfo.Column("aditivo", "TEXT", true, 0, null, 1));
        _columnsTbPreco.put("areia", new TableInfo.Column("areia", "TEXT", true, 0, null, 1));
        _columnsTbPreco.put("nortetor_ac1", new TableInfo.Column("nortetor_ac1", "TEXT", true, 0, null, 1));
        _columnsTbPreco.put("nortetor_ac2", new TableInfo.Column("nortetor_ac2", "TEXT", true, 0, null, 1));
        _columnsTbPreco.put("nortetor_ac3", new TableInfo.Column("nortetor_ac3", "TEXT", true, 0, null, 1));
        _columnsTbPreco.put("reajuste_flexivel", new TableInfo.Column("reajuste_flexivel", "TEXT", true, 0, null, 1));
        _columnsTbPreco.put("ceramica", new TableInfo.Column("ceramica", "TEXT", true, 0, null, 1));
        _columnsTbPreco.put("brita", new TableInfo.Column("brita", "TEXT", true, 0, null, 1));
        _columnsTbPreco.put("mao_obra", new TableInfo.Column("mao_obra", "TEXT", true, 0, null, 1));
        _columnsTbPreco.put("embalagem_rejunte", new TableInfo.Column("embalagem_rejunte", "TEXT", true, 0, null, 1));
        _columnsTbPreco.put("embalagem_aditivo", new TableInfo.Column("embalagem_aditivo", "TEXT", true, 0, null, 1));
        _columnsTbPreco.put("embalagem_kg", new TableInfo.Column("embalagem_kg", "TEXT", true, 0, null, 1));
        // Empty sets mean tb_preco must have neither foreign keys nor indices. An index or foreign
        // key found on disk but not listed here also counts as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbPreco = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbPreco = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbPreco = new TableInfo("tb_preco", _columnsTbPreco, _foreignKeysTbPreco, _indicesTbPreco);
        // TableInfo.read loads the table's live columns, foreign keys and indices from the opened
        // file. For a missing table it yields no columns, which also makes the comparison fail.
        final TableInfo _existingTbPreco = TableInfo.read(_db, "tb_preco");
        // The method returns at the first mismatch, so tables after it are not checked. A false
        // result makes Room refuse to open the database, and this text names the table, its model
        // class and both descriptions to help locate the difference.
        if (! _infoTbPreco.equals(_existingTbPreco)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_preco(br.com.fennevex.data.model.Preco).\n"
                  + " Expected:\n" + _infoTbPreco + "\n"
                  + " Found:\n" + _existingTbPreco);
        }
        // Five nullable columns; only id has primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsTbCliente = new HashMap<String, TableInfo.Column>(5);
        _columnsTbCliente.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsTbCliente.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsTbCliente.put("telefone", new TableInfo.Column("telefone", "TEXT", false, 0, null, 1));
        _columnsTbCliente.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsTbCliente.put("endereco", new TableInfo.Column("endereco", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbCliente = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbCliente = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbCliente = new TableInfo("tb_cliente", _columnsTbCliente, _foreignKeysTbCliente, _indicesTbCliente);
        final TableInfo _existingTbCliente = TableInfo.read(_db, "tb_cliente");
        if (! _infoTbCliente.equals(_existingTbCliente)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_cliente(br.com.fennevex.data.model.Cliente).\n"
                  + " Expected:\n" + _infoTbCliente + "\n"
                  + " Found:\n" + _existingTbCliente);
        }
        // The capacity of 70 equals the puts that follow. Only calculo, title and observacao have
        // notNull true, matching the three NOT NULL columns of the tb_historico CREATE statement.
        // Changing nullability on either side without the other fails validation.
        final HashMap<String, TableInfo.Column> _columnsTbHistorico = new HashMap<String, TableInfo.Column>(70);
        _columnsTbHistorico.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsTbHistorico.put("clienteId", new TableInfo.Column("clienteId", "INTEGER", false, 0, null, 1));
        _columnsTbHistorico.put("calculo", new TableInfo.Column("calculo", "TEXT", true, 0, null, 1));
        _columnsTbHistorico.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsTbHistorico.put("observacao", new TableInfo.Column("observacao", "TEXT", true, 0, null, 1));
        _columnsTbHistorico.put("tipoMenu", new TableInfo.Column("tipoMenu", "INTEGER", false, 0, null, 1));
        _columnsTbHistorico.put("_id", new TableInfo.Column("_id", "INTEGER", false, 0, null, 1));
        _columnsTbHistorico.put("historico_id", new TableInfo.Column("historico_id", "INTEGER", false, 0, null, 1));
        _columnsTbHistorico.put("ceramica", new TableInfo.Column("ceramica", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("perda_da_ceramica", new TableInfo.Column("perda_da_ceramica", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("rejunte", new TableInfo.Column("rejunte", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("volume_executado_m3", new TableInfo.Column("volume_executado_m3", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("area_paradigma_m2", new TableInfo.Column("area_paradigma_m2", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("tipo_colagem", new TableInfo.Column("tipo_colagem", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("nortetor_kg", new TableInfo.Column("nortetor_kg", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("colagem_recomendado", new TableInfo.Column("colagem_recomendado", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("area_total_executada_m2", new TableInfo.Column("area_total_executada_m2", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_consumo_brita", new TableInfo.Column("calc_consumo_brita", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("cal_consumo_nortetor", new TableInfo.Column("cal_consumo_nortetor", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("cal_consumo_rejunte", new TableInfo.Column("cal_consumo_rejunte", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("cal_consumo_ceramica", new TableInfo.Column("cal_consumo_ceramica", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("cal_consumo_aditivo", new TableInfo.Column("cal_consumo_aditivo", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("cal_custo_material", new TableInfo.Column("cal_custo_material", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("comprimento", new TableInfo.Column("comprimento", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("largura", new TableInfo.Column("largura", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("espessura", new TableInfo.Column("espessura", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("areia", new TableInfo.Column("areia", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("brita", new TableInfo.Column("brita", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("cal", new TableInfo.Column("cal", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("cimento", new TableInfo.Column("cimento", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("cimento_m3_kg", new TableInfo.Column("cimento_m3_kg", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("aditivo", new TableInfo.Column("aditivo", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("mao_obra", new TableInfo.Column("mao_obra", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_brita", new TableInfo.Column("calc_brita", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("embalagem_m2", new TableInfo.Column("embalagem_m2", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("custo_total_direto", new TableInfo.Column("custo_total_direto", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_cimento_kg", new TableInfo.Column("calc_cimento_kg", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_cal_kg", new TableInfo.Column("calc_cal_kg", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_areia_m", new TableInfo.Column("calc_areia_m", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_aditivo", new TableInfo.Column("calc_aditivo", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_cimento_sc_50kg", new TableInfo.Column("calc_cimento_sc_50kg", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_cal_sc_20kg", new TableInfo.Column("calc_cal_sc_20kg", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_areia_m3", new TableInfo.Column("calc_areia_m3", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_aditivo_kg", new TableInfo.Column("calc_aditivo_kg", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_brita_m3", new TableInfo.Column("calc_brita_m3", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("dimensao_ceramica_comprimento", new TableInfo.Column("dimensao_ceramica_comprimento", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("dimensao_ceramica_largura", new TableInfo.Column("dimensao_ceramica_largura", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("area_aplicada_comprimento", new TableInfo.Column("area_aplicada_comprimento", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("area_aplicada_largura", new TableInfo.Column("area_aplicada_largura", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("compra_de_mateial_p_esta_obra", new TableInfo.Column("compra_de_mateial_p_esta_obra", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_valor_compra_aditivo", new TableInfo.Column("calc_valor_compra_aditivo", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_total_mao_obra", new TableInfo.Column("calc_total_mao_obra", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_faca_m2", new TableInfo.Column("calc_faca_m2", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_total_cimento_sc_50kg", new TableInfo.Column("calc_total_cimento_sc_50kg", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_total_areia_m3", new TableInfo.Column("calc_total_areia_m3", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_total_aditivo", new TableInfo.Column("calc_total_aditivo", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_total_brita", new TableInfo.Column("calc_total_brita", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_total_brita_m3", new TableInfo.Column("calc_total_brita_m3", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_valor_compra_material_cimento_sc_50kg", new TableInfo.Column("calc_valor_compra_material_cimento_sc_50kg", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_valor_compra_material_cal_sc_20kg", new TableInfo.Column("calc_valor_compra_material_cal_sc_20kg", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_valor_compra_material_areia_m3", new TableInfo.Column("calc_valor_compra_material_areia_m3", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_valor_compra_material_nortetor", new TableInfo.Column("calc_valor_compra_material_nortetor", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_valor_compra_material_rejunte", new TableInfo.Column("calc_valor_compra_material_rejunte", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_valor_compra_material_ceramica", new TableInfo.Column("calc_valor_compra_material_ceramica", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_valor_compra_material_brita_m3", new TableInfo.Column("calc_valor_compra_material_brita_m3", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("calc_custo_material_m2", new TableInfo.Column("calc_custo_material_m2", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("obs", new TableInfo.Column("obs", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, 1));
        _columnsTbHistorico.put("tipo", new TableInfo.Column("tipo", "INTEGER", false, 0, null, 1));
        _columnsTbHistorico.put("tipo_nortetor", new TableInfo.Column("tipo_nortetor", "INTEGER", false, 0, null, 1));
        // No foreign key is expected here even though tb_valores points at this table. The
        // reference is recorded with the child table's TableInfo, not the parent's.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbHistorico = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbHistorico = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbHistorico = new TableInfo("tb_historico", _columnsTbHistorico, _foreignKeysTbHistorico, _indicesTbHistorico);
        final TableInfo _existingTbHistorico = TableInfo.read(_db, "tb_historico");
        if (! _infoTbHistorico.equals(_existingTbHistorico)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_historico(br.com.fennevex.data.model.Historico).\n"
                  + " Expected:\n" + _infoTbHistorico + "\n"
                  + " Found:\n" + _existingTbHistorico);
        }
        final HashMap<String, TableInfo.Column> _columnsTbValores = new HashMap<String, TableInfo.Column>(64);
        // Besides _id and historico_id, only tipo and tipo_nortetor get false, matching the
        // tb_valores columns declared without NOT NULL. That makes 64 entries.
        _columnsTbValores.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        // historico_id stays nullable, matching its CREATE definition without NOT NULL.
        _columnsTbValores.put("historico_id", new TableInfo.Column("historico_id", "INTEGER", false, 0, null, 1));
        _columnsTbValores.put("ceramica", new TableInfo.Column("ceramica", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("perda_da_ceramica", new TableInfo.Column("perda_da_ceramica", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("rejunte", new TableInfo.Column("rejunte", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("volume_executado_m3", new TableInfo.Column("volume_executado_m3", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("area_paradigma_m2", new TableInfo.Column("area_paradigma_m2", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("tipo_colagem", new TableInfo.Column("tipo_colagem", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("nortetor_kg", new TableInfo.Column("nortetor_kg", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("colagem_recomendado", new TableInfo.Column("colagem_recomendado", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("area_total_executada_m2", new TableInfo.Column("area_total_executada_m2", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_consumo_brita", new TableInfo.Column("calc_consumo_brita", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("cal_consumo_nortetor", new TableInfo.Column("cal_consumo_nortetor", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("cal_consumo_rejunte", new TableInfo.Column("cal_consumo_rejunte", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("cal_consumo_ceramica", new TableInfo.Column("cal_consumo_ceramica", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("cal_consumo_aditivo", new TableInfo.Column("cal_consumo_aditivo", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("cal_custo_material", new TableInfo.Column("cal_custo_material", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("comprimento", new TableInfo.Column("comprimento", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("largura", new TableInfo.Column("largura", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("espessura", new TableInfo.Column("espessura", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("areia", new TableInfo.Column("areia", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("brita", new TableInfo.Column("brita", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("cal", new TableInfo.Column("cal", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("cimento", new TableInfo.Column("cimento", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("cimento_m3_kg", new TableInfo.Column("cimento_m3_kg", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("aditivo", new TableInfo.Column("aditivo", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("mao_obra", new TableInfo.Column("mao_obra", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_brita", new TableInfo.Column("calc_brita", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("embalagem_m2", new TableInfo.Column("embalagem_m2", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("custo_total_direto", new TableInfo.Column("custo_total_direto", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_cimento_kg", new TableInfo.Column("calc_cimento_kg", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_cal_kg", new TableInfo.Column("calc_cal_kg", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_areia_m", new TableInfo.Column("calc_areia_m", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_aditivo", new TableInfo.Column("calc_aditivo", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_cimento_sc_50kg", new TableInfo.Column("calc_cimento_sc_50kg", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_cal_sc_20kg", new TableInfo.Column("calc_cal_sc_20kg", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_areia_m3", new TableInfo.Column("calc_areia_m3", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_aditivo_kg", new TableInfo.Column("calc_aditivo_kg", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_brita_m3", new TableInfo.Column("calc_brita_m3", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("dimensao_ceramica_comprimento", new TableInfo.Column("dimensao_ceramica_comprimento", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("dimensao_ceramica_largura", new TableInfo.Column("dimensao_ceramica_largura", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("area_aplicada_comprimento", new TableInfo.Column("area_aplicada_comprimento", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("area_aplicada_largura", new TableInfo.Column("area_aplicada_largura", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("compra_de_mateial_p_esta_obra", new TableInfo.Column("compra_de_mateial_p_esta_obra", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_valor_compra_aditivo", new TableInfo.Column("calc_valor_compra_aditivo", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_total_mao_obra", new TableInfo.Column("calc_total_mao_obra", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_faca_m2", new TableInfo.Column("calc_faca_m2", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_total_cimento_sc_50kg", new TableInfo.Column("calc_total_cimento_sc_50kg", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_total_areia_m3", new TableInfo.Column("calc_total_areia_m3", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_total_aditivo", new TableInfo.Column("calc_total_aditivo", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_total_brita", new TableInfo.Column("calc_total_brita", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_total_brita_m3", new TableInfo.Column("calc_total_brita_m3", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_valor_compra_material_cimento_sc_50kg", new TableInfo.Column("calc_valor_compra_material_cimento_sc_50kg", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_valor_compra_material_cal_sc_20kg", new TableInfo.Column("calc_valor_compra_material_cal_sc_20kg", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_valor_compra_material_areia_m3", new TableInfo.Column("calc_valor_compra_material_areia_m3", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_valor_compra_material_nortetor", new TableInfo.Column("calc_valor_compra_material_nortetor", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_valor_compra_material_rejunte", new TableInfo.Column("calc_valor_compra_material_rejunte", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_valor_compra_material_ceramica", new TableInfo.Column("calc_valor_compra_material_ceramica", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_valor_compra_material_brita_m3", new TableInfo.Column("calc_valor_compra_material_brita_m3", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("calc_custo_material_m2", new TableInfo.Column("calc_custo_material_m2", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("obs", new TableInfo.Column("obs", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, 1));
        _columnsTbValores.put("tipo", new TableInfo.Column("tipo", "INTEGER", false, 0, null, 1));
        _columnsTbValores.put("tipo_nortetor", new TableInfo.Column("tipo_nortetor", "INTEGER", false, 0, null, 1));
        // Capacity 1 for the single foreign key below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbValores = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the on-delete action, the on-update action, then
        // the child columns and the parent columns in matching order, so historico_id pairs with
        // tb_historico.id.
        _foreignKeysTbValores.add(new TableInfo.ForeignKey("tb_historico", "CASCADE", "NO ACTION",Arrays.asList("historico_id"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTbValores = new HashSet<TableInfo.Index>(1);
        // The name, the unique flag set to false and the column list must all match the CREATE
        // INDEX statement in createAllTables.
        _indicesTbValores.add(new TableInfo.Index("index_tb_valores_historico_id", false, Arrays.asList("historico_id")));
        final TableInfo _infoTbValores = new TableInfo("tb_valores", _columnsTbValores, _foreignKeysTbValores, _indicesTbValores);
        final TableInfo _existingTbValores = TableInfo.read(_db, "tb_valores");
        if (! _infoTbValores.equals(_existingTbValores)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_valores(br.com.fennevex.data.model.Valores).\n"
                  + " Expected:\n" + _infoTbValores + "\n"
                  + " Found:\n" + _existingTbValores);
        }
        // Six columns. historico_material_id is nullable and has no expected foreign key or index,
        // matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTbMaterial = new HashMap<String, TableInfo.Column>(6);
        _columnsTbMaterial.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsTbMaterial.put("historico_material_id", new TableInfo.Column("historico_material_id", "INTEGER", false, 0, null, 1));
        _columnsTbMaterial.put("item", new TableInfo.Column("item", "TEXT", true, 0, null, 1));
        _columnsTbMaterial.put("quantidade", new TableInfo.Column("quantidade", "TEXT", true, 0, null, 1));
        _columnsTbMaterial.put("valor_unitario", new TableInfo.Column("valor_unitario", "TEXT", true, 0, null, 1));
        _columnsTbMaterial.put("observacao", new TableInfo.Column("observacao", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbMaterial = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbMaterial = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbMaterial = new TableInfo("tb_material", _columnsTbMaterial, _foreignKeysTbMaterial, _indicesTbMaterial);
        final TableInfo _existingTbMaterial = TableInfo.read(_db, "tb_material");
        if (! _infoTbMaterial.equals(_existingTbMaterial)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_material(br.com.fennevex.data.model.Material).\n"
                  + " Expected:\n" + _infoTbMaterial + "\n"
                  + " Found:\n" + _existingTbMaterial);
        }
        // Three columns: a nullable key, a nullable clienteId and a not-null title.
        final HashMap<String, TableInfo.Column> _columnsTbHistoricoMaterial = new HashMap<String, TableInfo.Column>(3);
        _columnsTbHistoricoMaterial.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsTbHistoricoMaterial.put("clienteId", new TableInfo.Column("clienteId", "INTEGER", false, 0, null, 1));
        _columnsTbHistoricoMaterial.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbHistoricoMaterial = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbHistoricoMaterial = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbHistoricoMaterial = new TableInfo("tb_historico_material", _columnsTbHistoricoMaterial, _foreignKeysTbHistoricoMaterial, _indicesTbHistoricoMaterial);
        final TableInfo _existingTbHistoricoMaterial = TableInfo.read(_db, "tb_historico_material");
        if (! _infoTbHistoricoMaterial.equals(_existingTbHistoricoMaterial)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_historico_material(br.com.fennevex.data.model.HistoricoMaterial).\n"
                  + " Expected:\n" + _infoTbHistoricoMaterial + "\n"
                  + " Found:\n" + _existingTbHistoricoMaterial);
        }
        // Reached only when all six tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9b3773d222ba4b0e061916f0e9d7f2ff", "72753c55907dc2ab87b90011ebaff586");
    // The RoomOpenHelper is installed as the SQLite callback, so the low-level create, upgrade,
    // downgrade and open events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    // The name comes from the builder configuration. A null name gives an in-memory database that
    // is lost when it is closed.
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openHelper);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The factory carried in the configuration picks the concrete helper. This class depends only
    // on the SupportSQLite interfaces.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * RoomDatabase calls this once. Writes to the listed tables are the only ones that notify
   * observers, so a table added to createAllTables must also be added here, or queries on it will
   * not refresh.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty, because no FTS shadow table has to be mapped to a content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty, because the schema declares no views that would need to map to their underlying
    // tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_preco","tb_cliente","tb_historico","tb_valores","tb_material","tb_historico_material");
  }

  /**
   * Deletes every row from the six tables but keeps the schema and the room_master_table row, so
   * the next open still passes validation.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed queries on the main thread.
    super.assertNotMainThread();
    // Opens the database if it is not open yet, which runs the open-helper callbacks above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The six deletes run in one transaction, so either all of them commit or none do.
      super.beginTransaction();
      // tb_valores before tb_historico, the table its foreign key points to.
      _db.execSQL("DELETE FROM `tb_preco`");
      _db.execSQL("DELETE FROM `tb_cliente`");
      _db.execSQL("DELETE FROM `tb_valores`");
      // Foreign keys are on, so deleting tb_historico would cascade into tb_valores anyway. With
      // tb_valores already empty, the cascade has nothing left to remove.
      _db.execSQL("DELETE FROM `tb_historico`");
      // No foreign key links tb_material and tb_historico_material, so these two deletes could run
      // in either order.
      _db.execSQL("DELETE FROM `tb_material`");
      _db.execSQL("DELETE FROM `tb_historico_material`");
      // Without this mark endTransaction rolls the work back. An exception from any DELETE skips
      // this line, so a failure leaves every table as it was.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always closed before the cleanup
      // below.
      super.endTransaction();
      // A FULL checkpoint copies the pages in the write-ahead log into the main file. The cursor
      // is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already had an outer transaction
      // open, beginTransaction above only nested, inTransaction still returns true here, and the
      // file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the ClienteDaoImpl cached in clienteDao, building it on first use. The unlocked read
   * returns quickly once the field is set. The second null check inside synchronized stops two
   * threads that both saw null from each building an instance.
   */
  @Override
  public RecordDao getCalculoDao() {
    if (clienteDao != null) {
      return clienteDao;
    } else {
      synchronized(this) {
        if(clienteDao == null) {
          clienteDao = new ClienteDaoImpl(this);
        }
        // Returning inside the lock hands the caller either the instance it just stored or the one
        // another thread stored first.
        return clienteDao;
      }
    }
  }

  /**
   * Uses the same double-checked pattern for historicoDao, building a HistoricoDaoImpl on this
   * database the first time.
   */
  @Override
  public TransactionDao getHistoricoDao() {
    if (historicoDao != null) {
      return historicoDao;
    } else {
      synchronized(this) {
        if(historicoDao == null) {
          historicoDao = new HistoricoDaoImpl(this);
        }
        return historicoDao;
      }
    }
  }

  /**
   * Uses the same pattern, caching the HistoricoMaterialDaoImpl in the field named valoresDao.
   */
  @Override
  public HistoricoMaterialDao getHistoricoMaterialDao() {
    if (valoresDao != null) {
      return valoresDao;
    } else {
      synchronized(this) {
        if(valoresDao == null) {
          valoresDao = new HistoricoMaterialDaoImpl(this);
        }
        return valoresDao;
      }
    }
  }

  /**
   * Uses the same pattern for materialDao, building a MaterialDaoImpl bound to this database.
   */
  @Override
  public MaterialDao getMaterialDao() {
    if (materialDao != null) {
      return materialDao;
    } else {
      synchronized(this) {
        if(materialDao == null) {
          materialDao = new MaterialDaoImpl(this);
        }
        return materialDao;
      }
    }
  }

  /**
   * Returns the PriceDaoImpl cached in precoDao, with the same double-checked locking. The getter,
   * the field and the implementation carry different names and are tied together only in this
   * method, so renaming one means updating this pairing.
   */
  @Override
  public ProfileDao getValoresDao() {
    if (precoDao != null) {
      return precoDao;
    } else {
      synchronized(this) {
        if(precoDao == null) {
          precoDao = new PriceDaoImpl(this);
        }
        return precoDao;
      }
    }
  }
}
