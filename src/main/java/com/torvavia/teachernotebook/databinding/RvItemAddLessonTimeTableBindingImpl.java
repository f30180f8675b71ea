/*
 * Implements the timetable lesson-choice row: the two text views show the class and lesson names
 * of the bound ClassAndLesson, and a click anywhere on the row's LinearLayout hands that same
 * object to the listener. State changes flow through mDirtyFlags: setters set a bit and request a
 * rebind, and executeBindings consumes all bits at once under the lock. The first pass also
 * installs the click callback. No views are looked up by id; all three come from mapBindings by
 * position.
 */
package com.torvavia.teachernotebook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvavia.teachernotebook.common.listeners.TimeTableLessonSelectedListener;
import com.torvavia.teachernotebook.data.db.helper.ClassAndLesson;
import com.torvavia.teachernotebook.generated.callback.OnClickListener;

public class RvItemAddLessonTimeTableBindingImpl extends RvItemAddLessonTimeTableBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final View.OnClickListener mCallback10;

    public RvItemAddLessonTimeTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvItemAddLessonTimeTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Each mapped view, including the root LinearLayout, has its tag cleared before setRootTag
        // marks the root for this binding.
        this.layoutContent.setTag(null);
        this.tvClassName.setTag(null);
        this.tvLessonName.setTag(null);
        setRootTag(root);
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the one-time initial pass; later setter calls OR in 0x1 or 0x2 without
                // setting it again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including a bare listener change (0x1) that
            // executeBindings would not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (8 == variableId) {
                setListener((TimeTableLessonSelectedListener) variable);
            }
            else if (3 == variableId) {
                setClassAndLesson((ClassAndLesson) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setListener(@Nullable TimeTableLessonSelectedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setClassAndLesson(@Nullable ClassAndLesson ClassAndLesson) {
        this.mClassAndLesson = ClassAndLesson;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags together under the lock means a setter running during this
        // pass sets a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String classAndLessonClassName = null;
        String classAndLessonLessonName = null;
        ClassAndLesson classAndLesson = mClassAndLesson;

        // With classAndLesson null, both names stay null, so both text views are set to null
        // rather than keeping their old text.
        if ((dirtyFlags & 0x6L) != 0) {
                if (classAndLesson != null) {
                    // read classAndLesson.className
                    classAndLessonClassName = classAndLesson.getClassName();
                    // read classAndLesson.lessonName
                    classAndLessonLessonName = classAndLesson.getLessonName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the initial pass. The callback reads mListener and mClassAndLesson
            // at click time, so later setter calls need not reattach it.
            this.layoutContent.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvClassName, classAndLessonClassName);
            TextViewBindingAdapter.setText(this.tvLessonName, classAndLessonLessonName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerJavaLangObjectNull = false;
        TimeTableLessonSelectedListener listener = mListener;
        ClassAndLesson classAndLesson = mClassAndLesson;

        // Only the listener is checked, so a click with no bound pair still calls onLessonClicked
        // with null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onLessonClicked(classAndLesson);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): classAndLesson
        flag 2 (0x4L): null
    flag mapping end*/
}
