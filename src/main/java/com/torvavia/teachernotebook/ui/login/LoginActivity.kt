/*
 * Sets up the login screen by giving the base activity its layout, fullscreen theme and view model
 * class, then turns on AppCompat vector loading from resources once the base onCreate has run.
 */
package com.torvavia.teachernotebook.ui.login

import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate

import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.ui.base.BaseVMActivity

class LoginActivity : BaseVMActivity<LoginActivityViewModel>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_login
    }

    override fun getViewModel(): Class<LoginActivityViewModel> {
        return LoginActivityViewModel::class.java
    }

    override fun getThemeRes(): Int {
        return R.style.AppTheme_Fullscreen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }
}
