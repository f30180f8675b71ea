/*
 * Dagger builds a component that joins AppModule with AppBillingModule and exposes a single inject
 * method that fills the @Inject members of an AppBillingFragment.
 */
package com.torvavia.teachernotebook.di.viewmodel.component

import com.torvavia.teachernotebook.di.viewmodel.AppModule
import com.torvavia.teachernotebook.di.viewmodel.module.AppBillingModule
import com.torvavia.teachernotebook.ui.app_billing.AppBillingFragment
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        AppModule::class,
        AppBillingModule::class
    ]
)
@Singleton
interface AppBillingComponent {
    fun inject(appBillingFragment: AppBillingFragment)
}
