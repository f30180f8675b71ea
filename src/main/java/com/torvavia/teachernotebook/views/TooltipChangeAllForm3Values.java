/*
 * Shows a popup with a text field above an anchor view and passes the typed text to a listener on
 * save. The constructor builds the PopupWindow and inflates the content once, so the same field
 * and its text persist between shows. showToolTip positions the popup by centring its measured
 * size over the anchor's top edge and then attaches the save and close handlers. Save rejects
 * empty text with a toast. Otherwise it hands the text over, and like close it dismisses the popup
 * and clears the field.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.torvavia.teachernotebook.R;

public class TooltipChangeAllForm3Values {

    private Context ctx;
    private PopupWindow tipWindow;
    private LayoutInflater inflater;
    private View contentView;
    private ToolTipClickListener clickListener;

    public interface ToolTipClickListener {
        /**
         * Receives the raw field text, which may be any non-empty string.
         */
        void clickItem(String form3Value);
    }

    public TooltipChangeAllForm3Values(Context ctx, ToolTipClickListener onClickListener) {
        this.ctx = ctx;
        this.tipWindow = new PopupWindow(ctx);
        this.inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.contentView = inflater.inflate(R.layout.tooltip_change_all_form3_values, null);
        this.clickListener = onClickListener;
    }

    /**
     * The field is cleared only when this method does the dismissing. A popup closed by an outside
     * touch or by dismissHandler keeps its text for the next show.
     */
    private void dismissTooltip(EditText et) {
        if (tipWindow != null && tipWindow.isShowing()) {
            tipWindow.dismiss();
            et.getText().clear();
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

    private static final int MSG_DISMISS_TOOLTIP = 103;

    /**
     * The anchor should be laid out, since its screen position and size place the popup.
     */
    public void showToolTip(View view) {
        tipWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipWindow.setOutsideTouchable(true);
        tipWindow.setTouchable(true);
        tipWindow.setFocusable(true);
        // The background, together with outside-touchable and focusable, lets touches outside the
        // popup close it and lets the field take keyboard focus.
        tipWindow.setBackgroundDrawable(new BitmapDrawable());
        tipWindow.setContentView(contentView);
        int[] location = new int[2];

        view.getLocationOnScreen(location);
        Rect anchorRect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());

        // The content is measured unconstrained because its size is needed for the position before
        // it is ever shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        int contentViewHeight = contentView.getMeasuredHeight();
        int contentViewWidth = contentView.getMeasuredWidth();


        // Centres horizontally on the anchor and places the popup just above its top.
        int x = anchorRect.centerX() - (contentViewWidth / 2);
        int y = anchorRect.top - contentViewHeight;

        tipWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y);

        LinearLayout btnClose = contentView.findViewById(R.id.layoutClose);
        LinearLayout layoutSave = contentView.findViewById(R.id.layoutSave);
        // Found again on each show but always the same reused field, which is why its text has to
        // be cleared on dismissal.
        EditText editText = contentView.findViewById(R.id.etForm3Value);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissTooltip(editText);
            }
        });

        layoutSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a zero-length string is rejected, so "  " passes and is sent as-is.
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(ctx, "Geçerli bir değer giriniz!", Toast.LENGTH_SHORT).show();
                } else {
                    // The text is read before dismissTooltip clears it, and this order must be
                    // kept or the listener would get an empty string.
                    clickListener.clickItem(editText.getText().toString());
                    dismissTooltip(editText);
                }
            }
        });
    }
}
