package lanlavia.t0110t.team.htt.lanlavia.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.feature.login.LoginActivity;

import timber.log.Timber;

/**
 * Receives FCM messages and shows a notification for those with a notification body, except ones
 * the signed-in user sent.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.d("From: %s", remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Timber.d("Message data payload: %s", remoteMessage.getData());

            scheduleJob();

        }

        // Check if message contains a notification payload.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            // A message with no body shows nothing, even when it has a title.
            String body = notification.getBody();
            // The icon field is read as the sender's uid rather than as an icon.
            String senderUid = notification.getIcon();
            if (body != null) {
                Timber.d("Message Notification Body: %s", body);

                if (senderUid != null) {
                    // the icon field carries the sender's uid: don't notify the sender itself
                    FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();

                    // Signed out, there is no uid to compare, so the notification is always shown.
                    if (firebaseUser == null) {
                        sendNotification(remoteMessage);
                    } else if (!senderUid.equals(firebaseUser.getUid())) {
                        sendNotification(remoteMessage);
                    }

                }else {

                    sendNotification(remoteMessage);

                }
            }


        }

    }

    /**
     * Called when the FCM registration token is updated.
     */
    @Override
    public void onNewToken(String token) {
        Timber.d("Refreshed token: %s", token);

        sendRegistrationToServer(token);
    }

    private void scheduleJob() {
    }

    private void handleNow() {
       Timber.d("Short lived task is done.");
    }

    private void sendRegistrationToServer(String token) {
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param remoteMessage FCM message body received.
     */
    private void sendNotification(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification == null) return;

        // Tapping opens LoginActivity; the message's extras are copied into the intent so that
        // screen can read the payload.
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Bundle bundle = remoteMessage.toIntent().getExtras();
        if (bundle!=null) {
            intent.putExtras(bundle);
        }
        // One pending intent per notification (the request code follows its tag), so each tap opens
        // its own payload; FLAG_UPDATE_CURRENT hands a replacing notification's extras to it, and
        // FLAG_ONE_SHOT makes it work only once.
        int requestCode = notification.getTag() != null ? notification.getTag().hashCode() : 0;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher) // small icon
                        .setContentTitle(notification.getTitle())
                        .setContentText(notification.getBody())
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists is harmless, so calling this on every message
            // is fine.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        if (notificationManager != null) {
            // Fixed id 0 with the message tag means a message with the same tag replaces the
            // earlier notification instead of adding one.
            notificationManager.notify(notification.getTag(), 0 /* ID of notification */, notificationBuilder.build());
        }
    }
}
