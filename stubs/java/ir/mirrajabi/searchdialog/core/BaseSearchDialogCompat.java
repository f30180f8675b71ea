// Stand-in for ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat: a dialog whose search box filters its items by title into a list.
package ir.mirrajabi.searchdialog.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

public abstract class BaseSearchDialogCompat<T extends Searchable> extends Dialog {

    private final ArrayList<T> mItems;
    private Filter mFilter;
    private RecyclerView.Adapter mAdapter;
    private FilterResultListener<T> mFilterResultListener;
    private RecyclerView mRecyclerView;

    public BaseSearchDialogCompat(Context context, ArrayList<T> items, Filter filter,
                                  RecyclerView.Adapter adapter, FilterResultListener<T> filterResultListener) {
        super(context);
        mItems = items;
        mFilter = filter;
        mAdapter = adapter;
        mFilterResultListener = filterResultListener;
    }

    protected abstract int getLayoutResId();

    protected abstract int getRecyclerViewId();

    protected abstract int getSearchBoxId();

    protected abstract void getView(View view);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated view is never passed to setContentView in this stub, unlike the library,
        // which makes it the dialog's content.
        View view = LayoutInflater.from(getContext()).inflate(getLayoutResId(), null);
        getView(view);
        mRecyclerView = view.findViewById(getRecyclerViewId());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        if (mFilter == null) mFilter = new TitleFilter();
        EditText searchBox = view.findViewById(getSearchBoxId());
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mFilter.filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public ArrayList<T> getItems() {
        return mItems;
    }

    public void setFilterResultListener(FilterResultListener<T> filterResultListener) {
        mFilterResultListener = filterResultListener;
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        if (mRecyclerView != null) mRecyclerView.setAdapter(adapter);
    }

    private class TitleFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.getDefault());
            ArrayList<T> found = new ArrayList<>();
            for (T item : mItems)
                if (item.getTitle() != null && item.getTitle().toLowerCase(Locale.getDefault()).contains(query))
                    found.add(item);
            FilterResults results = new FilterResults();
            results.values = found;
            results.count = found.size();
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (mFilterResultListener != null) mFilterResultListener.onFilter((ArrayList<T>) results.values);
        }
    }
}
