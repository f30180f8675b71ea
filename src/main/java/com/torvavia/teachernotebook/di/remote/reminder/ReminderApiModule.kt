/*
 * Dagger module that yields one ReminderApi per component through the inherited apiBuilder(),
 * along with a single ReminderApiService.
 */
package com.torvavia.teachernotebook.di.remote.reminder

import com.torvavia.teachernotebook.data.remote.BaseApiService
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reminder.ReminderApi
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reminder.ReminderApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ReminderApiModule : BaseApiService<ReminderApi>() {
    override fun getApi(): Class<ReminderApi> = ReminderApi::class.java

    @Provides
    @Singleton
    fun providesReminderApi(): ReminderApi = apiBuilder()

    /**
     * Built with its constructor, so this provider leaves the service's fields unset; the
     * component's inject method fills them.
     */
    @Provides
    @Singleton
    fun providesReminderApiService(): ReminderApiService = ReminderApiService()
}
