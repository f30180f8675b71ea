/*
 * Shows one curriculum week as a card: the date range, the content text and whether it is
 * completed, with a tap area that changes the completion status. In onCreateView the view model is
 * built and the layout inflated. In onViewCreated the card elevation is set and initUI reads the
 * parcelled CurriculumContents from the arguments, then fills the views. A tap sends a
 * CurriculumCompleted to the view model and observes the result; on success the returned id is
 * stored on the same object and the status is redrawn.
 */
package com.torvavia.teachernotebook.ui.curriculums

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.data.models.CurriculumContents
import com.torvavia.teachernotebook.data.models.helpers.CurriculumCompleted
import com.torvavia.teachernotebook.databinding.CardfragmentCurriculumsBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.CurriculumFactory
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.util.Util

import java.text.SimpleDateFormat
import java.util.Calendar

import javax.inject.Inject

class CurriculumCardFragment : Fragment() {
    @Inject
    lateinit var factory: CurriculumFactory
    private lateinit var viewModel: CurriculumViewModel

    /**
     * Holds the binding only between onCreateView and onDestroyView; the binding getter throws
     * outside that window.
     */
    private var _binding: CardfragmentCurriculumsBinding? = null
    private val binding get() = _binding!!

    var cardView: CardView? = null
        private set

    private var curriculumContents: CurriculumContents? = null

    companion object {

        /**
         * Stores the contents under the same "curriculumContents" key that setArguments reads
         * back.
         */
        fun getInstance(curriculumContents: CurriculumContents): Fragment {
            return CurriculumCardFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("curriculumContents", curriculumContents)
                }
            }
        }
    }

    /**
     * SimpleDateFormat uses the device's default locale and time zone, so month names and day
     * boundaries follow the device.
     */
    private fun getDate(milliSeconds: Long, dateFormat: String): String {
        // Create a DateFormatter object for displaying date in specified format.
        val formatter = SimpleDateFormat(dateFormat)

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        return formatter.format(calendar.time)
    }

    /**
     * Calendar.MONTH is zero-based, but setContent only compares months for equality, so that does
     * not matter here.
     */
    private fun getMonth(milliSeconds: Long): Int {
        // Create a calendar object that will convert the date and time value in milliseconds to date
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        return calendar.get(Calendar.MONTH)
    }

    private fun getYear(milliSeconds: Long): Int {
        // Create a calendar object that will convert the date and time value in milliseconds to date
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        return calendar.get(Calendar.YEAR)
    }

    private fun initUI() {
        setArguments()
        setContent()
    }

    private fun initViewModel() {
        MyApp.app?.curriculumComponent?.inject(this)
        viewModel =
            ViewModelProvider(this, factory)[CurriculumViewModel::class.java]
    }

    private fun setArguments() {
        arguments?.let {
            curriculumContents = it.getParcelable("curriculumContents")
        }
    }

    private fun setContent() {
        curriculumContents?.let {

            // A null startDay or endDay becomes 0 milliseconds, so the card shows the epoch date
            // rather than failing.
            val startt = it.startDay?.toLong() ?: 0
            val endd = it.endDay?.toLong() ?: 0
            val monthOfStart = getMonth(startt)
            val monthOfEnd = getMonth(endd)
            val yearOfStart = getYear(startt)
            val yearOfEnd = getYear(endd)
            binding.tvWeekName.text = it.weekName
            // Trims the start date when it repeats the end date's parts: same year and month gives
            // "dd-dd MMMM yyyy", same year but another month gives "dd MMMM-dd MMMM yyyy", and
            // different years give the full date on both sides.
            val startDate = when (yearOfStart == yearOfEnd) {
                true -> when(monthOfStart == monthOfEnd) {
                    true -> getDate(startt, "dd") // Eğer dahil olduğu yıl ve ay hep aynıysa ayı basmana gerek
                    false -> getDate(startt, "dd MMMM") // yıl ayını al
                }
                false -> getDate(startt, "dd MMMM yyyy")
            }
            val endDate = getDate(endd, "dd MMMM yyyy")
            binding.tvDay.text = "$startDate-$endDate"
            binding.tvContent.text = it.content
            setIsComplete(it)
        }
    }

    /**
     * Picks the label, colour and icon only by whether completedID is null. Each call replaces the
     * click listener, which keeps pointing at the same curriculum object.
     */
    private fun setIsComplete(curriculum: CurriculumContents) {
        Log.e("setIsComplete", "" + curriculum.completedID)
        if (curriculum.completedID == null) {
            binding.tvIsComplete.setText(R.string.not_completed)
            binding.tvIsComplete.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorStatusNeed
                )
            )
            binding.imgIsComplete.setImageResource(R.drawable.ic_incompleted)
        } else {
            binding.tvIsComplete.setText(R.string.completed)
            binding.tvIsComplete.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
            binding.imgIsComplete.setImageResource(R.drawable.ic_curriculum_completed)
        }
        binding.layoutCurriculumIsComplete.setOnClickListener {
            updateComplete(curriculum)
        }
    }

    /**
     * Sends the current completedID, possibly null, together with the content and curriculum ids.
     */
    private fun updateComplete(curriculum: CurriculumContents) {
        val data = CurriculumCompleted(
            curriculum.completedID,
            curriculum.contentID,
            curriculum.curriculumID
        )
        Log.e("Olusan", "...$data")

        // Observing with viewLifecycleOwner stops the callbacks once the view is destroyed, so
        // they never touch a cleared binding. On success the returned id overwrites completedID,
        // and the redraw then follows from whether it is null.
        viewModel.updateComplete(data).observe(viewLifecycleOwner, Observer { operation ->
            if (Util.checkIt(requireContext(), operation)) {
                curriculum.completedID = operation.id
                Log.e("Gelen ID", "..." + operation.id)
                setIsComplete(curriculum)
            } else {
                Util.showToast(requireContext(), "Error:" + operation.errorMessage, 0)
            }
        })
    }

    @SuppressLint("DefaultLocale")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs before anything else so the factory is set when ViewModelProvider needs
        // it.
        initViewModel()
        _binding = CardfragmentCurriculumsBinding.inflate(inflater, container, false)
        cardView = binding.cardView
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to views that are gone.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.showInterstitialAds()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // cardView was set in onCreateView, so it is non-null here. The maximum elevation is eight
        // times the current one, for example 2 becomes 16.
        cardView!!.maxCardElevation = cardView!!.cardElevation * 8
        // initUI runs only after inflation because setContent writes into the binding.
        initUI()
    }
}
