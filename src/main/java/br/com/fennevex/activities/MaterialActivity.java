/*
 * Shows and edits the materials of one material list, a HistoricoMaterial passed in the launch
 * intent, and keeps a RecyclerView, a total value and a total quantity in step with the database.
 * A delete confirmed in onItemChildClick and a save returned to onMaterialSaved from
 * MaterialDialogFragment both write through the DAOs and then call reloadMaterials. That method
 * re-reads the list, swaps the adapter contents and recomputes the totals. A floating menu button
 * toggles add and share options through expandMenu and collapseMenu, tracked by menuOpen. onCreate
 * must run first, since it sets the layout, database, historico and adapter that the other methods
 * rely on.
 */
package br.com.fennevex.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fennevex.R;
import br.com.fennevex.data.db.AppDatabase;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ViewIds;
import app.adapter.MaterialAdapter;
import app.cliente.dao.HistoricoMaterialDao;
import app.cliente.dao.MaterialDao;
import app.cliente.dao.RecordDao;
import app.budget.Client;
import app.budget.HistoricoMaterial;
import app.budget.ExtraBundle;
import app.budget.Material;
import app.ui.listener.ItemActionListener;
import app.materials.MaterialDialogFragment;
import app.util.MaterialListExporter;
import app.util.UiHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class MaterialActivity
        extends AppCompatActivity
        implements ItemActionListener<Material>,
        MaterialDialogFragment.OnMaterialSavedListener {

    /**
     * Starting list handed to the adapter in onCreate; the constructor creates it, so it is not
     * null at that point. Later reloads pass fresh copies to adapter.updateItems instead.
     */
    public ArrayList<Material> items;
    /**
     * Set in onCreate; reloadMaterials and the delete handler use it without a null check, so they
     * depend on onCreate having run.
     */
    public AppDatabase database;
    public MaterialAdapter adapter;
    /**
     * The list being shown, read from the intent extra "HistoricoMaterial". It stays null when the
     * extra is absent, and then every id or client id taken from it is passed on as null.
     */
    public HistoricoMaterial historico;
    /**
     * True while the add and share options are shown; the menu button reads it to choose between
     * expandMenu and collapseMenu.
     */
    public boolean menuOpen;
    /**
     * Created lazily by findCachedView and keyed by boxed view id.
     */
    public HashMap viewCache;


    // Looks views up by id once and keeps them for later calls.
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(id));
        // An id missing from the layout caches null, which fails this check, so such an id is
        // searched again on every call.
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    /**
     * Gives all five option layouts the same visibility value, puts the settings icon back on the
     * menu button and clears menuOpen. onCreate calls it so the menu starts closed and the flag
     * matches the screen.
     */
    public final void collapseMenu() {
        ConstraintLayout layout = (ConstraintLayout)this.findCachedView(ViewIds.layout_option_inactive_bottom);
        layout.setVisibility(4);
        layout = (ConstraintLayout)this.findCachedView(ViewIds.layout_option_add);
        layout.setVisibility(4);
        layout = (ConstraintLayout)this.findCachedView(ViewIds.layout_option_inactive_middle);
        layout.setVisibility(4);
        layout = (ConstraintLayout)this.findCachedView(ViewIds.layout_option_share);
        layout.setVisibility(4);
        layout = (ConstraintLayout)this.findCachedView(ViewIds.layout_option_inactive_top);
        layout.setVisibility(4);
        FloatingActionButton fab = (FloatingActionButton)this.findCachedView(ViewIds.fab_menu);
        fab.setImageResource(R.drawable.ic_settings_black_24dp);
        menuOpen = false;
    }

    public final HistoricoMaterial getHistorico() {
        return this.historico;
    }

    /**
     * Sums over the adapter's current items, so it must follow any adapter update. Quantity adds
     * each item's intValue, dropping any fraction per item, and value adds unitPrice × quantity
     * per item as a double. Example: 2.50 × 3 and 1.25 × 2 give quantity 5 and value 7.5 + 2.5 =
     * 10.0. An empty list shows 0 and the formatted zero.
     */
    public final void updateTotals() {
        Iterable<Material> materials = this.adapter.getItems();
        int newQuantity = 0;

        for(Material it : materials) {
            newQuantity += it.getQuantity().intValue();
        }

        double newValue = 0.0D;

        for(Material it : materials) {
            newValue += it.getUnitPrice().multiply(it.getQuantity()).doubleValue();
        }

        // Going through String.valueOf builds the BigDecimal from the double's shortest decimal
        // text, such as "10.0", rather than from its exact binary value.
        BigDecimal newValue1 = new BigDecimal(String.valueOf(newValue));
        TextView totalView = (TextView)this.findCachedView(ViewIds.tv_total_value);
        String formatted = UiHelper.INSTANCE.formatBrazilianCurrency(newValue1).toString();
        totalView.setText(formatted);
        TextView quantityView = (TextView)this.findCachedView(ViewIds.tv_qtde);
        quantityView.setText(String.valueOf(newQuantity));
    }

    /**
     * Re-reads the current list's materials by historico id and makes the screen match. A
     * non-empty result shows the list and gives the adapter a copy. No row, a null collection or
     * an empty one shows the empty view and clears the adapter. Totals are recomputed in both
     * cases.
     */
    public final void reloadMaterials() {
        HistoricoMaterialDao historicoDao = this.database.getHistoricoMaterialDao();
        HistoricoMaterial current = this.historico;
        Integer historicoId;
        if(current != null) {
            historicoId = current.getId();
        } else {
            historicoId = null;
        }

        // A list removed since the screen opened finds no row, and shows as empty.
        ExtraBundle found = historicoDao.findById(historicoId);
        Collection<Material> materials = found != null ? found.extras : null;
        if (materials != null && !materials.isEmpty()) {
            TextView emptyView = (TextView)this.findCachedView(ViewIds.tv_empty);
            emptyView.setVisibility(View.GONE);
            RecyclerView listView = (RecyclerView)this.findCachedView(ViewIds.rv_list);
            listView.setVisibility(View.VISIBLE);
            this.adapter.updateItems(new ArrayList<>(materials));
        } else {
            TextView emptyView = (TextView)this.findCachedView(ViewIds.tv_empty);
            emptyView.setVisibility(View.VISIBLE);
            RecyclerView listView = (RecyclerView)this.findCachedView(ViewIds.rv_list);
            listView.setVisibility(View.GONE);
            this.adapter.clearItems();
        }

        this.updateTotals();
    }

    /**
     * Plain taps do nothing; editing happens on long click and deleting on a child click.
     */
    @Override
    public void onItemClick(View view, int position, final Material element) {
    }

    /**
     * Asks for confirmation before deleting, with the material's item text in the message. Only
     * the positive button deletes, and it then reloads so the list and totals drop the removed
     * row. The negative button uses the shared no-op listener, so the dialog just closes.
     */
    @Override
    public void onItemChildClick(View view, int position, final Material element) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getString(R.string.alerta));
        builder.setMessage(this.getString(R.string.deseja_apagar_material, new Object[]{element.getItem()}));
        builder.setPositiveButton(this.getString(R.string.sim), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                AppDatabase appDatabase = MaterialActivity.this.database;
                appDatabase.getMaterialDao().delete(element);
                MaterialActivity.this.reloadMaterials();
            }
        });
        builder.setNegativeButton(this.getString(R.string.nao), NoOpClickListener.INSTANCE);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * A tap opens the dialog in edit mode (true), so its save comes back through
     * onMaterialSaved as an update.
     */
    @Override
    public void onItemLongClick(View view, int position, Material element) {
        MaterialDialogFragment.Companion companion = MaterialDialogFragment.Companion;
        HistoricoMaterial current = this.historico;
        Integer clientId;
        if(current != null) {
            clientId = current.getClientId();
        } else {
            clientId = null;
        }

        // Same factory the add button uses, but with the existing element and true instead of a
        // blank material and false.
        MaterialDialogFragment dialog = companion.newEditInstance(element, true, clientId);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        dialog.showEditDialog(fragmentManager);
    }

    /**
     * Shows the add and share options and gives the three inactive layouts a different visibility
     * value from collapseMenu. It then switches the icon to the close drawable and sets menuOpen.
     */
    public final void expandMenu() {
        ConstraintLayout layout = (ConstraintLayout)this.findCachedView(ViewIds.layout_option_inactive_bottom);
        layout.setVisibility(8);
        layout = (ConstraintLayout)this.findCachedView(ViewIds.layout_option_add);
        layout.setVisibility(0);
        layout = (ConstraintLayout)this.findCachedView(ViewIds.layout_option_inactive_middle);
        layout.setVisibility(8);
        layout = (ConstraintLayout)this.findCachedView(ViewIds.layout_option_inactive_top);
        layout.setVisibility(8);
        layout = (ConstraintLayout)this.findCachedView(ViewIds.layout_option_share);
        layout.setVisibility(0);
        FloatingActionButton fab = (FloatingActionButton)this.findCachedView(ViewIds.fab_menu);
        fab.setImageResource(R.drawable.ic_close_black_24dp);
        menuOpen = true;
    }

    @Override
    public void onMaterialSaved(boolean isEdit, Material material) {
        HistoricoMaterial current = this.historico;
        Integer historicoId;
        if(current != null) {
            historicoId = current.getId();
        } else {
            historicoId = null;
        }

        material.setHistoricoMaterialId(historicoId);
        if(isEdit) {
            AppDatabase appDatabase = this.database;
            if(appDatabase != null) {
                MaterialDao materialDao = appDatabase.getMaterialDao();
                if(materialDao != null) {
                    materialDao.update(material);
                }
            }
        } else {
            AppDatabase appDatabase = this.database;
            if(appDatabase != null) {
                MaterialDao materialDao = appDatabase.getMaterialDao();
                if(materialDao != null) {
                    materialDao.insert(material);
                }
            }
        }

        this.reloadMaterials();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findCachedView call, because lookups search this
        // content.
        this.setContentView(R.layout.fragment_materiais);
        Intent intent = this.getIntent();
        View toolbarView = this.findCachedView(ViewIds.tool_bar);
        toolbarView.setVisibility(View.VISIBLE);
        // The toolbar becomes the action bar here, before getSupportActionBar is used below.
        this.setSupportActionBar((Toolbar)this.findCachedView(ViewIds.tool_bar));
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setTitle("");
        actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar = this.getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        // Opened before the listeners and reloadMaterials that read it.
        this.database = AppDatabase.Companion.getDatabase(this);
        // Without the extra, historico stays null and later queries run with a null id.
        if(intent.hasExtra("HistoricoMaterial")) {
            this.historico = (HistoricoMaterial)intent.getParcelableExtra("HistoricoMaterial");
        }

        ((FloatingActionButton)this.findCachedView(ViewIds.fab_add)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Opens the dialog with a blank material and false, so its save comes back to
                // onMaterialSaved as an insert.
                MaterialDialogFragment.Companion companion = MaterialDialogFragment.Companion;
                // 63 marks all six constructor arguments as defaulted
                Material newMaterial = new Material(null, null, null, null, null, null, 63, null);
                HistoricoMaterial current = MaterialActivity.this.getHistorico();
                Integer clientId;
                if(current != null) {
                    clientId = current.getClientId();
                } else {
                    clientId = null;
                }

                MaterialDialogFragment dialog = companion.newEditInstance(newMaterial, false, clientId);
                FragmentManager fragmentManager = MaterialActivity.this.getSupportFragmentManager();
                dialog.showEditDialog(fragmentManager);
            }
        });
        ((FloatingActionButton)this.findCachedView(ViewIds.fab_share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // With no database, nothing is exported.
                AppDatabase db= MaterialActivity.this.database;
                if(db == null) {
                    return;
                }

                // The client for the export is looked up by the historico's client id through the
                // RecordDao; it stays null when the DAO is missing.
                AppDatabase appDatabase = MaterialActivity.this.database;
                Client client = null;
                Client foundClient;
                if(appDatabase != null) {
                    RecordDao recordDao = appDatabase.getCalculoDao();
                    if(recordDao != null) {
                        HistoricoMaterial current = MaterialActivity.this.getHistorico();
                        Integer clientId;
                        if(current != null) {
                            clientId = current.getClientId();
                        } else {
                            clientId = null;
                        }

                        foundClient = recordDao.findById(clientId);
                    } else {
                        foundClient = null;
                    }

                    client = foundClient;
                }

                AppDatabase historicoDatabase = MaterialActivity.this.database;
                HistoricoMaterialDao historicoDao = historicoDatabase.getHistoricoMaterialDao();
                HistoricoMaterial current = MaterialActivity.this.getHistorico();
                Integer historicoId;
                if(current != null) {
                    historicoId = current.getId();
                } else {
                    historicoId = null;
                }

                // Reads the materials again from the database rather than from the adapter. It
                // falls back to an empty list when no row or collection is found, so the exporter
                // always receives a non-null list.
                ExtraBundle withMaterials = historicoDao.findById(historicoId);
                MaterialListExporter exporter = MaterialListExporter.INSTANCE;
                MaterialActivity activity = MaterialActivity.this;
                List<Material> materials = null;
                if(withMaterials != null) {
                    materials = withMaterials.extras;
                }
                if(materials == null) {
                    materials = new ArrayList<>();
                }

                exporter.exportMaterialsCsv(activity, db, client, new ArrayList<>(materials));
            }
        });
        RecyclerView listView = (RecyclerView)this.findCachedView(ViewIds.rv_list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        // Built after the layout manager and before reloadMaterials, which fills the adapter and
        // whose updateTotals reads it.
        this.adapter = new MaterialAdapter(this.items, this, this);
        listView = (RecyclerView)this.findCachedView(ViewIds.rv_list);
        listView.setAdapter(this.adapter);
        FloatingActionButton fab = (FloatingActionButton)this.findCachedView(ViewIds.fab_menu);
        if(fab != null) {
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Each tap flips the menu according to menuOpen.
                    if(MaterialActivity.this.menuOpen) {
                        MaterialActivity.this.collapseMenu();
                    } else {
                        MaterialActivity.this.expandMenu();
                    }

                }
            });
        }

        // Closing the menu first puts menuOpen and the option layouts in a known state; the load
        // then fills the list and totals.
        this.collapseMenu();
        this.reloadMaterials();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // One menu id finishes the activity and reports the item as handled; any other id goes to
        // the default handling.
        if(item.getItemId() == 16908332) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * items is set here, before onCreate hands it to the adapter.
     */
    public MaterialActivity() {
        this.items = new ArrayList();
    }
}
