/*
 * Implements the report row: it caches the row's views, shows the report's name with a file-type
 * icon and sends row taps to the bound ReportItemListener. Setting the report raises bit 0x1,
 * which makes executeBindings recompute the icon and text. Setting the listener raises 0x2, which
 * changes no view, because the click handler reads mListener when a tap arrives. invalidateAll's
 * bit 0x4 both attaches the click handler and forces the report-derived views to refresh.
 */
package com.torvavia.teachernotebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.generated.callback.OnClickListener;

public class RvItemReportBindingImpl extends RvItemReportBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvTarih is found by id, at slot 3. Slots 0 to 2 come from the layout's binding
        // tags, which the constructor then clears.
        sViewsWithIds.put(R.id.tvTarih, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public RvItemReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indexes 0 through 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RvItemReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and the mask 0x5 in executeBindings includes it, so
                // the first pass sets the icon and text as well as the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged; any other id returns
        // false and leaves both variables untouched.
        if (13 == variableId) {
            setReport((com.torvavia.teachernotebook.data.models.helpers.Report) variable);
        }
        else if (8 == variableId) {
            setListener((com.torvavia.teachernotebook.common.listeners.ReportItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReport(@Nullable com.torvavia.teachernotebook.data.models.helpers.Report Report) {
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setListener(@Nullable com.torvavia.teachernotebook.common.listeners.ReportItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvavia.teachernotebook.data.models.helpers.Report report = mReport;
        int reportType = 0;
        android.graphics.drawable.Drawable reportTypeMboundView1AndroidScrImageViewTintGetDrawableMboundView1ContextReportReportTypeGetTypeIc_file_xlsIc_file_pdf = null;
        int reportTypeInt1 = 0;
        java.lang.String reportName = null;

        // Runs when the report changed or on a full refresh. A type of 1 selects ic_file_xls, and
        // any other value, such as 2, selects ic_file_pdf. A null report leaves the type at 0 and
        // the name at null, giving the pdf icon and a null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (report != null) {
                    // read report.name
                    reportName = report.getName();
                    // read report.type
                    reportTypeInt1 = report.getType();
                }


                // read (report.type) == (1)
                boolean reportTypeInt1Int1 = (reportTypeInt1) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(reportTypeInt1Int1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (report.type) == (1) ? @drawable/ic_file_xls : @drawable/ic_file_pdf
                reportType = ((reportTypeInt1Int1) ? (R.drawable.ic_file_xls) : (R.drawable.ic_file_pdf));

                // read AppCompatResources.getDrawable(mboundView1.getContext(), (report.type) == (1) ? @drawable/ic_file_xls : @drawable/ic_file_pdf)
                reportTypeMboundView1AndroidScrImageViewTintGetDrawableMboundView1ContextReportReportTypeGetTypeIc_file_xlsIc_file_pdf = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), reportType);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh, because the handler reads the current listener and
            // report by itself.
            this.mboundView0.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The drawable becomes the ImageView's background, not its image source;
            // AppCompatResources loads it with the image view's own context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, reportTypeMboundView1AndroidScrImageViewTintGetDrawableMboundView1ContextReportReportTypeGetTypeIc_file_xlsIc_file_pdf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, reportName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // report
        com.torvavia.teachernotebook.data.models.helpers.Report report = null;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.torvavia.teachernotebook.common.listeners.ReportItemListener listener = null;

        // Reads both fields when the tap arrives, so the most recently set report and listener are
        // used. The tapped view is passed along with the report, and a null listener drops the
        // tap.
        report = mReport;

        listener = (mListener);

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onItemClicked(callbackArg_0, report);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): (report.type) == (1) is false
        flag 4 (0x10L): (report.type) == (1) is true
    flag mapping end*/
}
