/*
 * Dagger builds one graph from AppModule and UserLoginModule and uses it to inject two activities,
 * StartActivity and SyncActivity, along with the login and sign-up fragments, three forgot steps
 * and the default-user dialog.
 */
package com.torvavia.teachernotebook.di.viewmodel.component

import com.torvavia.teachernotebook.di.viewmodel.AppModule
import com.torvavia.teachernotebook.di.viewmodel.module.UserLoginModule
import com.torvavia.teachernotebook.ui.login.DFCreateDefaultUser
import com.torvavia.teachernotebook.ui.login.ForgotStep1
import com.torvavia.teachernotebook.ui.login.ForgotStep2
import com.torvavia.teachernotebook.ui.login.ForgotStep3
import com.torvavia.teachernotebook.ui.login.SyncActivity
import com.torvavia.teachernotebook.ui.login.UserLoginFragment
import com.torvavia.teachernotebook.ui.login.UserSignUpFragment
import com.torvavia.teachernotebook.ui.start_activity.StartActivity
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        AppModule::class,
        UserLoginModule::class
    ]
)

@Singleton
interface UserLoginComponent {
    fun inject(userLoginFragment: UserLoginFragment)
    fun inject(userSignUpFragment: UserSignUpFragment)
    /**
     * Activities and fragments are both injected through overloads in this interface; Dagger picks
     * the method by the argument's declared type.
     */
    fun inject(startActivity: StartActivity)
    fun inject(forgotStep1: ForgotStep1)
    fun inject(forgotStep2: ForgotStep2)
    fun inject(forgotStep3: ForgotStep3)
    fun inject(dfCreateDefaultUser: DFCreateDefaultUser)
    fun inject(syncActivity: SyncActivity)
}
