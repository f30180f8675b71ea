// Stand-in for uk.co.markormesher.android_fab.FloatingActionButton: a round button that opens a speed-dial menu over an optional content cover.
package uk.co.markormesher.android_fab;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FloatingActionButton extends FrameLayout {

    private final View cover;
    private final LinearLayout menu;
    private final ImageView button;
    private SpeedDialMenuAdapter adapter;
    private boolean coverEnabled;
    private boolean open;

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = dp(56), margin = dp(16);

        cover = new View(context);
        cover.setVisibility(GONE);
        cover.setOnClickListener(v -> close());
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setVisibility(GONE);
        LayoutParams menuParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        menuParams.setMargins(margin, margin, margin, size + 2 * margin);
        addView(menu, menuParams);

        button = new ImageView(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        TypedValue accent = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        circle.setColor(accent.data);
        button.setBackground(circle);
        button.setImageResource(android.R.drawable.ic_input_add);
        button.setScaleType(ImageView.ScaleType.CENTER);
        button.setOnClickListener(v -> {
            if (open) close();
            else open();
        });
        LayoutParams buttonParams = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
        buttonParams.setMargins(margin, margin, margin, margin);
        addView(button, buttonParams);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setContentCoverColour(int colour) {
        cover.setBackgroundColor(colour);
    }

    public void setContentCoverEnabled(boolean enabled) {
        coverEnabled = enabled;
    }

    public void setSpeedDialMenuAdapter(SpeedDialMenuAdapter adapter) {
        this.adapter = adapter;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        close();
        // The button disappears at once in this stub; the library animates it out.
        setVisibility(GONE);
    }

    private void open() {
        if (adapter == null) return;
        Context context = getContext();
        menu.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            SpeedDialMenuItem item = adapter.getMenuItem(context, position);
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            TextView label = new TextView(context);
            label.setText(item.label);
            row.addView(label);
            adapter.onPrepareItemLabel(context, position, label);
            ImageView card = new ImageView(context);
            card.setImageDrawable(item.icon);
            card.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            row.addView(card, new LinearLayout.LayoutParams(dp(48), dp(48)));
            adapter.onPrepareItemCard(context, position, card);
            row.setOnClickListener(v -> {
                if (adapter.onMenuItemClick(position)) close();
            });
            menu.addView(row);
        }
        // The menu, the cover and the button's rotation all change at once in this stub; the
        // library animates opening and closing.
        menu.setVisibility(VISIBLE);
        cover.setVisibility(coverEnabled ? VISIBLE : GONE);
        button.setRotation(adapter.fabRotationDegrees());
        open = true;
    }

    private void close() {
        menu.setVisibility(GONE);
        cover.setVisibility(GONE);
        button.setRotation(0f);
        open = false;
    }
}
