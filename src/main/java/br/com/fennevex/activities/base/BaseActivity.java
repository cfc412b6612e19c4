/*
 * Gives subclasses a getContext that returns the activity itself and an empty prepare hook;
 * neither keeps state, so calling them in any order changes nothing.
 */
package br.com.fennevex.activities.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's list screens: the activity serves as their context.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * This activity as a Context.
     */
    public Context getContext() {
        return this;
    }

    /**
     * Step the subclasses take before using this activity as their context; it has no effect.
     */
    public void prepare() {
    }
}
