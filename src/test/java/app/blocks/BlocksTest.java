/*
 * Robolectric tests for the two block calculators, each reached by selecting the home tab and
 * tapping its tile. Both screens share field ids, so one routine fills the inputs, calculates,
 * shares, checks the message for an unusable block size and clears. A second test uses area mode,
 * where no block size is given.
 */
package app.blocks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import br.com.fennevex.R;
import br.com.fennevex.StartApp;

/** Blocos de concreto and Blocos cerâmicos, each opened from its home tile. */
@RunWith(RobolectricTestRunner.class)
public class BlocksTest {
    private FragmentActivity main;
    private View screen;

    @Before
    public void startApp() throws Exception {
        // A bare ACTION_MAIN intent is enough for StartApp.start to bring up the main activity.
        main = (FragmentActivity) StartApp.start(new Intent(Intent.ACTION_MAIN));
    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs this after every test, whether it passed or failed.
        StartApp.forgetDatabase();
    }

    /** Taps the home tab, then the tile at this grid position; the screen is the fragment's view. */
    private void open(int tile, String tag) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_home);
        // Idling lets the tab switch finish before the home fragment is looked up by its
        // "HomeFragment" tag.
        ShadowLooper.idleMainLooper();
        RecyclerView grid = main.getSupportFragmentManager().findFragmentByTag("HomeFragment")
                .requireView().findViewById(R.id.rv_list);
        grid.findViewHolderForAdapterPosition(tile).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // requireView throws if the tagged fragment has no view, so a wrong tag fails here rather
        // than with a null later on.
        screen = main.getSupportFragmentManager().findFragmentByTag(tag).requireView();
    }

    private EditText field(int id) {
        return screen.findViewById(id);
    }

    private String results() {
        return field(R.id.edt_result_19x19).getText() + " " + field(R.id.edt_result_19x29).getText() + " "
                + field(R.id.edt_result_19x39).getText() + " " + field(R.id.edt_result_total).getText();
    }

    @Test
    public void bothBlockScreensCountShareTellAnUnusableSizeAndClear() {
        // Positions 4 and 5 are the fifth and sixth tiles, Blocos de concreto and Blocos
        // cerâmicos, in the grid order MainScreenTest checks.
        String[][] screens = {{"4", "BlocoConcretoFragment"}, {"5", "BlocoCeramicaFragment"}};
        for (String[] s : screens) {
            open(Integer.parseInt(s[0]), s[1]);
            // edt_comprimento_m 5 times edt_largura 2.8 gives 14, the area typed in area mode
            // below, and the three fixed counts match there; edt_altura 14 and edt_comprimento 39
            // give the extra block size.
            field(R.id.edt_comprimento_m).setText("5");
            field(R.id.edt_largura).setText("2.8");
            field(R.id.edt_altura).setText("14");
            field(R.id.edt_comprimento).setText("39");
            screen.findViewById(R.id.btn_calculate).performClick();
            // Both screens give the same counts; the screen's tag serves as the failure message.
            assertEquals(s[1], "388 254 189 256", results());

            screen.findViewById(R.id.btn_share).performClick();
            // Share opens a chooser whose EXTRA_INTENT is the ACTION_SEND.
            Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            // One line per size; the extra size is labelled height x length from the inputs.
            assertEquals("19x19: 388\n19x29: 254\n19x39: 189\n14x39: 256", send.getStringExtra(Intent.EXTRA_TEXT));

            // With the height emptied, the extra size cannot be used: its total stays empty, the
            // three fixed counts still show, and a toast shows calculo_invalido.
            field(R.id.edt_altura).setText("");
            screen.findViewById(R.id.btn_calculate).performClick();
            assertEquals(s[1], "388 254 189 ", results());
            assertEquals(main.getString(R.string.calculo_invalido), ShadowToast.getTextOfLatestToast());

            // Clear empties every input and every result.
            screen.findViewById(R.id.btn_clear).performClick();
            for (int id : new int[]{R.id.edt_comprimento_m, R.id.edt_largura, R.id.edt_area, R.id.edt_altura,
                    R.id.edt_comprimento, R.id.edt_result_19x19, R.id.edt_result_19x29, R.id.edt_result_19x39,
                    R.id.edt_result_total}) {
                assertEquals("", field(id).getText().toString());
            }
        }
    }

    @Test
    public void areaModeWithoutABlockSizeCountsAndSharesTheThreeFixedBlocksOnly() {
        open(4, "BlocoConcretoFragment");
        // Area mode hides the block-size group cl_dimensao.
        screen.findViewById(R.id.rb_area).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.cl_dimensao).getVisibility());
        field(R.id.edt_area).setText("14");
        screen.findViewById(R.id.btn_calculate).performClick();
        // Only the area is given, so the total stays empty while the three fixed sizes are
        // counted.
        assertEquals("388 254 189 ", results());

        screen.findViewById(R.id.btn_share).performClick();
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text leaves out the line for the missing extra size.
        assertEquals("19x19: 388\n19x29: 254\n19x39: 189", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
