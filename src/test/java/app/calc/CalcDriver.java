/*
 * Drives the app through Robolectric the way a user does. The constructor launches the main
 * activity and waits for the database seed. Each helper then types into views or taps them and
 * runs the main looper, so the next lookup sees the fragment or dialog that the tap produced.
 * Screens are found by fragment tag on main's fragment manager, so a helper works only after the
 * tab or tile that creates that fragment has been opened. share and saveToFirstClient expect a
 * result dialog to be showing.
 */
package app.calc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.budget.Historico;
import br.com.fennevex.R;
import br.com.fennevex.StartApp;
import br.com.fennevex.data.db.AppDatabase;

/** Drives the app as a user does: the tabs, the Prices tab, the home tiles, the client screens. */
public final class CalcDriver {
    /**
     * The activity started from the launch intent. Every fragment and dialog lookup goes through
     * its support fragment manager.
     */
    public final FragmentActivity main;

    public CalcDriver() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        main = (FragmentActivity) StartApp.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        AppDatabase db = AppDatabase.Companion.getDatabase(app);
        // Waits for the seed before the first idle, so screens opened afterwards see the seeded
        // data.
        StartApp.waitForSeed(db);
        idle();
    }

    public static void idle() {
        // Runs every task queued on the main looper. Each tap helper calls it so that fragment
        // transactions, dialogs and list updates have happened before the next lookup.
        ShadowLooper.idleMainLooper();
    }

    public void tab(int itemId) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(itemId);
        idle();
    }

    public Fragment fragment(String tag) {
        // Returns null when no fragment holds the tag. Callers chain requireView, so a missing
        // screen surfaces as a NullPointerException at the call.
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Types the given (field id, text) pairs into the Prices tab and taps Salvar. */
    public void prices(Object... idAndText) {
        // Opening the tab first is what creates priceFragment. The pairs follow the same layout as
        // fill.
        tab(R.id.navigation_price);
        View root = fragment("priceFragment").requireView();
        fill(root, idAndText);
        click(root, R.id.btn_save);
    }

    /** Taps the home tile at the given grid position and returns the calculator shown. */
    public View openTile(int position, String tag) {
        tab(R.id.navigation_home);
        // position counts rows of the home grid from zero. The tile opens the calculator fragment
        // registered under tag.
        tapRow(fragment("HomeFragment").requireView(), position, R.id.menuItemContainer);
        return fragment(tag).requireView();
    }

    /** Taps a help button and returns the help shown ("title: text"), then closes it. */
    public String help(View screen, int button) {
        // The help dialog is tagged editDialog, the same tag the result dialog is read under.
        // Closing it here keeps later lookups of that tag from reaching the help.
        click(screen, button);
        View help = dialog("editDialog");
        // Builds the "title: text" form that RebocoTest compares against the string resources.
        String shown = text(help, R.id.helpTitle) + ": " + text(help, R.id.helpBody);
        click(help, R.id.helpClose);
        return shown;
    }

    /** The view of the dialog shown under tag. */
    public View dialog(String tag) {
        // Throws ClassCastException if the fragment under tag is not a DialogFragment, and
        // NullPointerException if none is showing.
        return ((DialogFragment) fragment(tag)).requireView();
    }

    /**
     * Taps share on a result dialog without the storage permission: it is asked for, straight away and,
     * after a denial, once the reason shown first is confirmed. With the permission an image of the
     * result is sent.
     */
    public void share(View result) {
        String write = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // With the permission denied and no rationale set, the first tap must go straight to the
        // system request.
        shadowOf(main.getApplication()).denyPermissions(write);
        click(result, R.id.btn_share);
        assertAskedFor(write);
        // From here the app is told to explain first, so the second tap shows the reason dialog
        // instead of asking.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(write, true);
        click(result, R.id.btn_share);
        AlertDialog reason = (AlertDialog) ShadowDialog.getLatestDialog();
        // Reads the title and message from the dialog's decor view, each followed by " | " as
        // texts builds it.
        assertEquals(main.getString(R.string.necessario_permissao) + " | " + main.getString(R.string.requer_permissao) + " | ",
                texts(reason.getWindow().getDecorView(), R.id.alertTitle, android.R.id.message));
        // Confirming the reason must lead to a new request, which assertAskedFor again denies.
        reason.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertAskedFor(write);

        // Only with the grant does the third tap share: a chooser wraps ACTION_SEND, and its
        // stream URI lies under the external images collection.
        shadowOf(main.getApplication()).grantPermissions(write);
        click(result, R.id.btn_share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString()
                .startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
    }

    /** The permission is asked for, and the user denies it. */
    private void assertAskedFor(String permission) {
        // Robolectric records a permission request as a started activity with the
        // REQUEST_PERMISSIONS action and the permission names as an extra.
        Intent ask = shadowOf(main).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        assertArrayEquals(new String[] {permission}, ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        // No second activity may follow, so each tap asks exactly once.
        assertNull(shadowOf(main).getNextStartedActivity());
        // Feeding the denial back as the request's result runs the activity's permission callback,
        // as a real denial would.
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {permission})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {PackageManager.PERMISSION_DENIED}));
        idle();
    }

    /** Taps Salvar on a result dialog and the first client of the picker; returns the budget stored. */
    public Historico saveToFirstClient(View result) {
        click(result, R.id.btnSave);
        // The client picker is the dialog tagged editDialogd, and its row 0 is tapped.
        tapRow(dialog("editDialogd"), 0, R.id.itemContainer);
        assertEquals(main.getString(R.string.salvou_sucesso), ShadowToast.getTextOfLatestToast());
        assertNull(fragment("editDialogd"));
        AppDatabase db = AppDatabase.Companion.getDatabase(main);
        // Reads the budgets of the database's first client and expects exactly one. This holds
        // only when the picked row is that first client and it had no budget before.
        List<Historico> saved = db.getCalculoDao().findSummaryById(db.getCalculoDao().findAll().get(0).getId()).items;
        assertEquals(1, saved.size());
        return saved.get(0);
    }

    /** Adds a client on the Clientes tab: its add button, the form, confirm. */
    public void addClient(String name, String phone) {
        tab(R.id.navigation_clients);
        click(fragment("clientFragment").requireView(), R.id.fab_add);
        // Under Robolectric the add button only records an intent. The form activity is built from
        // that intent and set up by hand so its fields exist.
        Intent form = shadowOf(main).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(StartApp.classOf(form), form).setup().get();
        View root = activity.getWindow().getDecorView();
        type(root, R.id.edt_cliente, name);
        type(root, R.id.edt_telefone, phone);
        click(root, R.id.btn_confirm);
    }

    /** Types each (field id, text) pair. */
    public static void fill(View root, Object... idAndText) {
        // Entries alternate id and text. An odd count throws ArrayIndexOutOfBoundsException, and a
        // wrong type throws ClassCastException.
        for (int i = 0; i < idAndText.length; i += 2) {
            type(root, (Integer) idAndText[i], (String) idAndText[i + 1]);
        }
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of the given views, each followed by " | ". */
    public static String texts(View root, int... ids) {
        // For two views showing "a" and "b" the result is "a | b | ", with the trailing separator
        // included.
        StringBuilder shown = new StringBuilder();
        for (int id : ids) {
            shown.append(text(root, id)).append(" | ");
        }
        return shown.toString();
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** Taps the view target of the row at position in the screen's list (rv_list). */
    public static void tapRow(View root, int position, int target) {
        RecyclerView list = root.findViewById(R.id.rv_list);
        // A measure and layout pass over a 1080 by 1920 area makes the list bind its view holders.
        // A row outside that area has no holder, and the tap fails with a NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(target).performClick();
        idle();
    }
}
