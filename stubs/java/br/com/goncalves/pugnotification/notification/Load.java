// Stand-in for PugNotification's Load: collects a notification's content.
package br.com.goncalves.pugnotification.notification;

import android.content.Context;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

public class Load {

    static final String CHANNEL_ID = "pugnotification";

    private final Context context;
    private final NotificationCompat.Builder builder;

    Load(Context context) {
        this.context = context;
        builder = new NotificationCompat.Builder(context, CHANNEL_ID);
    }

    public Load title(String title) {
        builder.setContentTitle(title);
        return this;
    }

    public Load message(String message) {
        builder.setContentText(message);
        return this;
    }

    public Load bigTextStyle(String bigText) {
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(bigText));
        return this;
    }

    public Load smallIcon(int smallIcon) {
        builder.setSmallIcon(smallIcon);
        return this;
    }

    /** A drawable that is not a bitmap (a vector) gives no large icon. */
    public Load largeIcon(int largeIcon) {
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIcon));
        return this;
    }

    /** The Notification.DEFAULT_* flags: sound, vibration, lights. */
    public Load flags(int defaults) {
        builder.setDefaults(defaults);
        return this;
    }

    public Load autoCancel(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    public Simple simple() {
        return new Simple(context, builder);
    }
}
