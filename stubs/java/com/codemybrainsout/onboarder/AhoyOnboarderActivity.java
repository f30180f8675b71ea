// Stand-in for com.codemybrainsout.onboarder.AhoyOnboarderActivity: pages the onboarding cards, with a finish button on the last one.
package com.codemybrainsout.onboarder;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds its screen in code and shows no page indicator dots, unlike the library, whose screen has
 * indicator dots under the pager with settable active and inactive colours.
 */
public abstract class AhoyOnboarderActivity extends AppCompatActivity {

    private LinearLayout root;
    private ViewPager pager;
    private TextView previous, next;
    private Button finishButton;
    private boolean navigationControls;
    private Typeface font;
    private List<AhoyOnboarderCard> pages = new ArrayList<>();

    public abstract void onFinishButtonPressed();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) dpToPixels(16, this);
        bar.setPadding(padding, padding, padding, padding);
        previous = arrow("\u2039", v -> pager.setCurrentItem(pager.getCurrentItem() - 1));
        bar.addView(previous);
        LinearLayout middle = new LinearLayout(this);
        middle.setGravity(Gravity.CENTER);
        finishButton = new Button(this);
        finishButton.setOnClickListener(v -> onFinishButtonPressed());
        middle.addView(finishButton);
        bar.addView(middle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        next = arrow("\u203A", v -> pager.setCurrentItem(pager.getCurrentItem() + 1));
        bar.addView(next);
        root.addView(bar);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateControls();
            }
        });
        setContentView(root);
        updateControls();
    }

    private TextView arrow(String text, View.OnClickListener listener) {
        TextView arrow = new TextView(this);
        arrow.setText(text);
        arrow.setTextSize(32);
        arrow.setPadding(24, 0, 24, 0);
        arrow.setOnClickListener(listener);
        return arrow;
    }

    private void updateControls() {
        int position = pager.getCurrentItem();
        boolean last = position >= pages.size() - 1;
        finishButton.setVisibility(last ? View.VISIBLE : View.INVISIBLE);
        previous.setVisibility(navigationControls && position > 0 ? View.VISIBLE : View.INVISIBLE);
        next.setVisibility(navigationControls && !last ? View.VISIBLE : View.INVISIBLE);
    }

    public float dpToPixels(int dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public void setFinishButtonTitle(CharSequence title) {
        finishButton.setText(title);
    }

    public void showNavigationControls(boolean show) {
        navigationControls = show;
        updateControls();
    }

    /** A colour resource. */
    public void setColorBackground(int color) {
        root.setBackgroundColor(ContextCompat.getColor(this, color));
    }

    public void setFinishButtonDrawableStyle(Drawable drawable) {
        finishButton.setBackground(drawable);
    }

    public void setFont(Typeface typeface) {
        font = typeface;
        finishButton.setTypeface(typeface);
    }

    public void setOnboardPages(List<AhoyOnboarderCard> pages) {
        this.pages = pages;
        // Cards are plain views in a PagerAdapter here, unlike the library, which shows each card
        // as a fragment.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return AhoyOnboarderActivity.this.pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = pageView(AhoyOnboarderActivity.this.pages.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        updateControls();
    }

    private View pageView(AhoyOnboarderCard card) {
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) dpToPixels(16, this);
        page.setPadding(padding, padding, padding, padding);
        if (card.backgroundColor != 0) page.setBackgroundColor(ContextCompat.getColor(this, card.backgroundColor));

        ImageView icon = new ImageView(this);
        icon.setImageResource(card.iconId);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (card.iconLayoutSet) {
            iconParams = new LinearLayout.LayoutParams(card.iconWidth, card.iconHeight);
            iconParams.setMargins(card.marginLeft, card.marginTop, card.marginRight, card.marginBottom);
        }
        page.addView(icon, iconParams);
        page.addView(text(card.title, card.titleColor, card.titleTextSize));
        page.addView(text(card.description, card.descriptionColor, card.descriptionTextSize));
        return page;
    }

    private TextView text(String value, int color, float size) {
        TextView text = new TextView(this);
        text.setText(value);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, (int) dpToPixels(8, this), 0, 0);
        if (color != 0) text.setTextColor(ContextCompat.getColor(this, color));
        if (size > 0) text.setTextSize(size);
        if (font != null) text.setTypeface(font);
        return text;
    }
}
