/*
 * Records the index of the most recently selected ViewPager page so callers can read it later; it
 * reads zero until a page is selected.
 */
package com.torvavia.teachernotebook.listeners;

import androidx.viewpager.widget.ViewPager;

public class MyviewPagerChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private int currentPage;

    public MyviewPagerChangeListener() {
        super();
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    @Override
    public void onPageSelected(int position) {
        this.currentPage = position;
    }
}
