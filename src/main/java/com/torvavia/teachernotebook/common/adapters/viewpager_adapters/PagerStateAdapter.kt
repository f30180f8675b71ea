/*
 * Serves a ViewPager its pages from a list of fragments and a list of titles read at matching
 * indexes, and records each fragment as the pager instantiates it so callers can reach the live
 * instance by position. instantiateItem adds a fragment to registeredFragments and destroyItem
 * removes it, so the map holds only pages that currently exist.
 */
package com.torvavia.teachernotebook.common.adapters.viewpager_adapters

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PagerStateAdapter(fm: FragmentManager,
                        private var fragmentList: List<Fragment>?,
                        private var titleList: List<String>?) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val registeredFragments = SparseArray<Fragment>()
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        registeredFragments.remove(position)
        super.destroyItem(container, position, obj)
    }

    override fun getCount(): Int {
        return fragmentList!!.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList!![position]
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE marks every existing page as stale, so after update all pages are rebuilt
        // from the new lists.
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titleList!![position]
    }

    // Returns the fragment for the position (if instantiated)
    fun getRegisteredFragment(position: Int): Fragment? {
        return registeredFragments[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    /**
     * Both lists are read by the same index, so titles must line up with fragments.
     */
    fun update(fragmentList: List<Fragment>, fragmentTitleList: List<String>) {
        this.fragmentList = fragmentList
        titleList = fragmentTitleList
        notifyDataSetChanged()
    }
}
