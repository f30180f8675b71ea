/*
 * Shows a small mark picker as a PopupWindow centered just above a tapped view. The tooltip_layout
 * content is inflated once in the constructor, and each showToolTip call sizes and places the
 * window, then attaches the click handlers. The plus, minus, half-plus and question icons report
 * -1, 1, 2 and 3 to the ToolTipClickListener and then close the popup, and the close area only
 * closes it.
 */
package com.torvavia.teachernotebook.common.popups;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.torvavia.teachernotebook.R;

public class PopupForm2 {
    @SuppressLint("HandlerLeak")
    Handler dismissHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DISMISS_TOOLTIP:
                    if (tipWindow != null && tipWindow.isShowing()) tipWindow.dismiss();
                    break;
            }
        }

    };

    private PopupWindow tipWindow;
    private View contentView;


    private static final int MSG_DISMISS_TOOLTIP = 100;

    private PopupForm2.ToolTipClickListener clickListener;
    private Context ctx;

    public PopupForm2(Context context, PopupForm2.ToolTipClickListener clickListener) {
        this.ctx = context;
        // One window and one content view are built per instance, so repeated showToolTip calls
        // reuse both.
        tipWindow = new PopupWindow(ctx);
        contentView = View.inflate(ctx, R.layout.tooltip_layout, null);
        this.clickListener = clickListener;
    }


    /**
     * Safe to call when the popup is hidden: it dismisses only a window that is showing.
     */
    void dismissToolTip() {
        if (tipWindow == null) return;
        if (tipWindow.isShowing()) tipWindow.dismiss();
    }

    public boolean isTooltipShown() {
        if (tipWindow == null) return false;
        return tipWindow.isShowing();
    }

    public interface ToolTipClickListener {
        void clickItem(int selection);
    }

    public void showToolTip(View view) {
        tipWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        tipWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // With focusable and outside touchable set and a background drawable given, a touch
        // outside the window closes it.
        tipWindow.setOutsideTouchable(true);
        tipWindow.setTouchable(true);
        tipWindow.setFocusable(true);
        tipWindow.setBackgroundDrawable(new BitmapDrawable());
        tipWindow.setContentView(contentView);



        int[] location = new int[2];
        view.getLocationOnScreen(location);

        Rect anchorRect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        // Measuring before showing gives the content's natural size, which the position math below
        // needs. Without it the measured width and height would be zero.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        int contentViewHeight = contentView.getMeasuredHeight();
        int contentViewWidth = contentView.getMeasuredWidth();
        // Centers the popup on the anchor. Example: anchor left 40 and width 100 give centerX 90;
        // content width 240 gives x -30, so a wide popup can start left of the screen edge.
        int popUpX = anchorRect.centerX() - (contentViewWidth / 2);
        // Places the popup just above the anchor. Example: anchor top 500, content height 120
        // gives y 380.
        int popUpY = anchorRect.top - contentViewHeight;

        // Gravity.NO_GRAVITY makes popUpX and popUpY absolute screen coordinates, matching the
        // screen location read from the anchor.
        tipWindow.showAtLocation(view, Gravity.NO_GRAVITY, popUpX, popUpY);

        ImageView plusIcon = contentView.findViewById(R.id.img_plus);
        ImageView minusIcon = contentView.findViewById(R.id.minus);
        ImageView halfPlusIcon = contentView.findViewById(R.id.half_plus);
        ImageView questIcon = contentView.findViewById(R.id.quest);
        LinearLayout layoutClose = contentView.findViewById(R.id.layoutClose);

        // Handlers are attached after the window is shown and replaced on each call, since the
        // same content view is reused.
        layoutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissToolTip();
            }
        });

        plusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plus icon reports -1, not 0, so listeners should match these exact codes:
                // -1, 1, 2 and 3.
                clickListener.clickItem(-1);
                dismissToolTip();
            }
        });

        minusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.clickItem(1);
                dismissToolTip();
            }
        });

        halfPlusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.clickItem(2);
                dismissToolTip();
            }
        });

        questIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before the popup closes, so it runs while the window is
                // still showing.
                clickListener.clickItem(3);
                dismissToolTip();
            }
        });

    }
}
