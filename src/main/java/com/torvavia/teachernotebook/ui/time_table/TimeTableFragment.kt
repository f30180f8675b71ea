/*
 * Shows the timetable screen as a tabbed pager with a weekday page and a weekend page for the
 * school whose ID is stored in SharedPreferencesHelper. Once the view exists, onViewCreated
 * creates the helper, reads the ID into schoolID and builds the pager, handing both page fragments
 * the same ID under the "schoolID" argument key. The binding exists only between onCreateView and
 * onDestroyView, so the pager can only be built after inflation. onResume asks MainActivity to
 * hide the back arrow.
 */
package com.torvavia.teachernotebook.ui.time_table

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.adapters.viewpager_adapters.PagerAdapter
import com.torvavia.teachernotebook.databinding.FragmentTimeTableBinding
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.util.SharedPreferencesHelper

class TimeTableFragment : Fragment() {

    /**
     * Backing field for the binding; null whenever no view exists, so views are not held after
     * onDestroyView.
     */
    private var _binding: FragmentTimeTableBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Nullable, because a null from preferences makes refreshTimeTable skip the pager entirely.
     */
    private var schoolID: Long? = 0L

    private lateinit var preferencesHelper: SharedPreferencesHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentTimeTableBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setViewPager(schoolID: Long) {

        // With an ID of 0 no adapter is set, so the pager and tabs stay empty.
        if (schoolID != 0L) {
            val bundle = bundleOf("schoolID" to schoolID)
            // childFragmentManager ties the page fragments to this fragment's lifecycle.
            val adapter = PagerAdapter(childFragmentManager)
            val frag = WeekDayFragment()
            frag.arguments = bundle
            adapter.addFragment(frag, getString(R.string.week_day))

            val frag2 = WeekEndFragment()
            frag2.arguments = bundle
            adapter.addFragment(frag2, getString(R.string.week_end))

            // The adapter is attached before the tabs are linked, so the tab layout can build its
            // tabs from the pages already added.
            binding.viewPagerTimeTable.adapter = adapter
            binding.tabLayoutTimeTable.setupWithViewPager(binding.viewPagerTimeTable)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.e("TimeTableFragment", "onAttach")
    }

    override fun onDetach() {
        super.onDetach()
        Log.e("TimeTableFragment", "onDetach")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        //close back arrow
        (activity as MainActivity?)?.enableBackArrow(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setSharedPreferences, which reads through this lateinit helper.
        preferencesHelper = SharedPreferencesHelper(requireContext())
        setSharedPreferences()
        refreshTimeTable()
    }

    private fun setSharedPreferences() {
        schoolID = preferencesHelper.getSchoolID()
    }

    private fun refreshTimeTable() {
        schoolID?.let {
            setViewPager(it)
        }
    }
}
