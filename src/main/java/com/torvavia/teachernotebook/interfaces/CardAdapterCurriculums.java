/*
 * Supplies CardViews by position, together with a base elevation, an item count, and a constant
 * factor of 8.
 */
package com.torvavia.teachernotebook.interfaces;

import androidx.cardview.widget.CardView;

public interface CardAdapterCurriculums {

    int MAX_ELEVATION_FACTOR = 8;
    float getBaseElevation();
    CardView getCardViewAt(int position);
    int getCount();
}
