/*
 * Shows a full-screen splash layout and copies the launch intent's title, body, url, imageUrl and
 * gameUrl extras into static AppConfig fields. After delayMillis it opens MainActivity and
 * finishes itself. The delayed hand-over runs on handler, and onDestroy clears it, so a splash
 * destroyed early does not start MainActivity.
 */
package br.com.fennevex.activities;

import activities.main.MainActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import br.com.fennevex.R;

import app.config.AppConfig;

public final class SplashActivity extends AppCompatActivity {
    public final long delayMillis = 500;
    /** Runs the hand-over; onDestroy drops it when the splash is left before then. */
    private final Handler handler = new Handler();

    /**
     * finish removes the splash, so pressing back in MainActivity does not return here.
     */
    public final void openMainActivity() {
        this.startActivity(new Intent(this, MainActivity.class));
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, full screen
        this.requestWindowFeature(1);
        Window window = this.getWindow();
        window.setFlags(1024, 1024);
        this.setContentView(R.layout.activity_splash);
        Intent intent = this.getIntent();
        Bundle extras = intent.getExtras();
        // AppConfig is written only when extras exist. A missing key stores null, while no extras
        // at all leave earlier values in place.
        if(extras != null) {
            AppConfig.title = extras.getString("title");
            AppConfig.body = extras.getString("body");
            AppConfig.url = extras.getString("url");
            AppConfig.imageUrl = extras.getString("imageUrl");
            AppConfig.gameUrl = extras.getString("gameUrl");
        }

        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                SplashActivity.this.openMainActivity();
            }
        }, this.delayMillis);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
