// Stand-in for showcaseviewlib's GuideView: a dimmed overlay over the activity with a title and a text.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

/**
 * Covers the activity's window, frames the target view and puts the message box below it (above
 * it when the target sits in the lower half). A tap anywhere removes the guide.
 */
public class GuideView extends FrameLayout {

    private final View target;
    private final LinearLayout messageBox;
    private final int[] targetRect = new int[4];
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private GuideView(Context context, String title, String contentText, View target) {
        super(context);
        this.target = target;
        setWillNotDraw(false);
        // The whole overlay is dimmed, the target included, and the target only gets a frame; the
        // library instead cuts the target's area out of the dim layer so it shows clear.
        setBackgroundColor(0x99000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);

        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        messageBox = new LinearLayout(context);
        messageBox.setOrientation(LinearLayout.VERTICAL);
        messageBox.setBackgroundColor(Color.WHITE);
        messageBox.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(Color.BLACK);
        TextView contentView = new TextView(context);
        contentView.setText(contentText);
        contentView.setTextSize(14);
        contentView.setTextColor(Color.DKGRAY);
        messageBox.addView(titleView);
        messageBox.addView(contentView);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(padding, padding, padding, padding);
        addView(messageBox, params);

        setOnClickListener(v -> {
            // The guide is removed at once in this stub, with no callback; the library fades it
            // out and reports the dismissal to its GuideListener.
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        });
    }

    /** Adds the guide over the window of the activity its context belongs to. */
    public void show() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper)
            context = ((ContextWrapper) context).getBaseContext();
        if (!(context instanceof Activity)) return;
        ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        // The guide appears at once here; the library fades it in.
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] own = new int[2];
        getLocationInWindow(own);
        target.getLocationInWindow(targetRect);
        targetRect[0] -= own[0];
        targetRect[1] -= own[1];
        targetRect[2] = targetRect[0] + target.getWidth();
        targetRect[3] = targetRect[1] + target.getHeight();
        // Below the target, or above it when the target is in the lower half.
        int y = (targetRect[1] + targetRect[3]) / 2 < getHeight() / 2
                ? targetRect[3] : targetRect[1] - messageBox.getHeight();
        messageBox.offsetTopAndBottom(Math.max(0, y) - messageBox.getTop());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(targetRect[0], targetRect[1], targetRect[2], targetRect[3], framePaint);
    }

    public static class Builder {

        private final Context context;
        private String title;
        private String contentText;
        private View target;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setTargetView(View target) {
            this.target = target;
            return this;
        }

        /** Only a tap anywhere is offered, and that is what the guide does. */
        public Builder setDismissType(DismissType dismissType) {
            return this;
        }

        public GuideView build() {
            return new GuideView(context, title, contentText, target);
        }
    }
}
