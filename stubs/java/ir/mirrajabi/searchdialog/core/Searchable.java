// Stand-in for ir.mirrajabi.searchdialog.core.Searchable: an item the search dialog can list and filter by its title.
package ir.mirrajabi.searchdialog.core;

public interface Searchable {
    String getTitle();
}
