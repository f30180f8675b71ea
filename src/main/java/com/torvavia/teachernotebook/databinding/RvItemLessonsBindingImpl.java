/*
 * Binds one lesson row: it shows the lesson name and turns taps on the edit and delete areas into
 * calls on a LessonItemListener. Each setter records a dirty bit under the lock and requests a
 * rebind. executeBindings consumes the bits, rewrites the name when the lesson changed or
 * everything was invalidated, and installs the two click handlers only on full invalidation. Taps
 * read the current position, lesson and listener at the moment of the tap.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavia.teachernotebook.R;

public class RvItemLessonsBindingImpl extends RvItemLessonsBinding implements com.torvavia.teachernotebook.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imageView3 and singleColumn2 are found by id into slots 4 and 5; slots 0 to 3 hold the
        // tagged root, name text, edit layout and delete layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 4);
        sViewsWithIds.put(R.id.singleColumn2, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView lessonNameText;
    @NonNull
    private final android.widget.LinearLayout editLayout;
    @NonNull
    private final android.widget.LinearLayout deleteLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener editClickCallback;
    @Nullable
    private final android.view.View.OnClickListener deleteClickCallback;

    /**
     * Six slots, matching indexes 0 to 5 used by the private constructor.
     */
    public RvItemLessonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RvItemLessonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Each tag is cleared once the view has been located.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.lessonNameText = (android.widget.TextView) bindings[1];
        this.lessonNameText.setTag(null);
        this.editLayout = (android.widget.LinearLayout) bindings[2];
        this.editLayout.setTag(null);
        this.deleteLayout = (android.widget.LinearLayout) bindings[3];
        this.deleteLayout.setTag(null);
        setRootTag(root);
        // listeners
        deleteClickCallback = new com.torvavia.teachernotebook.generated.callback.OnClickListener(this, 2);
        editClickCallback = new com.torvavia.teachernotebook.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x8, which passes both the 0xc text check and the
                // 0x8 listener check.
                mDirtyFlags = 0x8L;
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
        if (12 == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setListener((com.torvavia.teachernotebook.common.listeners.LessonItemListener) variable);
        }
        else if (7 == variableId) {
            setLesson((com.torvavia.teachernotebook.data.models.Lesson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPos(@Nullable java.lang.Integer Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.torvavia.teachernotebook.common.listeners.LessonItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setLesson(@Nullable com.torvavia.teachernotebook.data.models.Lesson Lesson) {
        this.mLesson = Lesson;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps any bits set by a concurrent setter
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lessonLessonName = null;
        com.torvavia.teachernotebook.data.models.Lesson lesson = mLesson;

        // 0xc is the lesson bit 0x4 plus the full-refresh bit 0x8. After setListener alone the
        // flags are 0x2, 0x2 & 0xc is 0, and the text is left alone. A null lesson yields a null
        // name.
        if ((dirtyFlags & 0xcL) != 0) {



                if (lesson != null) {
                    // read lesson.lessonName
                    lessonLessonName = lesson.getLessonName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonNameText, lessonLessonName);
        }
        // Handlers are installed only on a full refresh, as triggered from the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            this.deleteLayout.setOnClickListener(deleteClickCallback);
            this.editLayout.setOnClickListener(editClickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // pos
                java.lang.Integer pos = mPos;
                // listener
                com.torvavia.teachernotebook.common.listeners.LessonItemListener listener = mListener;
                // lesson
                com.torvavia.teachernotebook.data.models.Lesson lesson = mLesson;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // The edit tap needs only a listener; pos and lesson are passed on even if null.
                if (listenerJavaLangObjectNull) {


                    listener.onLessonEdit(pos, lesson);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.torvavia.teachernotebook.common.listeners.LessonItemListener listener = mListener;
                // lesson
                com.torvavia.teachernotebook.data.models.Lesson lesson = mLesson;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // The delete tap passes just the lesson, which may be null.
                if (listenerJavaLangObjectNull) {


                    listener.onLessonDelete(lesson);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pos
        flag 1 (0x2L): listener
        flag 2 (0x4L): lesson
        flag 3 (0x8L): null
    flag mapping end*/
}
