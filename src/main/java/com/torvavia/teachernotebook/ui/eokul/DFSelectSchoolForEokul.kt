/*
 * Shows a dialog where the user picks a school type and then opens EokulActivity with that choice.
 * The three buttons map to the values 1, 2 and 3, which are passed as the "schoolType" int extra.
 * The dialog is closed before the activity starts. The view binding exists only between
 * onCreateView and onDestroyView, and the binding getter throws if it is read outside that span.
 */
package com.torvavia.teachernotebook.ui.eokul

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.databinding.DfSelectSchoolEokulBinding
import com.torvavia.teachernotebook.util.Util

class DFSelectSchoolForEokul : DialogFragment() {
    /**
     * Kept nullable so onDestroyView can release the view tree while the fragment itself stays
     * alive.
     */
    private var _binding: DfSelectSchoolEokulBinding? = null
    private val binding get() = _binding!!

    private fun initUI(){
        binding.btnPrimary.setOnClickListener { showActivityAddListFromEokul(1) }
        binding.btnMiddle.setOnClickListener { showActivityAddListFromEokul(2) }
        binding.btnHigh.setOnClickListener { showActivityAddListFromEokul(3) }
    }
    /**
     * EokulActivity reads this value under the same "schoolType" key and falls back to 1 if the
     * extra is missing.
     */
    private fun showActivityAddListFromEokul(schoolType: Int){
        Util.dialogClose(dialog)
        val intent = Intent(requireContext(), EokulActivity::class.java)
        intent.putExtra("schoolType",schoolType)
        // With NO_HISTORY, the activity is finished as soon as the user navigates away from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requestFeature only works before the dialog gets its content, so the window is set up
        // here, ahead of inflation.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.requestFeature(Window.FEATURE_NO_TITLE)
        }
        _binding = DfSelectSchoolEokulBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutBox.setTitle(getString(R.string.chose_school_type))
        binding.layoutBox.cancelBox.setOnClickListener { dismiss() }
        initUI()
    }
}
