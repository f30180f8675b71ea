/*
 * A bottom dialog that renames an existing column title. It reads the title ID and current name
 * from its arguments and prefills the text field. On confirm it calls the view model's updateTitle
 * only when the name has actually changed. A successful update posts an EventBus TriggerMethod(1)
 * event and closes the dialog.
 */
package com.torvavia.teachernotebook.ui.forms.form2

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.data.models.Form2Title
import com.torvavia.teachernotebook.databinding.DfEditForm2titleBinding
import com.torvavia.teachernotebook.ui.base.BaseBottomDialogFragment
import com.torvavia.teachernotebook.util.EventBusHelper
import com.torvavia.teachernotebook.util.Util
import org.greenrobot.eventbus.EventBus

class DFEditForm2Title : BaseBottomDialogFragment<Form2ViewModel, DfEditForm2titleBinding>(DfEditForm2titleBinding::inflate) {
    override fun getViewModel() = Form2ViewModel::class.java

    /**
     * A value of 0 is treated as a missing ID.
     */
    private var titleID: Long? = 0
    private var titleName: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBundle()
        initUI()
    }

    private fun initUI() {
        // The string "null" is the fallback from setBundle for a missing name. In that case the
        // button gets no listener, so the dialog cannot save.
        if (titleName != null && titleName != "null") {
            binding.etTitle.setText(titleName)
            binding.btnEditTitle.setOnClickListener { editTitle() }
        }
    }

    private fun editTitle(){
        val newName = binding.etTitle.text.toString()
        if (newName.isEmpty()){
            Toast.makeText(activity, R.string.empty_column_name, Toast.LENGTH_SHORT).show()
        }else {
            // Closes without updating when the ID is null or 0, the old name is null, or the new
            // name equals the old one.
            titleID.let { id ->
                if (id != null && id != 0L) {
                    titleName.let { name ->
                        if (name != null) {
                            if (name != newName) updateTitle(id, newName)
                            else Util.dialogClose(dialog)
                        }else {
                            Util.dialogClose(dialog)
                        }
                    }
                }else {
                    Util.dialogClose(dialog)
                }
            }

        }
    }

    private fun setTitle(form2Title: Form2Title) {
        binding.etTitle.setText(form2Title.form2Title)
    }

    private fun setBundle() {
        if (arguments != null) {
            // These defaults, 0 and "null", are the sentinels checked in initUI and editTitle.
            titleID = requireArguments().getLong("titleID", 0)
            titleName = requireArguments().getString("titleName", "null")
        }
    }
    private fun updateTitle(titleID: Long, newTitleName: String){
        // Observed with the fragment itself as the lifecycle owner. On success it posts
        // TriggerMethod(1) to EventBus subscribers and then closes.
        viewModel.updateTitle(titleID,newTitleName).observe(this) {
            if (Util.checkIt(requireContext(),it)) {
                EventBus.getDefault().post(EventBusHelper.TriggerMethod(1))
                Util.dialogClose(dialog)
            }
        }
    }
}
