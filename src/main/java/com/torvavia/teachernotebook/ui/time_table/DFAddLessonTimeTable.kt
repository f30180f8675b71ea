/*
 * Shows a dialog with ten color swatches and a four-column grid of class-and-lesson pairs loaded
 * for the school ID kept in shared preferences. Tapping a pair builds a TimeTableDay from the day
 * and timetable IDs passed as arguments and hands it to the view model to save. The chosen color
 * is stored in preferences and read again at click time, so the ticked swatch and the saved lesson
 * color stay in step. Setup must run in order: injection and the view model in onCreate, then
 * initUI, which reads arguments and creates the preferences helper before the adapter, swatches
 * and observers use them. When the view model reports the update, the dialog posts EventBus events
 * and closes.
 */
package com.torvavia.teachernotebook.ui.time_table

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.adapters.recycler_adapters.RecyclerAdapterAddLessonTimeTable
import com.torvavia.teachernotebook.common.listeners.TimeTableLessonSelectedListener
import com.torvavia.teachernotebook.data.db.helper.ClassAndLesson
import com.torvavia.teachernotebook.data.models.TimeTableDay
import com.torvavia.teachernotebook.databinding.DfAddLessonTimeTableBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.AddLessonTimeTableFactory
import com.torvavia.teachernotebook.util.EventBusHelper
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.visible
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class DFAddLessonTimeTable : DialogFragment() {
    private var _binding: DfAddLessonTimeTableBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: AddLessonTimeTableViewModel
    private lateinit var preferencesHelper: SharedPreferencesHelper
    private lateinit var rvAdapter: RecyclerAdapterAddLessonTimeTable
    /**
     * These three values default to 0 when the dialog has no arguments or a key is absent.
     */
    private var dayOrder: Int = 0
    private var timeTableID: Long = 0
    private var timeTableDayID: Long = 0

    @Inject
    lateinit var factory: AddLessonTimeTableFactory
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line reads factory; if the app or its component is null,
        // factory stays unset and the next line throws UninitializedPropertyAccessException.
        MyApp.app?.addLessonTimeTableComponent?.let { component -> component.inject(this) }
        viewModel = ViewModelProvider(this, factory)[AddLessonTimeTableViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A window feature has to be requested before content is added, so the title bar is
        // removed here before the view is returned.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(0))
            window.requestFeature(Window.FEATURE_NO_TITLE)
        }
        _binding = DfAddLessonTimeTableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding frees the destroyed view; the observers are tied to
        // viewLifecycleOwner, so none of them touches binding after this.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutBox.setTitle(getString(R.string.list_of_lesson))
        binding.layoutBox.cancelBox.setOnClickListener {
            dismiss()
        }
        initUI()
    }

    private fun initUI() {
        arguments?.let {
            timeTableDayID = it.getLong("timeTableDayID", 0)
            timeTableID = it.getLong("timeTableID", 0)
            dayOrder = it.getInt("dayOrder", 0)
        }
        preferencesHelper = SharedPreferencesHelper(requireContext())
        // The adapter must exist before setColorsButton, because setColor calls
        // rvAdapter.updateColor, and before the observers, which call updateAllList.
        setRecycleAdapter()
        setColorsButton()
        getClassList()
        observeClassAndLessonList()
        observeLessonUpdated()
    }

    private fun getClassList() {
        // With no stored school ID, no refresh is requested, the observer never fires and the
        // progress indicator stays visible.
        preferencesHelper.schoolID?.toLong()?.let { safeSchoolID ->
            viewModel.refreshClassAndLessonList(safeSchoolID)
        }
    }

    private fun lessonIsNotEmpty() {
        with(binding) {
            progressLessons.gone()
            tvEmptyLesson.gone()
            rvAddLessonTimeTable.visible()
        }
    }

    private fun lessonsEmpty() {
        with(binding) {
            progressLessons.gone()
            rvAddLessonTimeTable.gone()
            tvEmptyLesson.visible()
        }
    }

    private fun observeClassAndLessonList() {
        // A null result and an empty list both lead to the empty state.
        viewModel.classAndLessonList.observe(viewLifecycleOwner) { result ->
            result?.let {
                if (it.isNotEmpty()) {
                    // An empty placeholder item is appended after the lessons
                    val list = it.toMutableList()
                    // Three lessons, for example, become four adapter items.
                    list.add(ClassAndLesson(0, "", 0, ""))
                    rvAdapter.updateAllList(list)
                    lessonIsNotEmpty()
                } else {
                    lessonsEmpty()
                }
            } ?: lessonsEmpty()
        }
    }

    private fun observeLessonUpdated() {
        viewModel.lessonUpdated.observe(viewLifecycleOwner) { result ->
            result?.let {
                // Days 0 to 4 post SetTimeTableDay; any higher day, such as 5, posts
                // SetTimeTableEnd instead.
                if (it.day > 4) {
                    EventBus.getDefault().post(EventBusHelper.SetTimeTableEnd(it))
                } else {
                    EventBus.getDefault().post(EventBusHelper.SetTimeTableDay(it))
                }
                EventBus.getDefault().post(EventBusHelper.TriggerMethod(11))
                // The dialog closes only after the events are posted, so listeners get them first.
                Util.dialogClose(dialog)
            }
        }
    }


    /**
     * The color is saved and sent to the adapter before any tick changes. All ticks are cleared
     * and at most one is set, so a value outside 0 to 9 is still saved but leaves every swatch
     * unticked.
     */
    private fun setColor(i: Int) {
        preferencesHelper.saveTimeTableColor(i)
        rvAdapter.updateColor(i)
        with(binding) {
            color0.setImageDrawable(null)
            color1.setImageDrawable(null)
            color2.setImageDrawable(null)
            color3.setImageDrawable(null)
            color4.setImageDrawable(null)
            color5.setImageDrawable(null)
            color6.setImageDrawable(null)
            color7.setImageDrawable(null)
            color8.setImageDrawable(null)
            color9.setImageDrawable(null)
            when (i) {
                0 -> {
                    color0.setImageResource(R.drawable.ic_check_light)
                }
                1 -> {
                    color1.setImageResource(R.drawable.ic_check_light)
                }
                2 -> {
                    color2.setImageResource(R.drawable.ic_check_light)
                }
                3 -> {
                    color3.setImageResource(R.drawable.ic_check_light)
                }
                4 -> {
                    color4.setImageResource(R.drawable.ic_check_light)
                }
                5 -> {
                    color5.setImageResource(R.drawable.ic_check_light)
                }
                6 -> {
                    color6.setImageResource(R.drawable.ic_check_light)
                }
                7 -> {
                    color7.setImageResource(R.drawable.ic_check_light)
                }
                8 -> {
                    color8.setImageResource(R.drawable.ic_check_light)
                }
                9 -> {
                    color9.setImageResource(R.drawable.ic_check_light)
                }
            }
        }
    }

    private fun setColorsButton() {
        // With no stored color this falls back to 0, which ticks the first swatch and also writes
        // 0 to preferences on first open.
        setColor(preferencesHelper.timeTableColor ?: 0)
        with(binding) {
            color0.setOnClickListener {
                setColor(0)
            }
            color1.setOnClickListener {
                setColor(1)
            }
            color2.setOnClickListener {
                setColor(2)
            }
            color3.setOnClickListener {
                setColor(3)
            }
            color4.setOnClickListener {
                setColor(4)
            }
            color5.setOnClickListener {
                setColor(5)
            }
            color6.setOnClickListener {
                setColor(6)
            }
            color7.setOnClickListener {
                setColor(7)
            }
            color8.setOnClickListener {
                setColor(8)
            }
            color9.setOnClickListener {
                setColor(9)
            }
        }
    }

    private fun setRecycleAdapter() {
        rvAdapter =
            RecyclerAdapterAddLessonTimeTable(arrayListOf(),
                object : TimeTableLessonSelectedListener {
                    override fun onLessonClicked(classAndLesson: ClassAndLesson) {
                        // Read again at click time, so the most recent swatch tap decides the
                        // color without any field being shared.
                        val color = preferencesHelper.timeTableColor ?: 0
                        // The timetable and day IDs and the order come from the arguments, while
                        // the class and lesson IDs come from the tapped item.
                        val day = TimeTableDay(
                            timeTableDayID, timeTableID, classAndLesson.classID,
                            null, classAndLesson.lessonID, null, dayOrder, color, 40, null
                        )
                        Log.e("TimeTable", "$day")
                        // The result comes back through lessonUpdated, which triggers the events
                        // and closes the dialog.
                        viewModel.updateTimeTableDay(
                            day,
                            classAndLesson.className,
                            classAndLesson.lessonName
                        )
                    }
                }, 0)
        with(binding) {
            // Four items per row.
            rvAddLessonTimeTable.layoutManager = GridLayoutManager(requireContext(), 4)
            rvAddLessonTimeTable.adapter = rvAdapter
        }
    }
}
