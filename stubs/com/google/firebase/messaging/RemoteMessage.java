// Stand-in for Firebase Cloud Messaging's RemoteMessage (see FirebaseMessagingService).
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    /** The data payload. */
    public Map<String, String> getData() {
        return data;
    }

    /** The notification payload, or null. */
    public Notification getNotification() {
        return notification;
    }

    /**
     * Holds only title and body, whereas the library's notification also gives icon, channel and
     * click action.
     */
    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getBody() {
            return body;
        }

        public String getTitle() {
            return title;
        }
    }
}
