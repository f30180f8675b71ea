package com.torvavia.teachernotebook.ui.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * An activity that sets its theme and layout from its subclass and holds the subclass's ViewModel.
 */
abstract class BaseVMActivity<VM : AndroidViewModel> : AppCompatActivity() {
    lateinit var viewModel: VM

    abstract fun getLayoutRes(): Int

    abstract fun getViewModel(): Class<VM>

    abstract fun getThemeRes(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(getThemeRes())
        super.onCreate(savedInstanceState)
        setContentView(getLayoutRes())
        viewModel = ViewModelProvider(this)[getViewModel()]
    }
}
