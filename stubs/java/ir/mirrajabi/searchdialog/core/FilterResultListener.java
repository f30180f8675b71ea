// Stand-in for ir.mirrajabi.searchdialog.core.FilterResultListener: gets the items left after each filtering.
package ir.mirrajabi.searchdialog.core;

import java.util.ArrayList;

public interface FilterResultListener<T> {
    void onFilter(ArrayList<T> items);
}
