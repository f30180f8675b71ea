/*
 * Lists search results as curriculum lessons inside the searchdialog library's dialog, with one
 * row per item inflated from a caller-supplied layout. Setters such as the search tag, highlight
 * options, dialog and result listener are stored in fields and read only when a row is bound, so
 * they should be set before the rows are drawn. When a row binds, an optional AdapterViewBinder
 * runs first, then the adapter fills R.id.text and wires the click that reports the selection.
 * Most setters return the adapter so calls can be chained.
 */
package com.torvavia.teachernotebook.common.adapters.search_adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.searchs.CurriculumLessonsSearchable;

import ir.mirrajabi.searchdialog.StringsHelper;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;
import ir.mirrajabi.searchdialog.core.Searchable;

import java.util.ArrayList;
import java.util.List;

public class SearchCurriculumLessonAdapter<T extends Searchable> extends RecyclerView.Adapter<SearchCurriculumLessonAdapter.ViewHolder> {

    protected Context mContext;

    private List<T> mItems = new ArrayList<>();
    private LayoutInflater mLayoutInflater;

    private boolean mHighlightPartsInCommon = true;
    /**
     * ARGB hex string that Color.parseColor reads at bind time; a string it cannot parse throws
     * when a row is highlighted.
     */
    private String mHighlightColor = "#FFED2E47";
    /**
     * Query text whose shared parts with each title are highlighted; while it is null, titles show
     * plain.
     */
    private String mSearchTag;
    private BaseSearchDialogCompat mSearchDialog;
    private int mLayout;
    private SearchResultListener mSearchResultListener;
    private AdapterViewBinder<T> mViewBinder;

    public SearchCurriculumLessonAdapter(Context context, @LayoutRes int layout, List<T> items) {
        // Builds an adapter with no view binder, so rows get only the text and click wiring below.
        this(context, layout, null, items);
    }

    public SearchCurriculumLessonAdapter(Context context, AdapterViewBinder<T> viewBinder, @LayoutRes int layout, List<T> items) {
        this(context, layout, viewBinder, items);
    }

    /**
     * The list reference is kept as given, not copied, so later changes to it show up only after a
     * notify call.
     */
    public SearchCurriculumLessonAdapter(Context context, @LayoutRes int layout, @Nullable AdapterViewBinder<T> viewBinder, List<T> items) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mItems = items;
        mLayout = layout;
        mViewBinder = viewBinder;
    }

    private void initializeViews(final T item, ViewHolder holder, final int position) {
        // The custom binder runs before the adapter's own binding, so anything it writes to
        // R.id.text is replaced below.
        if (mViewBinder != null)
            mViewBinder.bind(holder, item, position);



        LinearLayout root = holder.getViewById(R.id.root);


        final TextView text = holder.getViewById(R.id.text);

        // Every item is read as CurriculumLessonsSearchable, whatever T is; another type throws
        // ClassCastException here.
        CurriculumLessonsSearchable _lessons = (CurriculumLessonsSearchable) item;
        Long idlesson = _lessons.getLessonID();
        String _lessonname = _lessons.getLessonName();
        text.setText(_lessonname);

        // Both branches set the text again, so the row ends up showing getTitle(), plain or
        // highlighted, and not the lesson name set just above.
        if (mSearchTag != null && mHighlightPartsInCommon) {
            // StringsHelper.highlightLCS colors the parts of the title it shares with the search
            // tag in the highlight color.
            CharSequence coloredText = StringsHelper.highlightLCS(item.getTitle(), getSearchTag(), Color.parseColor(mHighlightColor));
            text.setText(coloredText);
        } else {
            String coloredText = item.getTitle();
            text.setText(coloredText);
        }

        // The click is wired only if a listener exists at bind time; rows bound before
        // setSearchResultListener stay inert until bound again. The position passed on is the one
        // captured at this bind.
        if (mSearchResultListener != null)
            holder.getBaseView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mSearchDialog is whatever setSearchDialog stored and may be null if it was
                    // never called.
                    mSearchResultListener.onSelected(mSearchDialog, item, position);
                }
            });
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index itself, so it does not follow an item when setItems replaces the
        // list.
        return position;
    }

    public List<T> getItems() {
        return mItems;
    }

    public SearchResultListener getSearchResultListener() {
        return mSearchResultListener;
    }

    public String getSearchTag() {
        return mSearchTag;
    }

    public boolean isHighlightPartsInCommon() {
        return mHighlightPartsInCommon;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        initializeViews(getItem(position), holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(mLayout, parent, false);
        // The holder is also stored as the view's tag, so code that holds only the view can reach
        // it.
        view.setTag(new ViewHolder(view));
        return (ViewHolder) view.getTag();
    }

    public SearchCurriculumLessonAdapter setHighlightColor(String hex) {
        mHighlightColor = hex;
        return this;
    }

    public SearchCurriculumLessonAdapter setHighlightPartsInCommon(boolean value) {
        mHighlightPartsInCommon = value;
        return this;
    }

    public void setItems(List<T> items) {
        // Swaps in the new list reference and redraws every row, since no finer change notice is
        // sent.
        mItems = items;
        notifyDataSetChanged();
    }

    public SearchCurriculumLessonAdapter setSearchDialog(BaseSearchDialogCompat mSearchDialog) {
        this.mSearchDialog = mSearchDialog;
        return this;
    }

    public void setSearchResultListener(SearchResultListener searchResultListener) {
        mSearchResultListener = searchResultListener;
    }

    public SearchCurriculumLessonAdapter setSearchTag(String tag) {
        mSearchTag = tag;
        return this;
    }

    public SearchCurriculumLessonAdapter<T> setViewBinder(AdapterViewBinder<T> viewBinder) {
        mViewBinder = viewBinder;
        return this;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private View mBaseView;

        public ViewHolder(View baseView) {
            super(baseView);
            mBaseView = baseView;
        }

        public void clearAnimation(@IdRes int id) {
            mBaseView.findViewById(id).clearAnimation();
        }

        public View getBaseView() {
            return mBaseView;
        }

        /**
         * The cast is unchecked, so the caller's target type decides T; a view of a different
         * class fails with ClassCastException at the caller.
         */
        public <T> T getViewById(@IdRes int id) {
            return (T) mBaseView.findViewById(id);
        }
    }

    public interface AdapterViewBinder<T> {
        void bind(ViewHolder holder, T item, int position);
    }

}
