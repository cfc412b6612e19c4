/*
 * onCreate reads the client, sets up a toolbar with an up arrow, gets the database, attaches an
 * adapter to the list, loads it, and makes a swipe refresh reload it. loadItems asks RecordDao for
 * the client's summary and gives a copy of its items to the adapter, then stops the refresh
 * indicator. A child click asks to confirm a delete, removes the entry through the history DAO and
 * reloads. A long press opens an edit screen chosen by the entry's menu type. database and adapter
 * must be set before loadItems runs, which onCreate ensures by assigning them first.
 */
package br.com.fennevex.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ViewIds;
import app.adapter.HistoricoAdapter;
import app.cliente.dao.RecordDao;
import app.budget.ServiceBundle;
import app.budget.Client;
import app.budget.Historico;
import app.ui.listener.ItemActionListener;
import app.util.CalcType;

import br.com.fennevex.R;
import br.com.fennevex.activities.base.BaseActivity;
import br.com.fennevex.data.db.AppDatabase;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the history entries of the client passed in the "cliente" extra and opens the matching
 * edit screen on tap.
 */
public final class HistoricoActivity extends BaseActivity implements ItemActionListener<Historico> {
    /**
     * Set in onCreate; if loadItems finds a summary while this is still null, it throws an
     * uninitialized property exception.
     */
    public HistoricoAdapter adapter;
    public AppDatabase database;
    /**
     * Stays null when the intent carries no "cliente" extra, and loadItems then skips the query.
     */
    public Client client;
    public HashMap viewCache;
    /**
     * Handed to the adapter when it is built; loadItems does not add to it but passes the adapter
     * a new list.
     */
    public ArrayList<Historico> items = new ArrayList<>();

    /**
     * Static accessors that the dialog and refresh listeners use to reach this activity.
     */
    public static final AppDatabase getDatabase(HistoricoActivity activity) {
        return activity.database;
    }

    public static final void reloadItems(HistoricoActivity activity) {
        activity.loadItems();
    }

    public View findCachedViewById(int i2) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i2));
        if (view == null) {
            view = findViewById(i2);
            this.viewCache.put(Integer.valueOf(i2), view);
        }
        return view;
    }

    /**
     * With a client set, looks up the summary for the client's id and replaces the adapter's items
     * with a copy of summary.items; with no client or a null summary, the list keeps its current
     * content.
     */
    public final void loadItems() {
        if (this.client != null) {
            AppDatabase appDatabase = this.database;
            RecordDao recordDao = appDatabase.getCalculoDao();
            Client currentClient = this.client;
            Integer clientId;
            if (currentClient != null) {
                clientId = currentClient.getId();
            } else {
                clientId = null;
            }
            ServiceBundle summary = recordDao.findSummaryById(clientId);
            if (summary != null) {
                // Copies summary.items into a new list before handing it over, so the adapter does
                // not hold the summary's own collection.
                ArrayList arrayList = new ArrayList(summary.items);
                HistoricoAdapter historicoAdapter = this.adapter;
                if (historicoAdapter != null) {
                    historicoAdapter.updateItems(arrayList);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        }
        // Runs on every path, including no client or no summary, so the refresh indicator always
        // stops.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedViewById(ViewIds.sw_refresh);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * A plain tap on an entry does nothing.
     */
    @Override
    public void onItemClick(View view, int i2, Historico historico) {
    }

    /**
     * Asks for confirmation before deleting the entry whose child view was clicked.
     */
    @Override
    public void onItemChildClick(View view, int i2, Historico historico) {
        prepare();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alerta));
        Object[] objArr = new Object[1];
        // The dialog text names the entry to delete by its title.
        objArr[0] = historico.getTitle();
        builder.setMessage(getString(R.string.deseja_apagar_historico, objArr));
        // On Yes the entry is deleted through the history DAO and the list is queried again, so
        // the removed row disappears.
        builder.setPositiveButton(getString(R.string.sim), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                AppDatabase appDatabase1 = HistoricoActivity.getDatabase(HistoricoActivity.this);
                appDatabase1.getHistoricoDao().delete(historico);
                HistoricoActivity.reloadItems(HistoricoActivity.this);
            }
        });
        // No uses the shared listener that does nothing.
        builder.setNegativeButton(getString(R.string.nao), HistoricoActivity$b.INSTANCE);
        Dialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onItemLongClick(View view, int i2, Historico historico) {
        Intent intent;
        new Intent();
        // The menu type picks the edit screen. REBOCO_CONTRA_PISO and CONCRETO_ESTRUTURAL have
        // their own screens, and any other value, null included, opens
        // NortetorCeramicaUpdateActivity.
        Integer menuType = historico.getMenuType();
        // Each comparison checks for null first, so a missing menu type falls through to the last
        // branch instead of failing to unbox.
        int value = CalcType.REBOCO_CONTRA_PISO.getCode();
        if (menuType == null || menuType.intValue() != value) {
            Integer menuType2 = historico.getMenuType();
            int value2 = CalcType.CONCRETO_ESTRUTURAL.getCode();
            if (menuType2 == null || menuType2.intValue() != value2) {
                prepare();
                intent = new Intent(this, NortetorCeramicaUpdateActivity.class);
            } else {
                prepare();
                intent = new Intent(this, ConcretoEstruturalUpdateActivity.class);
            }
        } else {
            prepare();
            intent = new Intent(this, RebocoContraPisoUpdateActivity.class);
        }
        // Whichever screen is chosen receives the entry under the "Historico" key.
        intent.putExtra("Historico", historico);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_historico);
        Intent intent = getIntent();
        // The client is read only when the extra is present; otherwise it stays null and the list
        // stays empty.
        if (intent.hasExtra("cliente")) {
            this.client = (Client) intent.getParcelableExtra("cliente");
        }
        setSupportActionBar((Toolbar) findCachedViewById(ViewIds.tb_historico));
        ActionBar actionBar = getSupportActionBar();
        // Clears the title and turns on the up arrow, which onOptionsItemSelected handles by
        // finishing.
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        AppDatabase.Companion appDatabaseCompanion = AppDatabase.Companion;
        prepare();
        // Assigned before the adapter is built and loadItems runs, since loadItems reads the DAO
        // from this field.
        this.database = appDatabaseCompanion.getDatabase(this);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.rv_list);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((RecyclerView) findCachedViewById(ViewIds.rv_list)).setHasFixedSize(true);
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(ViewIds.rv_list);
        prepare();
        // A vertical linear layout, one entry per row.
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<Historico> arrayList = this.items;
        prepare();
        // Built on the items list, with this activity passed in twice.
        this.adapter = new HistoricoAdapter(arrayList, this, this);
        RecyclerView recyclerView3 = (RecyclerView) findCachedViewById(ViewIds.rv_list);
        HistoricoAdapter historicoAdapter = this.adapter;
        if (historicoAdapter != null) {
            recyclerView3.setAdapter(historicoAdapter);
            // The first load runs right after the adapter is attached, so the list is filled on
            // start.
            loadItems();
            ((SwipeRefreshLayout) findCachedViewById(ViewIds.sw_refresh)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public final void onRefresh() {
                    // A swipe runs the same query as the start-up load.
                    HistoricoActivity.reloadItems(HistoricoActivity.this);
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) HistoricoActivity.this.findCachedViewById(ViewIds.sw_refresh);
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow closes this screen and returns to the previous one.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
