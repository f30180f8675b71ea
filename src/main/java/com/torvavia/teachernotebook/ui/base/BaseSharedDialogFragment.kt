/*
 * Base for plain dialogs with the same flow: a subclass supplies a binding inflate function and a
 * ViewModel class. onCreateView resolves the ViewModel against the activity before inflating, and
 * onDestroyView drops the binding.
 */
package com.torvavia.teachernotebook.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * A dialog that shares the ViewModel its screen created in the activity's scope, and inflates its
 * view binding.
 */
abstract class BaseSharedDialogFragment<VM : ViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DialogFragment() {
    private var _binding: VB? = null
    val binding: VB get() = _binding!!

    lateinit var viewModel: VM

    abstract fun getViewModel(): Class<VM>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireActivity throws if the fragment is not attached; other fragments of the same
        // activity that ask for this class get the same instance.
        viewModel = ViewModelProvider(requireActivity())[getViewModel()]
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
