/*
 * Implements the curriculum row binding: the checkbox shows "className/lessonName" from the bound
 * ClassAndLesson, and a click on it reports the pair's class and lesson IDs to the listener.
 * Setters store the variable, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only what they cover. The click callback
 * is created once in the constructor and attached only during the first binding pass; after that,
 * it reads the current variables at click time.
 */
package com.torvavia.teachernotebook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.common.listeners.CurriculumClassAndLessonListener;
import com.torvavia.teachernotebook.data.db.helper.ClassAndLesson;
import com.torvavia.teachernotebook.generated.callback.OnClickListener;

public class RvCurriculumClassListItemBindingImpl extends RvCurriculumClassListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layoutStartColor is located by its id and placed in slot 2 of the bindings array; slots
        // 0 and 1 are cast to the card root and the checkbox.
        sViewsWithIds.put(R.id.layoutStartColor, 2);
    }
    @NonNull
    private final MaterialCardView mboundView0;
    @Nullable
    private final View.OnClickListener mCallback4;

    public RvCurriculumClassListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views from the inflated tree before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvCurriculumClassListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one used, and _internalCallbackOnClick ignores it because the
        // checkbox is the single clickable binding.
        mCallback4 = new OnClickListener(this, 1);
        // Replaces the initial all-ones flags with 0x4, so the first pass wires the click listener
        // and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Ids 8 and 3 match the ones the two setters pass to notifyPropertyChanged. Any other
            // id is refused with false, telling the caller the variable does not belong to this
            // layout.
            if (8 == variableId) {
                setListener((CurriculumClassAndLessonListener) variable);
            }
            else if (3 == variableId) {
                setClassAndLesson((ClassAndLesson) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setListener(@Nullable CurriculumClassAndLessonListener Listener) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String classAndLessonClassNameClassAndLessonLessonName = null;
        ClassAndLesson classAndLesson = mClassAndLesson;

        // 0x6 covers a classAndLesson change (0x2) and the initial pass (0x4). A listener change
        // alone (0x1) skips this block because the listener is read only on click. Example:
        // className 7A and lessonName Math give 7A/Math, while a null classAndLesson gives
        // null/null through string concatenation.
        if ((dirtyFlags & 0x6L) != 0) {
                String classAndLessonClassName = null;
                String classAndLessonLessonName = null;

                if (classAndLesson != null) {
                    // read classAndLesson.className
                    classAndLessonClassName = classAndLesson.getClassName();
                    // read classAndLesson.lessonName
                    classAndLessonLessonName = classAndLesson.getLessonName();
                }

                // read (classAndLesson.className) + ("/")
                classAndLessonClassNameClassAndLessonLessonName = (classAndLessonClassName) + ("/");

                // read ((classAndLesson.className) + ("/")) + (classAndLesson.lessonName)
                classAndLessonClassNameClassAndLessonLessonName = (classAndLessonClassNameClassAndLessonLessonName) + (classAndLessonLessonName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.checkBox.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, classAndLessonClassNameClassAndLessonLessonName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CurriculumClassAndLessonListener listener = mListener;
        ClassAndLesson classAndLesson = mClassAndLesson;

        // Both must be set: with no bound pair there are no IDs to report, so the click is
        // dropped.
        if (listener != null && classAndLesson != null) {
            listener.onCheckedChange(callbackArg_0, classAndLesson.getClassID(), classAndLesson.getLessonID());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): classAndLesson
        flag 2 (0x4L): null
    flag mapping end*/
}
