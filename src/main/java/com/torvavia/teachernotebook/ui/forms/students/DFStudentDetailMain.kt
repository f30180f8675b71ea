/*
 * Hosts a student's details in a dialog with two tabs. It reads the student ID and class name from
 * the arguments and, when both are present and the ID is not zero, builds a pager holding
 * StudentDetailFragment and StudentGradesFragment, both given the same bundle. The pager is then
 * tied to the tab layout, and the cancel image closes the dialog.
 */
package com.torvavia.teachernotebook.ui.forms.students

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.adapters.viewpager_adapters.PagerAdapter
import com.torvavia.teachernotebook.databinding.DfStudentDetailBinding
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.setSize

class DFStudentDetailMain : DialogFragment() {

    private var _binding: DfStudentDetailBinding? = null

    private val binding get() = _binding!!

    private lateinit var preferencesHelper: SharedPreferencesHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Features must be requested before the content is set, so this happens before inflating.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            requestFeature(Window.FEATURE_NO_TITLE)
        }
        _binding = DfStudentDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart because DialogFragment shows the dialog in super.onStart.
        dialog?.window?.setSize(0.9f, 0.9f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not retained.
        _binding = null
    }

    private fun initUI() {

        binding.imgCancel.setOnClickListener {
            Util.dialogClose(dialog)

        }
        preferencesHelper = SharedPreferencesHelper(requireContext())
        setStudent()
        // A missing studentID key reads as 0, so the pager is only built for a real ID and a
        // non-null class name; otherwise the tabs stay empty.
        studentID?.let { studentID ->
            className?.let { className ->

                if (studentID != 0L) {
                   setViewPager(studentID, className)
                }
            }
        }


    }

    private var studentID: Long? = null
    private var className: String? = null
    private fun setStudent() {
        this.arguments?.let {
            studentID = it.getLong("studentID", 0)
            className = it.getString("className")

        }
    }

    private fun setViewPager(studentID: Long, className: String) {
        // One bundle instance serves both pages, so they receive the same ID and class name.
        val bundle= Bundle()
        bundle.putLong("studentID",studentID)
        bundle.putString("className",className)
        // Uses childFragmentManager because the pages are nested inside this dialog fragment.
        val model = PagerAdapter(childFragmentManager)
        model.addFragment(StudentDetailFragment().apply { arguments=bundle }, getString(R.string.student_detail))
        model.addFragment(StudentGradesFragment().apply { arguments=bundle }, getString(R.string.student_grades))


        binding.viewPagerStudentDetail.adapter = model
        // Links the tabs to the pager so selecting either one moves the other.
        binding.tabLayoutStudentDetail.setupWithViewPager(binding.viewPagerStudentDetail)

    }

}
