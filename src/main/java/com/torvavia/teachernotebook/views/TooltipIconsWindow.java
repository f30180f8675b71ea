/*
 * Shows a popup with a grid of icon buttons, four to a row, placed over an anchor view. The
 * content layout is inflated once in the constructor and reused: each showToolTip call shows the
 * window, clears and rebuilds the icon rows from the option list, then re-measures and moves the
 * window so it stays centered on the anchor. Tapping an icon reports its icon index and id to the
 * listener and closes the popup; the close area or a dismiss message also closes it.
 */
package com.torvavia.teachernotebook.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.classes.marks.IconSelectableOptions;

import java.util.List;

public class TooltipIconsWindow
{
    private static final int MSG_DISMISS_TOOLTIP = 100;

    /**
     * Dismisses the popup when it receives MSG_DISMISS_TOOLTIP, doing nothing if the window is
     * absent or already hidden; other message codes are ignored.
     */
    @SuppressLint ("HandlerLeak")
    Handler dismissHandler = new Handler ()
    {
        @Override
        public void handleMessage (Message msg)
        {
            if (msg.what == MSG_DISMISS_TOOLTIP)
            {
                if (tipWindow != null && tipWindow.isShowing ())
                {
                    tipWindow.dismiss ();
                }
            }
        }
    };

    private ToolTipClickListener clickListener;
    private Context ctx;
    private PopupWindow tipWindow;
    /**
     * Inflated once with no parent and reused on every show, so its icon container keeps the
     * previous rows until showToolTip clears them.
     */
    private View contentView;
    private List<IconSelectableOptions> iconOptionsList;
    private LayoutInflater inflater;


    /**
     * Callback for icon taps: iconNo is the option's icon index, or -1 for the no-entry icon, and
     * id is the option's id.
     */
    public interface ToolTipClickListener
    {
        void clickItem(int iconNo, String id);
    }

    public TooltipIconsWindow(Context context, List<IconSelectableOptions> iconOptList, ToolTipClickListener toolTipClickListener)
    {
        ctx = context;
        tipWindow = new PopupWindow (context);
        inflater = (LayoutInflater) ctx.getSystemService (Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.tooltip_icon_layout, null);
        // Every icon tap calls this listener directly, so it must not be null.
        clickListener = toolTipClickListener;
        iconOptionsList = iconOptList;
    }

    private LinearLayout addHorizontalLayout()
    {
        LinearLayout mlayout = new LinearLayout (ctx);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mlayout.setOrientation (LinearLayout.HORIZONTAL);
        mlayout.setLayoutParams (layoutParams);
        return mlayout;
    }

    /**
     * Builds one 30dp square button with 10dp margins on every side. The icon is picked by index
     * from the icons typed-array resource, falling back to the plus drawable if that entry has no
     * resource, and -1 selects the no-entry drawable instead.
     */
    private ImageButton addImageButton(final String id, final int icon, String point)
    {
        ImageButton imageButton = new ImageButton (ctx);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams (ctx.getResources ().getDimensionPixelSize (R.dimen.dp30), ctx.getResources ().getDimensionPixelSize (R.dimen.dp30));
        layoutParams.setMargins (ctx.getResources ().getDimensionPixelSize (R.dimen.dp10),
                ctx.getResources ().getDimensionPixelSize (R.dimen.dp10),
                ctx.getResources ().getDimensionPixelSize (R.dimen.dp10),
                ctx.getResources ().getDimensionPixelSize (R.dimen.dp10));
        imageButton.setLayoutParams (layoutParams);
        if (icon != -1)
        {
            TypedArray imgs = ctx.getResources ().obtainTypedArray (R.array.icons);
            int resource = imgs.getResourceId (icon, R.drawable.plus);
            // Releases the typed array once the id is read; it must not be used after this.
            imgs.recycle ();
            imageButton.setImageResource (resource);
        }
        else
        {
            imageButton.setImageResource (R.drawable.icon_no_entry);
        }
        imageButton.setBackground (null);
        imageButton.setOnClickListener (new View.OnClickListener ()
        {
            @Override
            public void onClick(View view)
            {
                clickListener.clickItem (icon,id);
                dismissToolTip ();
            }
        });
        return imageButton;
    }

    void dismissToolTip()
    {
        if (tipWindow != null && tipWindow.isShowing ())
        {
            tipWindow.dismiss ();
        }
    }

    public boolean isTooltipShown()
    {
        return tipWindow != null && tipWindow.isShowing ();
    }

    public void showToolTip(View anchor)
    {
        tipWindow.setHeight (ViewGroup.LayoutParams.WRAP_CONTENT);
        tipWindow.setWidth (ViewGroup.LayoutParams.WRAP_CONTENT);
        tipWindow.setOutsideTouchable (true);
        tipWindow.setTouchable (true);
        tipWindow.setFocusable (true);
        // A non-null background drawable is set so that outside touches can dismiss the popup
        // together with setOutsideTouchable.
        tipWindow.setBackgroundDrawable (new BitmapDrawable ());
        tipWindow.setContentView (contentView);
        int[] location = new int[2];
        anchor.getLocationOnScreen (location);
        Rect anchorRect =
                new Rect (location[0], location[1], location[0]
                        + anchor.getWidth (), location[1] + anchor.getHeight ());
        // Measured with no size limits to get the natural size; at this point the container still
        // holds icons from an earlier show, or none on the first.
        contentView.measure (View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int contentViewHeight =contentView.getMeasuredHeight ();
        int contentViewWidth = contentView.getMeasuredWidth ();
        // Centers the popup horizontally on the anchor: an anchor at left 100 with width 80 has
        // centerX 140, so content 200 wide gives x = 40.
        int position_x = anchorRect.centerX () - contentViewWidth / 2;
        // Places the top edge half the anchor's height plus 20 pixels above the anchor's top: top
        // 500 and height 60 give y = 450.
        int position_y = anchorRect.top - anchorRect.height () / 2 - 20;
        tipWindow.showAtLocation (anchor, Gravity.NO_GRAVITY, position_x, position_y);
        LinearLayout layoutClose = contentView.findViewById (R.id.layoutClose);
        LinearLayout iconContainer = contentView.findViewById (R.id.iconContainer);
        layoutClose.setOnClickListener (new View.OnClickListener ()
        {
            @Override
            public void onClick(View v)
            {
                dismissToolTip ();
            }
        });
        // Clears rows from an earlier show so repeated calls don't duplicate icons.
        iconContainer.removeAllViews ();
        LinearLayout lLayout = addHorizontalLayout ();
        // four icons per row
        for (int i = 0; i < iconOptionsList.size (); i++)
        {
            // A new row starts at every fourth index, so ten options give rows of 4, 4 and 2. The
            // row made before the loop is replaced at index 0 before any use, and an empty list
            // adds no rows.
            if (i % 4 == 0)
            {
                lLayout = addHorizontalLayout ();
                iconContainer.addView (lLayout);
            }
            lLayout.addView (addImageButton (iconOptionsList.get (i).getID (), iconOptionsList.get (i).getIcon (), iconOptionsList.get (i).getPoint ()));
        }
        // Re-centers the popup now that the icon rows are part of its size.
        contentView.measure (View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        position_x = anchorRect.centerX () - contentView.getMeasuredWidth () / 2;
        // Passing -1 for width and height keeps the window's current size and only moves it; y is
        // unchanged.
        tipWindow.update (position_x, position_y, -1, -1);
    }

}
