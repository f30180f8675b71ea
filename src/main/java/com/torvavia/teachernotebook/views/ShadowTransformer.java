/*
 * Animates the cards of a ViewPager whose adapter supplies CardViews. The constructor registers it
 * as the pager's page change listener; on every scroll step onPageScrolled gives the outgoing card
 * focus 1 - offset and the incoming one focus offset, and setCard turns focus into elevation and,
 * when enabled, scale.
 */
package com.torvavia.teachernotebook.views;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.torvavia.teachernotebook.interfaces.CardAdapterCurriculums;

/**
 * Raises the card in focus to the adapter's maximum elevation and, with scaling on, enlarges it,
 * easing both between the two cards on either side of a scroll.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    /**
     * Extra scale of a fully focused card: 1.1 at focus 1, 1.0 at focus 0.
     */
    private static final float SCALE = 0.1f;

    private final ViewPager viewPager;
    private final CardAdapterCurriculums adapter;
    private boolean scalingEnabled;

    public ShadowTransformer(ViewPager viewPager, CardAdapterCurriculums adapter) {
        this.viewPager = viewPager;
        this.adapter = adapter;
        viewPager.addOnPageChangeListener(this);
    }

    public void enableScaling(boolean enable) {
        scalingEnabled = enable;
        CardView current = adapter.getCardViewAt(viewPager.getCurrentItem());
        if (current != null) {
            // Only the current card is animated; other cards keep the scale setCard last gave
            // them.
            float scale = enable ? 1 + SCALE : 1;
            current.animate().scaleX(scale).scaleY(scale);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = adapter.getCount();
        if (position >= count) {
            return;
        }
        float baseElevation = adapter.getBaseElevation();
        // With a base of 2 and a factor of 8 the extra is 14, so the left card at offset 0.25 gets
        // 2 + 14 * 0.75 = 12.5.
        float extraElevation = baseElevation * (CardAdapterCurriculums.MAX_ELEVATION_FACTOR - 1);

        // The card being left loses what the next one gains.
        setCard(adapter.getCardViewAt(position), 1 - positionOffset, baseElevation, extraElevation);
        // The last page has no right neighbour to raise.
        if (position + 1 < count) {
            setCard(adapter.getCardViewAt(position + 1), positionOffset, baseElevation, extraElevation);
        }
    }

    private void setCard(CardView card, float focus, float baseElevation, float extraElevation) {
        if (card == null) {
            return;
        }
        if (scalingEnabled) {
            card.setScaleX(1 + SCALE * focus);
            card.setScaleY(1 + SCALE * focus);
        }
        card.setCardElevation(baseElevation + extraElevation * focus);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void transformPage(View page, float position) {
    }
}
