/*
 * Turns each incoming Firebase message into a system notification that opens MainActivity. The
 * title and body come from the notification part when there is one, otherwise from the data map.
 * onMessageReceived then picks one of three cases by which data key is set: a ski resort id, a
 * participant id with its tour id, or a plain message that carries phone and url. showNotification
 * wraps the chosen intent in a one-shot pending intent and posts it.
 */
package cz.alrenex.nevdama.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.ui.activity.MainActivity;

import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final String TAG = MyFirebaseMessagingService.class.getName();

    /**
     * One shared Random supplies both pending-intent request codes and notification ids, so each
     * notification gets its own id and does not replace an earlier one, barring a rare collision.
     */
    private static final Random random = new Random();

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        new StringBuilder("onMessageReceived() called with: remoteMessage = [").append(remoteMessage).append("]");

        // Data-only messages carry no notification part; their title and body come from the data.
        final String title = remoteMessage.getNotification() != null ? remoteMessage.getNotification().getTitle() : remoteMessage.getData().get("title");
        final String body = remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : remoteMessage.getData().get("body");

        // The checks run in order, so a message carrying both skiresortId and participantId takes
        // only this branch and opens the resort.
        if (remoteMessage.getData() != null && remoteMessage.getData().get("skiresortId") != null) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("skiresortId", remoteMessage.getData().get("skiresortId"));
            // If MainActivity is already on top, the intent goes to that instance instead of
            // starting a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            showNotification(intent, title, body);

        } else if (remoteMessage.getData() != null && remoteMessage.getData().get("participantId") != null) {
            // Reached only when skiresortId is absent; tourId is copied along and is null if the
            // data lacks it.
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("participantId", remoteMessage.getData().get("participantId"));
            intent.putExtra("tourId", remoteMessage.getData().get("tourId"));
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            showNotification(intent, title, body);

        } else if (title != null) {
            // Fallback for messages with neither id: it runs only when a title was found, so a
            // message with no title and neither key posts nothing.
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("message", body);
            intent.putExtra("phone", remoteMessage.getData().get("phone"));
            intent.putExtra("url", remoteMessage.getData().get("url"));
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            showNotification(intent, title, body);
        }
    }

    private void showNotification(Intent intent, String title, String body) {
        // A random request code keeps pending intents that differ only in extras apart, because
        // PendingIntent matches on request code and intent filter fields and would otherwise reuse
        // an existing one; FLAG_ONE_SHOT lets it fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                random.nextInt(),
                intent,
                PendingIntent.FLAG_ONE_SHOT
        );

        // Tapping removes the notification through auto-cancel, and only the default sound is
        // requested, with no vibration or lights.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_launcher)
                .setDefaults(Notification.DEFAULT_SOUND);

        notificationBuilder.setContentIntent(pendingIntent);
        NotificationManager notificationManager;
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(random.nextInt(), notificationBuilder.build());

    }
}
