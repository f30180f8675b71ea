/*
 * Shows one student's grades for one lesson, with the lesson picked from a spinner. The student ID
 * comes from the fragment arguments and the period ID from shared preferences. Each step feeds the
 * next through StudentViewModel observers. The loaded student triggers a request for its class's
 * lessons, and those lessons fill the spinner. Picking a lesson requests that student's averages,
 * and setUI then draws a pie chart of the total average and a bar chart of the per-form averages.
 * The view binding exists only between onCreateView and onDestroyView, and every observer is tied
 * to viewLifecycleOwner so it stops with the view.
 */
package com.torvavia.teachernotebook.ui.forms.students

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.adapters.spinner_adapters.ArrayAdapterLessons
import com.torvavia.teachernotebook.data.models.Lesson
import com.torvavia.teachernotebook.data.models.helpers.FormAverage
import com.torvavia.teachernotebook.data.models.helpers.StudentAverage
import com.torvavia.teachernotebook.databinding.FragmentStudentGradesBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.StudentFactory
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.visible
import javax.inject.Inject

class StudentGradesFragment : Fragment() {
    private var _binding: FragmentStudentGradesBinding? = null
    /**
     * Non-null view of _binding; throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject lateinit var factory: StudentFactory
    private lateinit var viewModel: StudentViewModel

    private lateinit var preferencesHelper: SharedPreferencesHelper
    private lateinit var lessonSpinnerAdapter: ArrayAdapterLessons
    private var studentID: Long? = null

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before the factory is read below; if app or studentComponent is null, nothing
        // is injected and the lateinit factory throws on first access.
        MyApp.app?.studentComponent?.inject(this)

        viewModel = ViewModelProvider(this, factory).get(StudentViewModel::class.java)

        _binding = FragmentStudentGradesBinding.inflate(inflater, container, false)
        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        preferencesHelper = SharedPreferencesHelper(requireContext())

        // Starts empty; setLessonSpinnerAdapter fills it once the lesson list arrives.
        lessonSpinnerAdapter = ArrayAdapterLessons(requireContext(), 0, ArrayList<Lesson>())

        setStudent()
        observeStudent()
        observeLessonList()
        observeAverage()
    }

    private fun observeStudent() {
        // Each new student detail asks for the lesson list of that student's class, so the spinner
        // is rebuilt whenever the student emits again.
        viewModel.studentDetail.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.tvStudentName.text = it.studentName
                setLessonList(it.classID)
            }
        }
    }

    private fun observeLessonList() {
        viewModel.lessonList.observe(viewLifecycleOwner) {
            if (it != null) {
                setLessonSpinnerAdapter(it)
            }
        }
    }


    private fun observeAverage() {
        viewModel.studentAverage.observe(viewLifecycleOwner) {
            if (it != null) {
                setUI(it)
            }
        }
    }

    private fun setStudent() {
        arguments?.let {
            // A missing "studentID" key yields 0L, not null; studentID stays null only when the
            // fragment has no arguments, and then no detail is requested.
            studentID = it.getLong("studentID", 0L)
        }
        studentID?.let { viewModel.getStudentDetail(it) }
    }

    private fun setLessonList(classID: Long) {
        viewModel.getLessonList(classID)
    }

    private fun setLessonSpinnerAdapter(it: List<Lesson>) {
        lessonSpinnerAdapter.updateAllList(it)
        // Lesson remembered in preferences, used to preselect the matching spinner row.
        val lessonIDFromPref : Long? = preferencesHelper.getLessonID()
        var spinnerCount= 0

        binding.spinnerLessons.adapter = lessonSpinnerAdapter

        // spinnerCount advances for every lesson, including those with a null ID, so it tracks
        // adapter positions. Example: lessons with IDs 5, null, 7 and a stored 7 select position
        // 2. If several lessons match, the last one wins.
        if (lessonIDFromPref != null) {
            for (lesson in it) {
                if (lesson.lessonID != null && lessonIDFromPref == lesson.lessonID) {
                    binding.spinnerLessons.setSelection(spinnerCount)
                }
                spinnerCount += 1
            }
        }


        // The captured list it is the one just given to the adapter, so position indexes it
        // directly.
        binding.spinnerLessons.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val lesson=it[position]
                // A lesson without an ID requests nothing, so the averages already on screen stay.
                if (lesson.lessonID!=null)
                    setAverage(lesson.lessonID!!)
            }
            override fun onNothingSelected(parent: AdapterView<*>) { }
        }
    }

    private fun setAverage(lessonID: Long) {
        // Needs both a stored period and a known studentID; if either is null, no request is made.
        val periodID: Long? = preferencesHelper.getPeriodID()
        periodID?.let {
            studentID?.let { it2 ->
                viewModel.getStudentAverageList(it2,lessonID, periodID)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUI(studentAverage: StudentAverage) {

        // A null total average leaves every view as it was.
        if (studentAverage.totalAverage != null) {
            val totalAverage: Float = studentAverage.totalAverage!!.toFloat()
            // A negative total is treated as "no grades": the empty message replaces the notes
            // section.
            if (totalAverage < 0) {
                binding.tvEmptyStudentNotes.visible()
                binding.constraintStudentNote.gone()
            }
            else {
                // toInt truncates, so 87.6 shows as "87" while the pie chart gets the exact 87.6.
                binding.tvTotalAverage.text = totalAverage.toInt().toString()

                showPieChart(totalAverage)

                // The bar chart appears only with two or more form averages; with a null list its
                // visibility is left unchanged.
                if (studentAverage.formAverageList != null)
                    if (studentAverage.formAverageList!!.size > 1) {
                        showBarChart(studentAverage.formAverageList!!)
                        binding.barChart.visible()
                    }
                    else
                        binding.barChart.gone()

                binding.tvEmptyStudentNotes.gone()
                binding.constraintStudentNote.visible()
            }
        }
    }

    private fun showBarChart(formList: MutableList<FormAverage>) {
        val numberOfBars = formList.size
        // Per-bar width in pixels: over 8 forms use dp50, under 4 use dp90, and 4 to 8 use dp70.
        // Example: 5 forms give a chart 5 × dp70 wide.
        val oneBarWidth: Int? = when {
            numberOfBars > 8 -> resources.getDimensionPixelSize(R.dimen.dp50)
            numberOfBars < 4 -> resources.getDimensionPixelSize(R.dimen.dp90)
            else -> resources.getDimensionPixelSize(R.dimen.dp70)
        }
        val chartHeight=resources.getDimensionPixelSize(R.dimen.dp250)

        binding.barChart.setDrawBarShadow(false)
        binding.barChart.setDrawValueAboveBar(true)
        binding.barChart.setPinchZoom(false)
        binding.barChart.setDrawGridBackground(true)
        binding.barChart.description.isEnabled = false
        binding.barChart.legend.isEnabled = false
        binding.barChart.setExtraOffsets(0f, 0f, 0f, 5f)

        // Width counts every form, including those skipped below for a null or negative average.
        binding.barChart.layoutParams=LinearLayout.LayoutParams(oneBarWidth!! * numberOfBars, chartHeight)

        val yVals: ArrayList<BarEntry> = ArrayList()
        // One extra slot because labels are stored at indexes 1..count, and count grows at most
        // once per form, so it never exceeds numberOfBars.
        val xAxisValues = arrayOfNulls<String>(numberOfBars + 1)
        var count=0f
        for (formAverage in formList){
            if (formAverage.formAverage != null){
                val average=formAverage.formAverage!!.toFloat()
                if (average>=0){
                    count+=1f
                    // Bars sit 1 apart on the x axis (1, 2, 3, ...). Their labels go into
                    // slot count of xAxisValues. Forms with a null or negative average are
                    // skipped, so slot 0 and unused trailing slots stay null and show no label.
                    yVals.add(BarEntry(count, average))
                    xAxisValues[count.toInt()]=formAverage.formName
                }
            }
        }

        // The label is never shown because the legend is disabled above.
        val set1 = BarDataSet(yVals, "Data Set 1")
        set1.valueTextSize = resources.getDimension(R.dimen.sp4)
        // Six colours; with more than six bars the data set repeats them from the start.
        val colorsList = ArrayList<Int>()
        colorsList.add(ContextCompat.getColor(requireContext(), R.color.fab_item2_icon_backround1))
        colorsList.add(ContextCompat.getColor(requireContext(), R.color.fab_item2_icon_backround3))
        colorsList.add(ContextCompat.getColor(requireContext(), R.color.fab_item2_icon_backround5))
        colorsList.add(ContextCompat.getColor(requireContext(), R.color.fab_item2_icon_backround2))
        colorsList.add(ContextCompat.getColor(requireContext(), R.color.fab_item2_icon_backround4))
        colorsList.add(ContextCompat.getColor(requireContext(), R.color.fab_item2_icon_backround6))

        set1.colors = colorsList
        set1.valueTextSize = 10f

        val data = BarData(set1)
        // Bars are 0.5 wide on an axis where they sit 1 apart, leaving a 0.5 gap between
        // neighbours.
        data.barWidth = 0.5f

        binding.barChart.data = data
        val xAxis: XAxis = binding.barChart.xAxis
        xAxis.valueFormatter = MyXAxisValueFormater(xAxisValues)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // The formatter truncates each label position to an index, so every position from 1.0 up
        // to just under 2.0 reads slot 1.
        xAxis.granularity = 0.25f
        xAxis.setCenterAxisLabels(false)
        xAxis.labelCount = numberOfBars
        // The axis starts at 0.5, before the first bar at 1.
        xAxis.axisMinimum=0.5f
        xAxis.setDrawGridLines(false)
        // Labels are rotated 270 degrees, so they read bottom to top along the narrow bar width.
        xAxis.labelRotationAngle = 270f
        xAxis.textSize = 10f

        binding.barChart.animateXY(2000, 2000)

        val leftAxis: YAxis = binding.barChart.axisLeft
        // Both y axes are fixed to 0–100, the same scale the pie chart uses for its remainder
        // slice.
        leftAxis.axisMaximum = 100f
        leftAxis.axisMinimum = 0f

        val rightAxis: YAxis = binding.barChart.axisRight
        rightAxis.axisMaximum = 100f
        rightAxis.axisMinimum = 0f
    }

    private fun showPieChart(totalAverage: Float) {
        // Entry 0 is the remainder to 100 and entry 1 is the average. Example: an average of 72
        // gives slices of 28 and 72.
        val yvalues = mutableListOf(
            PieEntry(100-totalAverage, "%"),
            PieEntry(totalAverage, "%"))
        val dataSet = PieDataSet(yvalues, "Genel Ortalama")

        dataSet.sliceSpace = 1f
        dataSet.selectionShift = 5f

        // For a pie chart the x value is the entry index, so this highlights entry 1, the average
        // slice, pushing it out by selectionShift.
        val values = mutableListOf(
            Highlight(1f, 0, 1)
        )

        val colorsList = ArrayList<Int>()
        // Colours follow entry order: transparent for the remainder, primary for the average.
        colorsList.add(ContextCompat.getColor(requireContext(), R.color.colorMyTransparent))
        colorsList.add(ContextCompat.getColor(requireContext(), R.color.colorPrimary))

        dataSet.colors = colorsList

        val data = PieData(dataSet)
        data.setValueTextSize(10f)
        data.setValueTextColor(Color.WHITE)

        val pieChart=binding.pieChart
        pieChart.visibility = View.VISIBLE
        pieChart.setUsePercentValues(false)
        pieChart.description.isEnabled = false
        pieChart.dragDecelerationFrictionCoef = .15f
        pieChart.isDrawHoleEnabled = true
        pieChart.setHoleColor(Color.WHITE)
        pieChart.setTransparentCircleRadius(61f)
        pieChart.animateY(1000, Easing.EasingOption.EaseInOutCubic)
        pieChart.legend.isEnabled=false
        pieChart.description.text="..."

        pieChart.highlightValues(values.toTypedArray())
        pieChart.data = data
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view; observers are bound to viewLifecycleOwner, so they stop
        // before this.
        _binding = null
    }



    /**
     * Maps an x-axis position to a form name by truncating it to an array index. A null slot, such
     * as slot 0 or a skipped form's slot, gives an empty label.
     */
    class MyXAxisValueFormater(private val mValues: Array<String?>) : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            return try {
                mValues[value.toInt()] ?: ""
            } catch (e: IndexOutOfBoundsException) {
                // A position outside the array returns an empty label and switches granularity off
                // on the axis, which affects later labels too.
                axis.isGranularityEnabled = false
                ""
            }
        }
    }
}
