/*
 * Serves curriculum cards to a ViewPager: one CurriculumCardFragment page per curriculum, or a
 * single CurriculumCardEmpty page when there are none. Only one of fragments and emptyFragments is
 * created, chosen by whether list is empty, and getCardViewAt, getCount and getItem choose between
 * them by testing list for emptiness again. The constructor fills the chosen list with fresh
 * fragments only to give it the right size; instantiateItem overwrites each slot with the fragment
 * the pager actually shows, so getCardViewAt can reach its card.
 */
package com.torvavia.teachernotebook.common.adapters.viewpager_adapters

import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.torvavia.teachernotebook.data.models.CurriculumContents
import com.torvavia.teachernotebook.interfaces.CardAdapterCurriculums
import com.torvavia.teachernotebook.ui.curriculums.CurriculumCardEmpty
import com.torvavia.teachernotebook.ui.curriculums.CurriculumCardFragment

class ViewPagerAdapterCurriculums(fm: FragmentManager,
                                  private val baseElevation: Float,
                                  private val list: List<CurriculumContents>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), CardAdapterCurriculums {
    private var fragments: MutableList<CurriculumCardFragment>? = null
    private var emptyFragments: MutableList<CurriculumCardEmpty>? = null

    /**
     * For a list of three curriculums this leaves fragments with three entries and emptyFragments
     * null; for an empty list it leaves one empty-card entry and fragments null.
     */
    init {
        if (list.isEmpty()) {
            emptyFragments = ArrayList()
        } else {
            fragments = ArrayList()
        }
        run {
            var i = 0
            while (!list.isEmpty() && i < list.size) {
                addCardFragment(CurriculumCardFragment())
                i++
            }
        }
        if (list.isEmpty()) {
            addCardEmptyFragment(CurriculumCardEmpty())
        }
    }

    private fun addCardEmptyFragment(fragmentEmpty: CurriculumCardEmpty) {
        emptyFragments!!.add(fragmentEmpty)
    }

    private fun addCardFragment(fragment: CurriculumCardFragment) {
        fragments!!.add(fragment)
    }

    override fun getBaseElevation() = baseElevation

    override fun getCardViewAt(position: Int): CardView? {
        return if (!list.isEmpty()) {
            // A position past the end returns the first card's view instead of throwing.
            if (position >= list.size) {
                fragments!![0].cardView
            } else fragments!![position].cardView
        } else {
            emptyFragments!![0].cardView
        }
    }

    override fun getCount(): Int {
        return if (!list.isEmpty()) {
            fragments!!.size
        } else emptyFragments!!.size
    }

    override fun getItem(position: Int): Fragment {
        return if (!list.isEmpty()) {
            // Each call builds a new fragment for that curriculum; the instance kept in fragments
            // is set later in instantiateItem.
            CurriculumCardFragment.Companion.getInstance(list[position])
        } else {
            CurriculumCardEmpty.Companion.getInstance()
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        if (fragment is CurriculumCardFragment) {
            fragments!![position] = fragment
        } else {
            emptyFragments!![position] = fragment as CurriculumCardEmpty
        }
        return fragment
    }
}
