/*
 * Starts the app from the splash screen to the main screen by hand, keeping the main screen's
 * ActivityController so that each test can push it behind the client form and bring it back, then
 * switches to the Clients tab. Helpers force a layout of the list so that its rows exist as child
 * views, read clients straight from the database to compare what is stored with what is shown, and
 * type one character at a time so that the phone mask reacts to each keystroke. The tests add a
 * client, edit one or leave the form through either back arrow without saving, and delete clients
 * by long press until the empty state returns.
 */
package app.ui.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import activities.main.MainActivity;
import app.budget.Client;
import br.com.fennevex.R;
import br.com.fennevex.StartApp;
import br.com.fennevex.activities.CreateUpdateClientActivity;
import br.com.fennevex.activities.SplashActivity;
import br.com.fennevex.data.db.AppDatabase;

/** The Clients tab of the running app: list, add, edit and delete clients. */
@RunWith(RobolectricTestRunner.class)
public class ClientsTabTest {
    /**
     * Kept as a controller rather than an Activity, so the tests can drive the main screen's
     * pause, stop, restart and resume.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void openClientsTab() throws Exception {
        // StartApp.start's steps, keeping the main screen's controller to send it away and back.
        StartApp.startProviders();
        // Built from the launcher intent, the same intent a home-screen launch would use.
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                RuntimeEnvironment.getApplication().getPackageManager()
                        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()))
                .setup().get();
        // Runs 500 ms of main-looper time, so that by the next line the splash has started the
        // activity it hands over to.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Builds the main screen from the very intent the splash started.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        // After the tap, idling lets the tab switch finish, so that the clientFragment tag
        // resolves in find.
        main.get().findViewById(R.id.navigation_clients).performClick();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void forgetDatabase() throws Exception {
        StartApp.forgetDatabase();
    }

    /** A view of the Clients tab (the other tabs use the same ids). */
    private View find(int id) {
        // requireView throws if the Clients fragment has no view, so find works only while that
        // tab is shown.
        return main.get().getSupportFragmentManager().findFragmentByTag("clientFragment").requireView().findViewById(id);
    }

    private RecyclerView list() {
        RecyclerView list = (RecyclerView) find(R.id.rv_list);
        // A measure and layout pass at 1080 x 1920 binds the rows for the adapter's current data,
        // so getChildAt returns them and not null or stale views.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Indexes on-screen child views, so row 0 is the top row of the list; a few short rows fit in
     * the 1920 px height.
     */
    private String rowText(int row, int id) {
        return ((TextView) list().getChildAt(row).findViewById(id)).getText().toString();
    }

    private List<Client> stored() {
        // Reads the stored clients directly, bypassing the UI, to check what a save wrote.
        return AppDatabase.Companion.getDatabase(main.get()).getCalculoDao().findAll();
    }

    /** Starts the form the list asked for, with the main screen sent behind it. */
    private Activity openForm() {
        // Asserts that the list asked for the client form before starting it.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(CreateUpdateClientActivity.class.getName(), intent.getComponent().getClassName());
        // Moves the main screen through pause and stop, as if the form covered it, so that
        // closeForm can bring it back through restart and resume.
        main.pause().stop();
        return Robolectric.buildActivity(CreateUpdateClientActivity.class, intent).setup().get();
    }

    /** The form closed: the main screen comes back to the front. */
    private void closeForm(Activity form) {
        // The form must finish itself, whether through confirm or either back arrow.
        assertTrue(form.isFinishing());
        // Brings the main screen to the front again, then idles so the work posted on resume runs
        // before the list is read.
        main.restart().resume();
        ShadowLooper.idleMainLooper();
    }

    private static EditText field(Activity form, int id) {
        return form.findViewById(id);
    }

    /**
     * Appends each character separately, so the field's listeners see every keystroke; that is how
     * "119" already shows as "(11) 9".
     */
    private static void type(EditText field, String text) {
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
        }
    }

    /**
     * Leaves the form open, so the caller can check or change the fields before confirming.
     */
    private Activity addClient(String name, String phone, String email, String address) {
        find(R.id.fab_add).performClick();
        Activity form = openForm();
        type(field(form, R.id.edt_cliente), name);
        type(field(form, R.id.edt_telefone), phone);
        type(field(form, R.id.edt_email), email);
        type(field(form, R.id.edt_endereco), address);
        return form;
    }

    private AlertDialog longPress(int row) {
        list().getChildAt(row).performLongClick();
        // The long press opens the delete confirmation as the most recent dialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void addingAClientListsItWithTheMaskedPhoneAndStoresDigits() {
        // With no clients stored, the empty text shows and the list is hidden.
        assertEquals(View.VISIBLE, find(R.id.tv_empty).getVisibility());
        assertEquals(View.GONE, find(R.id.rv_list).getVisibility());

        Activity form = addClient("Ana Souza", "119", "", "");
        assertEquals("(11) 9", field(form, R.id.edt_telefone).getText().toString());
        // Typing the remaining eight digits completes the mask to "(11) 98765-4321".
        type(field(form, R.id.edt_telefone), "87654321");
        assertEquals("(11) 98765-4321", field(form, R.id.edt_telefone).getText().toString());
        type(field(form, R.id.edt_email), "ana@x.com");
        type(field(form, R.id.edt_endereco), "Rua A, 10");
        form.findViewById(R.id.btn_confirm).performClick();
        closeForm(form);

        assertEquals(View.GONE, find(R.id.tv_empty).getVisibility());
        assertEquals(1, list().getChildCount());
        assertEquals("Ana Souza", rowText(0, R.id.titleText));
        assertEquals("Telefone: (11) 98765-4321\nE-mail: ana@x.com", rowText(0, R.id.phoneEmailText));
        Client client = stored().get(0);
        // Only the 11 digits are stored; the mask's brackets, space and hyphen are for display.
        assertEquals("11987654321", client.getPhone());
        assertEquals("Rua A, 10", client.getAddress());
    }

    @Test
    public void tappingAClientEditsItAndBothArrowsCloseWithoutSaving() {
        Activity form = addClient("Ana", "11987654321", "ana@x.com", "Rua A");
        form.findViewById(R.id.btn_confirm).performClick();
        closeForm(form);

        // Tapping a row opens the same form, filled from the stored client, with the phone masked
        // again.
        list().getChildAt(0).performClick();
        form = openForm();
        assertEquals("Ana", field(form, R.id.edt_cliente).getText().toString());
        assertEquals("(11) 98765-4321", field(form, R.id.edt_telefone).getText().toString());
        assertEquals("ana@x.com", field(form, R.id.edt_email).getText().toString());
        assertEquals("Rua A", field(form, R.id.edt_endereco).getText().toString());
        field(form, R.id.edt_email).setText("ana@y.com");
        form.findViewById(R.id.btn_confirm).performClick();
        closeForm(form);
        assertEquals("Telefone: (11) 98765-4321\nE-mail: ana@y.com", rowText(0, R.id.phoneEmailText));
        // Editing updates the existing client and adds no second one.
        assertEquals(1, stored().size());

        list().getChildAt(0).performClick();
        form = openForm();
        field(form, R.id.edt_cliente).setText("Não salvo");
        // The form's own arrow closes it without saving the changed name.
        form.findViewById(R.id.iv_back).performClick();
        closeForm(form);

        list().getChildAt(0).performClick();
        form = openForm();
        field(form, R.id.edt_cliente).setText("Não salvo");
        Toolbar toolbar = form.findViewById(R.id.toolbar);
        // Clicks every ImageButton in the toolbar, which is how the toolbar's navigation arrow is
        // reached.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        closeForm(form);
        // Neither arrow saved "Não salvo": the list and the database keep the original name.
        assertEquals("Ana", rowText(0, R.id.titleText));
        assertEquals("Ana", stored().get(0).getName());
    }

    @Test
    public void longPressAsksNamingTheClientNaoKeepsAndSimDeletes() {
        Activity form = addClient("Ana", "11987654321", "ana@x.com", "Rua A");
        form.findViewById(R.id.btn_confirm).performClick();
        closeForm(form);
        form = addClient("Bruno", "21912345678", "b@x.com", "Rua B");
        form.findViewById(R.id.btn_confirm).performClick();
        closeForm(form);
        // The client added last shows in the top row.
        assertEquals("Bruno", rowText(0, R.id.titleText));

        AlertDialog dialog = longPress(0);
        // The confirmation names the client and warns that their budgets go too.
        assertEquals("Deseja apagar o cliente Bruno e seus orçamentos?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative answer deletes nothing; both rows remain.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, list().getChildCount());

        // The positive answer deletes the top row, and the other client then moves up to row 0.
        longPress(0).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, list().getChildCount());
        assertEquals("Ana", rowText(0, R.id.titleText));
        assertEquals(View.GONE, find(R.id.tv_empty).getVisibility());

        // Deleting the last client empties the database and brings back the empty text; isShown
        // confirms that the list is no longer displayed.
        longPress(0).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(stored().isEmpty());
        assertEquals(View.VISIBLE, find(R.id.tv_empty).getVisibility());
        assertFalse(find(R.id.rv_list).isShown());
    }
}
