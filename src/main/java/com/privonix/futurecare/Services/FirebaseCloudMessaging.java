/*
 * Turns each incoming Firebase Cloud Messaging message that carries a notification payload into a
 * local system notification. onMessageReceived initialises the conversion flag, converts the title
 * and body with TextConverter when that flag is on, and passes them to showNotification.
 * showNotification creates the channel on Android O and later, builds the notification with that
 * channel's id there, and attaches a PendingIntent that opens InitActivity in a fresh task. Every
 * notification is posted with id 0, so a new message replaces the one still on screen.
 */
package com.privonix.futurecare.Services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.privonix.futurecare.Activities.InitActivity;
import com.privonix.futurecare.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import textconvert.ConversionSettings;
import textconvert.TextConverter;

import org.json.JSONObject;

public class FirebaseCloudMessaging extends FirebaseMessagingService{
    private void showNotification(String title, String msg){
        Log.d("msg",title+msg);
        // The same id is used to create the channel and to build the notification; on O and later
        // both must match for the notification to appear.
        String NOTIFICATION_CHANNEL_ID="fcare222";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String channelName = "My Channel 111";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);

            // Configure the notification channel.
            notificationChannel.setLightColor(Color.GREEN);

            // Re-creating a channel that already exists with this id does not reset it, so running
            // this on every message only registers it once.
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder notificationBuilder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = new NotificationCompat.Builder(this,NOTIFICATION_CHANNEL_ID);
            notificationBuilder.setSmallIcon(R.drawable.icon_baydin_round);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(msg);
            // -1 is NotificationCompat.PRIORITY_LOW; on O and later the channel importance decides
            // instead.
            notificationBuilder.setPriority(-1);
            // -1 is DEFAULT_ALL, which turns on the default sound, vibration and lights.
            notificationBuilder.setDefaults(-1);
            notificationBuilder.setAutoCancel(false);
        }else {
            // Below Android O there is no channel, so the builder is created without an id and the
            // setAutoCancel(false) call is left out.
            notificationBuilder = new NotificationCompat.Builder(this);
            notificationBuilder.setSmallIcon(R.drawable.icon_baydin_round);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(msg);
            notificationBuilder.setPriority(-1);
            notificationBuilder.setDefaults(-1);
        }
        // NEW_TASK together with CLEAR_TASK drops the existing task, so a tap leaves InitActivity
        // as the only activity.
        Intent i = new Intent(this, InitActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one
        // PendingIntent, updated with this latest intent.
        PendingIntent pendingIntent=PendingIntent.getActivity(this,0,i,PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 makes each notification replace the previous one instead of stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Initialised with this service's context on every message, ahead of the isEnabled() check
        // further down.
        ConversionSettings.EnabledFlag.init(this);


        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            try {
                // The parsed object is not kept and parse errors are dropped, so a data-only
                // message shows nothing.
                new JSONObject(remoteMessage.getData());
            } catch (Exception e) {
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {

            String title = remoteMessage.getNotification().getTitle();
            String msg = remoteMessage.getNotification().getBody();
            // Title and body are converted together, so the notification never mixes converted and
            // raw text.
            if(ConversionSettings.EnabledFlag.isEnabled()){
                title = TextConverter.convert(title);
                msg = TextConverter.convert(msg);

            }
            showNotification(title,msg);
        }
    }
}
