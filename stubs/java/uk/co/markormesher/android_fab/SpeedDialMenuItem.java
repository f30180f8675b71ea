// Stand-in for uk.co.markormesher.android_fab.SpeedDialMenuItem: the icon and label of one speed-dial entry.
package uk.co.markormesher.android_fab;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Only resource ids can be set in this stub; the library also takes a Drawable icon and a String
 * label.
 */
public class SpeedDialMenuItem {

    private final Context context;
    Drawable icon;
    CharSequence label;

    public SpeedDialMenuItem(Context context) {
        this.context = context;
    }

    public void setIcon(int iconRes) {
        icon = context.getDrawable(iconRes);
    }

    public void setLabel(int labelRes) {
        label = context.getString(labelRes);
    }
}
