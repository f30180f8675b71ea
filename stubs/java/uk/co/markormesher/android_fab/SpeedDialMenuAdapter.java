// Stand-in for uk.co.markormesher.android_fab.SpeedDialMenuAdapter: supplies and styles the speed-dial entries and handles their clicks.
package uk.co.markormesher.android_fab;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public abstract class SpeedDialMenuAdapter {

    public abstract int getCount();

    public abstract SpeedDialMenuItem getMenuItem(Context context, int position);

    /** Returns true to close the menu after the click. */
    public boolean onMenuItemClick(int position) {
        return true;
    }

    public float fabRotationDegrees() {
        return 0f;
    }

    public void onPrepareItemCard(Context context, int position, View card) {
    }

    public void onPrepareItemLabel(Context context, int position, TextView label) {
    }
}
