/*
 * Turns Firebase Cloud Messaging messages into system notifications along three paths. A data
 * message with title and body plus a url or custom key gets a notification that opens that link. A
 * data message with title and body but neither key copies its fields into AppConfig, then builds a
 * notification on the main thread, first loading a big picture through Picasso when imageUrl is
 * set. A message with no data reads title and body from the intent extras and opens the app. New
 * registration tokens are only stored in AppConfig.
 */
package br.com.fennevex.firebase

import activities.main.MainActivity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import app.config.AppConfig
import br.com.fennevex.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import kotlin.random.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        /** Log tag of the push messages, also used by the screens that fetch the token. */
        val tag = "MyFirebaseMsgService"

        /**
         * Picasso keeps only a weak reference to a target, and the service ends once a message is
         * handled: the image targets still loading are held here until their load ends.
         */
        private val loadingTargets = HashSet<Target>()
    }

    private val logTag = "Notification"
    /**
     * A data message without both title and body shows nothing and is only logged.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.data.isNotEmpty()) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.data)
            val isData = remoteMessage.data
            // For example, {title, body, url} opens the link, while {title, body, botao} goes to
            // handleDataMessage.
            if (isData.containsKey("title") && isData.containsKey("body")) {
              val title = isData["title"].toString()
              val body = isData["body"].toString()
                if(isData.containsKey("url")){
                    // When both keys are present, url wins over custom.
                    val urlNotification = isData["url"]!!
                    showUrlNotification(title, body, urlNotification)
                }else if(isData.containsKey("custom")){
                    val urlNotification = isData["custom"]!!
                    showUrlNotification(title, body, urlNotification)
                }else{
                    handleDataMessage(remoteMessage)
                }

            }
            if (remoteMessage.notification != null) {
                Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.notification!!.body)
            }
        }else{
            // With an empty data map, the notification fields are read from the intent extras,
            // which must be non-null here.
            val intent = remoteMessage.toIntent()
            val bundle = intent.extras!!
            // Both keys are required; otherwise no notification is shown.
            if(bundle.containsKey("gcm.notification.title") && bundle.containsKey("gcm.notification.body")){
                val title = bundle.getString("gcm.notification.title")
                val body = bundle.getString("gcm.notification.body")
                // An empty URL makes the notification open the app instead of a link.
                showUrlNotification(title!!, body!!, "")
            }
        }

        Log.d(logTag, "From: ${remoteMessage.from}")

        // Data payload check; its result is not used
        remoteMessage.data.isEmpty()
        Log.d(logTag, "Message data payload: ${remoteMessage.data}")

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.d(logTag, "Message Notification Body: ${it.body}")
        }
    }

    override fun onNewToken(token: String) {
        Log.d(logTag, "Refreshed token")

        // The token is only stored here; nothing in this class sends it anywhere.
        AppConfig.fcmToken = token
    }

    private fun handleDataMessage(remoteMessage: RemoteMessage) {
        val data =remoteMessage.data
        // Stored globally because showNotification reads title and body from AppConfig rather than
        // from parameters, possibly after an image load has finished. url, botao and gameUrl are
        // stored but not used by the notification built here.
        AppConfig.title = data["title"]
        AppConfig.body = data["body"]
        AppConfig.url = data["url"]
        AppConfig.buttonText = data["botao"]
        AppConfig.imageUrl = data["imageUrl"]
        AppConfig.gameUrl = data["gameUrl"]

        // Picasso's into(Target) has to be called on the main thread, so both branches run through
        // this handler.
        val handler = Handler(Looper.getMainLooper())
        handler.post {

            if (AppConfig.imageUrl.isNullOrEmpty()) {
                showNotification(null, false)
            } else {
                // Held strongly until a callback removes it, so the pending load is not dropped
                // with the weak reference.
                loadingTargets.add(imageTarget)
                Picasso.get().load(AppConfig.imageUrl)
                        .into(imageTarget)
            }

        }
    }

    /**
     * One target per service instance; each callback releases it before showing the notification,
     * and a failed load still shows a text-only notification.
     */
    var imageTarget: Target = object : Target {
        // Without the image the notification is still shown, as text only.
        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            loadingTargets.remove(this)
            showNotification(null, false)
        }

        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            loadingTargets.remove(this)
            showNotification(bitmap, true)
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

        }

    }

    /**
     * An empty urlString opens MainActivity; otherwise an ACTION_VIEW intent opens the parsed URI.
     */
    private fun showUrlNotification(title: String, body: String, urlString: String){
        var intent = Intent(this, MainActivity::class.java)
        if(urlString.isNotEmpty()) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_ONE_SHOT means the pending intent can be fired only once.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT)

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_stat_ic_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating the channel on every call is allowed; an existing channel keeps the
            // settings it already has.
            val channel = NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // A fixed id of 0 makes each link notification replace the previous one.
        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * A big picture style is used only when a bitmap is given and isWithImage is true.
     */
    private fun showNotification(bitmap: Bitmap?, isWithImage: Boolean) {
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        val contentIntent = PendingIntent.getActivity(applicationContext, 0, intent,
                PendingIntent.FLAG_ONE_SHOT)
        val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // All data notifications share channel "101" at maximum importance.
            val channel = NotificationChannel("101", applicationContext.getString(R.string.notificacoes), NotificationManager.IMPORTANCE_MAX)
            channel.description = applicationContext.getString(R.string.app_name)
            channel.enableLights(true)
            // Android reads this pattern as alternating off and on times in milliseconds: wait 0,
            // vibrate 1000, pause 500, vibrate 1000.
            channel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            channel.enableVibration(true)
            mNotificationManager.createNotificationChannel(channel)
        }

        val builder = NotificationCompat.Builder(this, "101")
        if (bitmap != null && isWithImage) {
            val bigPicStyle = NotificationCompat.BigPictureStyle()
            bigPicStyle.bigPicture(bitmap)
            builder.setStyle(bigPicStyle)
        }
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setContentTitle(AppConfig.title)
        builder.setContentText(AppConfig.body)
        builder.setAutoCancel(true)
        builder.setSound(alarmSound)
        builder.setContentIntent(contentIntent)
        builder.setWhen(System.currentTimeMillis())
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setLargeIcon(BitmapFactory.decodeResource(applicationContext.resources,
                R.mipmap.ic_launcher_round))

        // A random id lets data notifications stack instead of replacing one another.
        mNotificationManager.notify(Random.nextInt(), builder.build())
    }
}
