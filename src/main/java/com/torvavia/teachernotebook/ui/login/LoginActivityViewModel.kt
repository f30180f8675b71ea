/*
 * Declares an empty Android view model that holds only the application.
 */
package com.torvavia.teachernotebook.ui.login

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class LoginActivityViewModel (application: Application) : AndroidViewModel(application) {
}
