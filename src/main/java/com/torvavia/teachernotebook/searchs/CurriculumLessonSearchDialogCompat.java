/*
 * Shows a cancelable search dialog over a list of Searchable items, using the search_dialog_compat
 * layout and a SearchCurriculumLessonAdapter for its rows. The constructor passes the items and
 * optional Filter to BaseSearchDialogCompat and keeps the title, hint and result listener in
 * fields. getView later reads those fields to fill the title and hint and to set up the adapter.
 * It also installs a filter listener that pushes each filtered list, with the current query text,
 * into the adapter. The fluent setters only change the fields, so they take effect only if called
 * before getView runs.
 */
package com.torvavia.teachernotebook.searchs;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.common.adapters.search_adapters.SearchCurriculumLessonAdapter;

import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.FilterResultListener;
import ir.mirrajabi.searchdialog.core.SearchResultListener;
import ir.mirrajabi.searchdialog.core.Searchable;

import java.util.ArrayList;
import java.util.List;

public class CurriculumLessonSearchDialogCompat <T extends Searchable> extends BaseSearchDialogCompat<T>{
    private String mTitle;
    private String mSearchHint;
    private SearchResultListener<T> mSearchResultListener;

    public CurriculumLessonSearchDialogCompat(Context context, String title, String searchHint,
                                              @Nullable Filter filter, List<T> items,
                                              SearchResultListener<T> searchResultListener) {
        // The items list is cast to ArrayList, so a caller must pass an ArrayList or the cast
        // throws ClassCastException.
        super(context, (ArrayList<T>) items, filter, null, null);
        init(title, searchHint, searchResultListener);
    }

    private void init(String title, String searchHint, SearchResultListener<T> resultListener) {
        mTitle = title;
        mSearchHint = searchHint;
        mSearchResultListener = resultListener;
    }

    @LayoutRes
    @Override
    protected int getLayoutResId() {
        return R.layout.search_dialog_compat;
    }

    @IdRes
    @Override
    protected int getRecyclerViewId() {
        return R.id.rv_items;
    }

    @IdRes
    @Override
    protected int getSearchBoxId() {
        return R.id.txt_search;
    }

    @Override
    protected void getView(View rootView) { // create our search view
        setContentView(rootView);
        // Clearing the window background lets the layout's own views define the dialog's look
        // instead of the default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(true);

        TextView title = rootView.findViewById(R.id.txt_title);
        final EditText searchBox = rootView.findViewById(getSearchBoxId());

        searchBox.setFocusable(true);
        title.setText(mTitle);
        searchBox.setHint(mSearchHint);

        // A tap on the dummy_background view closes the dialog, in addition to the back-button
        // cancel that setCancelable enables.
        rootView.findViewById(R.id.dummy_background).setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                dismiss();
            }
        }));

        SearchCurriculumLessonAdapter<T> searchAdapter = new SearchCurriculumLessonAdapter<>(
                getContext(), R.layout._search_curriculum_lesson_adapter_item, getItems());
        searchAdapter.setSearchResultListener(mSearchResultListener);
        searchAdapter.setSearchDialog(this);
        // Each filter pass replaces the adapter's items and tags it with the text in the search
        // box at that moment. getAdapter is cast without a type check, so this relies on the
        // adapter set below still being in place.
        setFilterResultListener(new FilterResultListener<T>() {
            @Override
            public void onFilter(ArrayList<T> items) {
                ((SearchCurriculumLessonAdapter)getAdapter())
                        .setSearchTag(searchBox.getText().toString())
                        .setItems(items);
            }
        });
        setAdapter(searchAdapter);
    }

    public CurriculumLessonSearchDialogCompat setTitle(String title) {
        mTitle = title;
        return this;
    }

    public CurriculumLessonSearchDialogCompat setSearchHint(String searchHint) {
        mSearchHint = searchHint;
        return this;
    }

    public CurriculumLessonSearchDialogCompat setSearchResultListener(SearchResultListener<T> searchResultListener) {
        mSearchResultListener = searchResultListener;
        return this;
    }
}
