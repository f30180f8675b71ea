package com.torvavia.teachernotebook.ui.curriculums

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.databinding.CardfragmentCurriculumsEmptyBinding

/**
 * The single page the curriculum pager shows when there is no curriculum content.
 */
class CurriculumCardEmpty : Fragment() {

    private var _binding: CardfragmentCurriculumsEmptyBinding? = null
    private val binding get() = _binding!!

    var cardView: CardView? = null
        private set

    companion object {

        fun getInstance(): Fragment {
            return CurriculumCardEmpty()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CardfragmentCurriculumsEmptyBinding.inflate(inflater, container, false)
        cardView = binding.cardView
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same headroom as CurriculumCardFragment, for the pager's shadow transformer.
        cardView!!.maxCardElevation = cardView!!.cardElevation * 8
        // Adding a curriculum starts at its first step, the class.
        binding.btnAddNewCurriculum.setOnClickListener { Navigation.findNavController(it).navigate(R.id.DFSelectClassForCurriculum) }
    }
}
