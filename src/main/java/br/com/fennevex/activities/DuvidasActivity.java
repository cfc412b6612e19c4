/*
 * Shows a help screen that inflates its layout and fills four text views from string resources,
 * passing each through UiHelper.setHtmlText. The views are found through findCachedViewById, which
 * keeps a lazily built map from view id to view.
 */
package br.com.fennevex.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ViewIds;
import app.util.UiHelper;

import br.com.fennevex.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

public final class DuvidasActivity extends AppCompatActivity {
    /**
     * Created on the first findCachedViewById call and keyed by the boxed view id.
     */
    public HashMap viewCache;

    /**
     * Looks an id up once and returns the stored view afterwards; a null result reads as a miss,
     * so that id is searched again.
     */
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

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_duvidas);
        UiHelper uiHelper = UiHelper.INSTANCE;
        TextView textView = (TextView) findCachedViewById(ViewIds.tv_tcpo_14_duvida);
        String string = getString(R.string.duvida_tcpo14);
        // The same lookup, fetch and setHtmlText steps repeat for each of the four help text
        // views.
        uiHelper.setHtmlText(textView, string);
        TextView textView2 = (TextView) findCachedViewById(ViewIds.tv_traco_duvida);
        String string2 = getString(R.string.duvida_o_que_e_traco);
        uiHelper.setHtmlText(textView2, string2);
        TextView textView3 = (TextView) findCachedViewById(ViewIds.tv_concreto_duvida);
        String string3 = getString(R.string.duvida_concreto);
        uiHelper.setHtmlText(textView3, string3);
        TextView textView4 = (TextView) findCachedViewById(ViewIds.tv_dupla_colagem_duvida);
        String string4 = getString(R.string.duvida_dupla_colagem);
        uiHelper.setHtmlText(textView4, string4);
    }
}
