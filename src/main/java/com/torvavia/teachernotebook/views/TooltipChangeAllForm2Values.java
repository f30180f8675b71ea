/*
 * Shows a popup of four mark icons centred above an anchor view and reports the tapped icon as a
 * code to a listener. The constructor builds the PopupWindow and inflates the content once, and
 * every showToolTip call reuses both. showToolTip sets window options, measures the content,
 * computes the position from the anchor's screen rectangle, shows the popup, and then wires the
 * icons. Each icon calls the listener and then dismisses, while the close area only dismisses.
 * dismissHandler dismisses the popup on message 100.
 */
package com.torvavia.teachernotebook.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.torvavia.teachernotebook.R;

public class TooltipChangeAllForm2Values {

    private Context ctx;
    private PopupWindow tipWindow;
    private LayoutInflater inflater;
    private View contentView;
    private ToolTipClickListener clickListener;

    public interface ToolTipClickListener {
        /**
         * Receives −1 for the plus icon, 1 for minus, 2 for half plus and 3 for the question icon.
         * No icon sends 0.
         */
        void clickItem(int positionMarkText);
    }

    public TooltipChangeAllForm2Values(Context ctx, ToolTipClickListener onClickListener) {
        this.ctx = ctx;
        this.tipWindow = new PopupWindow(ctx);
        this.inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated once with no parent, so the ImageViews looked up in showToolTip are the same
        // objects on every show.
        this.contentView = inflater.inflate(R.layout.tooltip_layout, null);
        this.clickListener = onClickListener;
    }

    /**
     * The isShowing guard lets the close area and the icons call this without dismissing a popup
     * that is already gone.
     */
    void dismissTooltip() {
        if (tipWindow != null && tipWindow.isShowing()) {
            tipWindow.dismiss();
        }
    }

    public boolean isTooltipShown() {
        return tipWindow != null && tipWindow.isShowing();
    }

    @SuppressLint("HandlerLeak")
    Handler dismissHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_DISMISS_TOOLTIP) {
                if (tipWindow != null && tipWindow.isShowing())
                    tipWindow.dismiss();
            }
        }
    };

    private static final int MSG_DISMISS_TOOLTIP = 100;

    /**
     * The anchor must be laid out, because its screen location and size set the popup's position.
     */
    public void showToolTip(View view) {
        tipWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipWindow.setOutsideTouchable(true);
        tipWindow.setTouchable(true);
        tipWindow.setFocusable(true);
        // The empty background lets a touch outside this focusable, outside-touchable popup close
        // it.
        tipWindow.setBackgroundDrawable(new BitmapDrawable());
        tipWindow.setContentView(contentView);
        int[] location = new int[2];

        view.getLocationOnScreen(location);
        Rect anchorRect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());

        // The content has not been laid out yet, so it is measured unconstrained to get the size
        // used for centring.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        int contentViewHeight = contentView.getMeasuredHeight();
        int contentViewWidth = contentView.getMeasuredWidth();


        // Centres horizontally on the anchor and places the popup just above its top. Example:
        // anchor at 40,500 sized 100×60 with content 180×120 gives x = 90 − 90 = 0 and
        // y = 500 − 120 = 380.
        int x = anchorRect.centerX() - (contentViewWidth / 2);
        int y = anchorRect.top - contentViewHeight;

        // With NO_GRAVITY, x and y are taken as screen offsets from the top-left corner, matching
        // getLocationOnScreen.
        tipWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y);

         // The lookups run on every show, and setting handlers on the same views replaces the
         // earlier ones.
         ImageView imgPlus = contentView.findViewById(R.id.img_plus);
         ImageView imgMinus = contentView.findViewById(R.id.minus);
         ImageView imgHalfPlus = contentView.findViewById(R.id.half_plus);
         ImageView imgQuest = contentView.findViewById(R.id.quest);
         LinearLayout btnClose = contentView.findViewById(R.id.layoutClose);

         btnClose.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 dismissTooltip();
             }
         });

         imgPlus.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // The listener is notified before dismissal, so the callback runs while the popup
                 // is still open.
                 clickListener.clickItem(-1);
                 dismissTooltip();
             }
         });

         imgMinus.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 clickListener.clickItem(1);
                 dismissTooltip();
             }
         });

         imgHalfPlus.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 clickListener.clickItem(2);
                 dismissTooltip();
             }
         });

         imgQuest.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 clickListener.clickItem(3);
                 dismissTooltip();
             }
         });
    }
}
