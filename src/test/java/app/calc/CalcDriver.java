package app.calc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import br.com.fennevex.R;
import br.com.fennevex.StartApp;
import br.com.fennevex.data.db.AppDatabase;

/** Drives the app as a user does: the tabs, the Prices tab, the home tiles, the client screens. */
public final class CalcDriver {
    public final FragmentActivity main;

    public CalcDriver() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        main = (FragmentActivity) StartApp.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        AppDatabase db = AppDatabase.Companion.getDatabase(app);
        for (int i = 0; i < 200 && db.getValoresDao().findOne() == null; i++) {
            Thread.sleep(10);
        }
        idle();
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    public void tab(int itemId) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(itemId);
        idle();
    }

    public Fragment fragment(String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Types the given (field id, text) pairs into the Prices tab and taps Salvar. */
    public void prices(Object... idAndText) {
        tab(R.id.navigation_price);
        View root = fragment("priceFragment").requireView();
        for (int i = 0; i < idAndText.length; i += 2) {
            type(root, (Integer) idAndText[i], (String) idAndText[i + 1]);
        }
        click(root, R.id.btn_save);
    }

    /** Taps the home tile at the given grid position and returns the calculator shown. */
    public View openTile(int position, String tag) {
        tab(R.id.navigation_home);
        tapRow(fragment("HomeFragment").requireView(), position, R.id.menuItemContainer);
        return fragment(tag).requireView();
    }

    /** Adds a client on the Clientes tab: its add button, the form, confirm. */
    public void addClient(String name, String phone) {
        tab(R.id.navigation_clients);
        click(fragment("clientFragment").requireView(), R.id.fab_add);
        fillClient(shadowOf(main).getNextStartedActivity(), name, phone);
    }

    /** Fills and confirms the client form the given intent opens. */
    public static void fillClient(Intent form, String name, String phone) {
        Activity activity = Robolectric.buildActivity(classOf(form), form).setup().get();
        View root = activity.getWindow().getDecorView();
        type(root, R.id.edt_cliente, name);
        type(root, R.id.edt_telefone, phone);
        click(root, R.id.btn_confirm);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** Taps the view target of the row at position in the screen's list (rv_list). */
    public static void tapRow(View root, int position, int target) {
        RecyclerView list = root.findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(target).performClick();
        idle();
    }
}
