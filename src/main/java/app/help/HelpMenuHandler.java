/*
 * Turns the ids of help and tool menu items into actions: opening web pages, sharing the app,
 * starting the questions screen, composing an e-mail or launching a calculator. onMenuItemSelected
 * is the entry point. It returns true for each id it handles and false for any other, so the
 * caller can pass unhandled items on. All actions start activities through the Context given to
 * the constructor.
 */
package app.help;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import br.com.fennevex.R;
import br.com.fennevex.activities.DuvidasActivity;

public final class HelpMenuHandler {
    public final Context context;

    public HelpMenuHandler(Context context) {
        this.context = context;
    }

    /**
     * Starts an ACTION_VIEW intent for url, leaving the choice of app to the system.
     */
    public final void openUrl(String url) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        this.context.startActivity(intent);
    }

    public final boolean onMenuItemSelected(int id) {
        Intent intent;
        // action_calc is tested first; every other id goes through the switch, and ids the switch
        // does not list fall through to return false.
        if (id != R.id.action_calc) {
            switch (id) {
                case R.id.action_help_avaliar:
                    openUrl("https://play.google.com/store/apps/details?id=com.example.sampleapp");
                    return true;
                case R.id.action_help_compartilhar:
                    // Any failure while building or starting the share chooser is ignored, and the
                    // item still counts as handled.
                    try {
                        Intent sharingIntent = new Intent("android.intent.action.SEND");
                        sharingIntent.setType("text/plain");
                        sharingIntent.putExtra("android.intent.extra.SUBJECT", this.context.getString(R.string.app_name));
                        // The shared text is the conheca_obra_bolso string framed by blank lines,
                        // followed by the app's listing address.
                        String shareBody = "\n" + this.context.getString(R.string.conheca_obra_bolso) + "\n\n";
                        sharingIntent.putExtra("android.intent.extra.TEXT", shareBody + "https://play.google.com/store/apps/details?id=com.example.sampleapp\n\n");
                        this.context.startActivity(Intent.createChooser(sharingIntent, "choose one"));
                    } catch (Exception ignored) {
                    }
                    return true;
                case R.id.action_help_duvida:
                    intent = new Intent(this.context, DuvidasActivity.class);
                    this.context.startActivity(intent);
                    return true;
                case R.id.action_help_email:
                    sendEmail();
                    return true;
                case R.id.action_help_facebook:
                    openUrl("https://www.facebook.com/sampleapp");
                    return true;
                case R.id.action_help_instagram:
                    openUrl("https://www.instagram.com/sampleapp/?hl=pt-br");
                    return true;
                case R.id.action_help_link:
                    openUrl("http://www.sampleapp.example");
                    return true;
                case R.id.action_help_video:
                    openUrl("https://www.youtube.com/channel/UC0000000000000000000000?view_as=subscriber");
                    return true;
                default:
                    break;
            }
        } else {
            // Opens the device's calculator app, if there is one
            intent = new Intent();
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.setAction("android.intent.action.MAIN");
            // The intent matches launcher activities in the APP_CALCULATOR category. If none
            // exists, the ActivityNotFoundException is swallowed and true is still returned.
            intent.addCategory("android.intent.category.APP_CALCULATOR");
            try {
                this.context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
            return true;
        }
        return false;
    }

    // Composes an e-mail in the Gmail app, or shows a toast when Gmail is missing
    public final void sendEmail() {
        Intent i = new Intent("android.intent.action.SEND");
        i.setType("message/rfc822");
        i.putExtra("android.intent.extra.EMAIL", new String[]{"contato@sampleapp.example"});
        i.putExtra("android.intent.extra.SUBJECT", "Any subject if you want");
        // Limiting the intent to the Gmail package lets resolveActivity choose between starting it
        // and showing the toast.
        i.setPackage("com.google.android.gm");
        if (i.resolveActivity(this.context.getPackageManager()) != null) {
            this.context.startActivity(i);
        } else {
            Toast.makeText(this.context, "Gmail App is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
