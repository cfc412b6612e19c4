/*
 * Runs the clay-tile calculator from the home grid and checks its three counts, for 35, 16 and 13
 * tiles per square metre. The counts are computed either from length and width or from an area
 * typed directly. The tests also cover the plain-text share and the clear button. They also cover
 * input that isn't a number, which leaves the earlier results and shared text in place. Each test
 * starts the app before it runs and calls StartApp.forgetDatabase after it.
 */
package app.calc.claytile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import br.com.fennevex.R;
import br.com.fennevex.StartApp;

/** Telhas de barro, opened from its home tile. */
@RunWith(RobolectricTestRunner.class)
public class ClayTileTest {
    private Activity main;

    @Before
    public void openTile() throws Exception {
        // A bare MAIN intent is enough to start the app here. Grid position 3 is the clay-tile
        // tile.
        main = StartApp.start(new Intent(Intent.ACTION_MAIN));
        RecyclerView grid = main.findViewById(R.id.rv_list);
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() throws Exception {
        StartApp.forgetDatabase();
    }

    private EditText field(int id) {
        return main.findViewById(id);
    }

    private void calculate() {
        main.findViewById(R.id.btn_calcular).performClick();
    }

    private String results() {
        // Joins the three counts with spaces, in the order 35, 16 and 13 per m².
        return field(R.id.edt_resultado_35).getText() + " " + field(R.id.edt_resultado_16).getText() + " "
                + field(R.id.edt_resultado_13).getText();
    }

    @Test
    public void tilesByDimensionsAndByAreaAreSharedAndCleared() {
        field(R.id.edt_comprimento).setText("10");
        field(R.id.edt_largura).setText("5");
        calculate();
        // 10 x 5 = 50 m², so 35 x 50 = 1750, 16 x 50 = 800 and 13 x 50 = 650.
        assertEquals("1750 800 650", results());

        // The area radio button reveals the area group. Typing 50 m² there gives the same three
        // counts.
        main.findViewById(R.id.rb_area).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.cl_area).getVisibility());
        field(R.id.edt_area).setText("50");
        calculate();
        assertEquals("1750 800 650", results());

        main.findViewById(R.id.btn_compartilhar).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // One line per density in the form "n telhas/m²: count", joined by newlines with no
        // trailing newline.
        assertEquals("35 telhas/m²: 1750\n16 telhas/m²: 800\n13 telhas/m²: 650", text);

        // Clearing empties both dimension fields, the area and all three results.
        main.findViewById(R.id.btn_apagar).performClick();
        for (int id : new int[]{R.id.edt_comprimento, R.id.edt_largura, R.id.edt_area,
                R.id.edt_resultado_35, R.id.edt_resultado_16, R.id.edt_resultado_13}) {
            assertEquals("", field(id).getText().toString());
        }
    }

    @Test
    public void anEntryThatIsNotANumberKeepsThePreviousResultsAndSharedText() {
        field(R.id.edt_comprimento).setText("10");
        field(R.id.edt_largura).setText("5");
        calculate();
        // A width written with a decimal comma leaves 1750, 800 and 650 from the first calculation
        // in place.
        field(R.id.edt_largura).setText("2,5");
        calculate();
        assertEquals("1750 800 650", results());

        // In area mode the area field was never filled. Calculating still keeps the results and
        // the shared text from the first run.
        main.findViewById(R.id.rb_area).performClick();
        calculate();
        assertEquals("1750 800 650", results());
        main.findViewById(R.id.btn_compartilhar).performClick();
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("35 telhas/m²: 1750\n16 telhas/m²: 800\n13 telhas/m²: 650", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
