/*
 * Shows the reports screen as two swipeable tabs. onCreateView asks the app's report component to
 * inject this fragment and inflates the view binding; onViewCreated fills a ViewPager through
 * PagerStateAdapter and links the tab strip to it; onDestroyView drops the binding so the
 * destroyed view is not kept.
 */
package com.torvavia.teachernotebook.ui.reports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torvavia.teachernotebook.common.adapters.viewpager_adapters.PagerStateAdapter
import com.torvavia.teachernotebook.databinding.FragmentReportMainBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.ui.reports.attendance.ReportAttendanceFragment
import com.torvavia.teachernotebook.ui.reports.forms.ReportFormsFragment

class ReportFragmentMain : Fragment() {

    private var _binding: FragmentReportMainBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If MyApp.app or its reportComponent is null, nothing is injected and no error is raised.
        MyApp.app?.reportComponent?.inject(this)
        _binding = FragmentReportMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view tree can be released while the fragment lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tab 0 lists the list reports, tab 1 the attendance reports.
        val adapter = PagerStateAdapter(
            childFragmentManager,
            listOf(ReportFormsFragment(), ReportAttendanceFragment()),
            listOf("Liste Raporları", "Yoklama Raporları")
        )
        binding.viewPagerReports.adapter = adapter
        // Runs after the adapter is set so the tabs are built from its pages and titles.
        binding.tabLayoutReports.setupWithViewPager(binding.viewPagerReports)
        // reportType picks the tab to open, e.g. 1 after an attendance report has been created.
        binding.viewPagerReports.currentItem = arguments?.getInt("reportType", 0) ?: 0
    }
}
