/*
 * Shows a dialog that lists the lessons of one class and lets the user add, rename and delete them
 * with a single text field and button. The class id comes from the "classID" argument. The view
 * model loads the lessons for that id, and the observed list decides whether the recycler or the
 * empty-state text is shown. The button switches between insert mode and edit mode: an item's edit
 * action rebinds it to rename that lesson, and a successful save or edit resets it to insert mode.
 * Insert, edit and delete each return an observable result that Util.checkIt checks before the
 * list is touched.
 */
package com.torvavia.teachernotebook.ui.main

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.adapters.recycler_adapters.RecyclerAdapterLessons
import com.torvavia.teachernotebook.common.listeners.LessonItemListener
import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.databinding.DfLessonListBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.LessonListFactory
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.makeDeleteAlert
import com.torvavia.teachernotebook.util.visible
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import javax.inject.Inject

class DFLessonList : DialogFragment(), LessonItemListener {
    private var _binding: DfLessonListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var factory: LessonListFactory

    private lateinit var viewModel: LessonListViewModel
    private lateinit var rvAdapter: RecyclerAdapterLessons
    /**
     * Written only by setArgument; stays 0 when the argument is missing, and saveLesson refuses to
     * save for 0.
     */
    private var classUUID: Long? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the next line, which reads the injected factory.
        MyApp.app?.lessonListComponent?.inject(this)
        viewModel = ViewModelProvider(this, factory)[LessonListViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The transparent background lets the layout's own shape show through, and the no-title
        // feature is requested here, before the inflated view becomes the dialog's content.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        _binding = DfLessonListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutBox.setTitle(getString(R.string.list_of_lesson))
        binding.layoutBox.cancelBox.setOnClickListener { dismiss() }
        // The order matters: setArgument fills classUUID before initUI reads it, and the adapter
        // exists before observeLessonList can push a list into it.
        setArgument()
        setRecyclerViewAdapter()
        initUI()
        observeLessonList()
    }

    private fun deleteLesson(lesson: Lesson) {
        viewModel.deleteLesson(lesson).observe(this) { checkOperation ->
            if (Util.checkIt(requireContext(), checkOperation)) {
                rvAdapter.deleteItem(lesson)
            }
        }
    }

    /**
     * Renames the lesson object in place before it is persisted. If the edit fails, the old name
     * is put back so the adapter's item still matches stored data. For example, renaming "Math" to
     * "Algebra" that fails leaves the item as "Math".
     */
    private fun editLesson(pos: Int, lesson: Lesson) {
        if (binding.etLesson.text.toString().isEmpty()) {
            binding.etLesson.requestFocus()
            binding.etLesson.error = getString(R.string.empty_lesson_name)
        } else {
            val oldName = lesson.lessonName
            lesson.lessonName = binding.etLesson.text.toString()
            viewModel.editLesson(lesson).observe(this) { checkOperation ->
                if (Util.checkIt(requireContext(), checkOperation)) {
                    rvAdapter.updateItem(pos, lesson)
                    makeInsertMode()
                } else {
                    lesson.lessonName = oldName
                }
            }
        }
    }

    private fun initUI() {
        classUUID?.let {
            viewModel.refreshLessons(it)
            makeInsertMode()
        } ?: dismiss()
    }

    private fun makeEditMode(pos: Int, lesson: Lesson) {
        binding.btnAddLesson.text = getString(R.string.edit)
        binding.btnAddLesson.setOnClickListener { editLesson(pos, lesson) }
        binding.etLesson.setText(lesson.lessonName)
        binding.etLesson.requestFocus()
    }

    private fun makeInsertMode() {
        binding.btnAddLesson.text = getString(R.string.add_lesson)
        // The listener captures the class id as it is now, so later calls keep saving to that
        // class.
        classUUID?.let { cUUID -> binding.btnAddLesson.setOnClickListener { saveLesson(cUUID) } }
        binding.etLesson.setText("")
        binding.etLesson.clearFocus()
    }

    private fun observeLessonList() {
        viewModel.lessonList.observe(viewLifecycleOwner) {
            // An empty or null list leaves the adapter's old items alone and only hides the
            // recycler. In both branches the loading animation is replaced by the list layout.
            if (it.isNullOrEmpty()) {
                binding.rvLessons.gone()
                binding.tvEmptyLessons.visible()
            } else {
                rvAdapter.updateAllList(it)
                binding.rvLessons.visible()
                binding.tvEmptyLessons.gone()
            }
            binding.layoutLessonList.visible()
            binding.loadingAnim.gone()
        }
    }

    private fun saveLesson(lessonClassId: Long) {
        // 0 is the fallback id from setArgument, so no lesson is saved without a real class.
        if (lessonClassId == 0L) return
        if (binding.etLesson.text.toString().isEmpty()) {
            binding.etLesson.requestFocus()
            binding.etLesson.error = getString(R.string.empty_lesson_name)
        } else {
            val lesson = Lesson(classID = lessonClassId, lessonName = binding.etLesson.text.toString())
            viewModel.insertLesson(lesson).observe(viewLifecycleOwner) { checkOperation ->
                if (Util.checkIt(requireContext(), checkOperation)) {
                    makeInsertMode()
                    // Reloads the whole list through the view model instead of adding the new item
                    // to the adapter directly.
                    viewModel.refreshLessons(lessonClassId)
                }
            }
        }

    }

    private fun setArgument() {
        // A missing "classID" key yields 0.
        arguments?.let { bundle -> classUUID = bundle.getLong("classID", 0) }
    }

    private fun setRecyclerViewAdapter() {
        binding.rvLessons.apply {
            rvAdapter = RecyclerAdapterLessons(arrayListOf(), this@DFLessonList)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rvAdapter
        }
    }

    override fun onLessonDelete(lesson: Lesson) {
        val msg = getString(R.string.alert_delete_lesson, lesson.lessonName)
        // Deletion runs only from the confirm callback, after the alert is dismissed.
        SweetAlertDialog(requireContext()).makeDeleteAlert(msg) {
            it.dismissWithAnimation()
            it.dismissWithAnimation()
            deleteLesson(lesson)
        }
    }

    override fun onLessonEdit(pos: Int, lesson: Lesson) {
        makeEditMode(pos, lesson)
    }
}
