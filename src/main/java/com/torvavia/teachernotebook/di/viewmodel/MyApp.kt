/*
 * Application subclass that, when the process starts, builds nineteen Dagger components and keeps
 * them in nullable fields with private setters, plus a static reference to itself in the
 * companion. attachBaseContext runs first and installs MultiDex; onCreate then records the
 * instance in app and builds every component, each with its own AppModule wrapping this
 * Application. Until onCreate has run, app and every component field are null, so callers reach
 * the graphs through MyApp.app and must handle that null. Since each component is built
 * separately, singleton-scoped objects are cached per component, not shared across the app.
 */
package com.torvavia.teachernotebook.di.viewmodel

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import com.torvavia.teachernotebook.di.remote.preferences_helper.DaggerPreferencesHelperComponent
import com.torvavia.teachernotebook.di.remote.preferences_helper.PreferencesHelperComponent
import com.torvavia.teachernotebook.di.viewmodel.component.AddLessonTimeTableComponent
import com.torvavia.teachernotebook.di.viewmodel.component.AppBillingComponent
import com.torvavia.teachernotebook.di.viewmodel.component.AttendanceComponent
import com.torvavia.teachernotebook.di.viewmodel.component.CurriculumComponent
import com.torvavia.teachernotebook.di.viewmodel.component.DaggerAddLessonTimeTableComponent
import com.torvavia.teachernotebook.di.viewmodel.component.DaggerAppBillingComponent
import com.torvavia.teachernotebook.di.viewmodel.component.DaggerAttendanceComponent
import com.torvavia.teachernotebook.di.viewmodel.component.DaggerCurriculumComponent
import com.torvavia.teachernotebook.di.viewmodel.component.DaggerDynamicFormComponent
import com.torvavia.teachernotebook.di.viewmodel.component.DaggerEokulComponent
import com.torvavia.teachernotebook.di.viewmodel.component.DaggerForm1Component
import com.torvavia.teachernotebook.di.viewmodel.component.DaggerForm2Component
import com.torvavia.teachernotebook.di.viewmodel.component.DaggerFormsComponent
import com.torvavia.teachernotebook.di.viewmodel.component.DaggerLessonListComponent
import com.torvavia.teachernotebook.di.viewmodel.component.DaggerMainActivityComponent
import com.torvavia.teachernotebook.di.viewmodel.component.DaggerReminderComponent
import com.torvavia.teachernotebook.di.viewmodel.component.DaggerReportComponent
import com.torvavia.teachernotebook.di.viewmodel.component.DaggerSchoolInfoComponent
import com.torvavia.teachernotebook.di.viewmodel.component.DaggerStudentComponent
import com.torvavia.teachernotebook.di.viewmodel.component.DaggerStudentListComponent
import com.torvavia.teachernotebook.di.viewmodel.component.DaggerUserLoginComponent
import com.torvavia.teachernotebook.di.viewmodel.component.DaggerWeekDayComponent
import com.torvavia.teachernotebook.di.viewmodel.component.DynamicFormComponent
import com.torvavia.teachernotebook.di.viewmodel.component.EokulComponent
import com.torvavia.teachernotebook.di.viewmodel.component.Form1Component
import com.torvavia.teachernotebook.di.viewmodel.component.Form2Component
import com.torvavia.teachernotebook.di.viewmodel.component.FormsComponent
import com.torvavia.teachernotebook.di.viewmodel.component.LessonListComponent
import com.torvavia.teachernotebook.di.viewmodel.component.MainActivityComponent
import com.torvavia.teachernotebook.di.viewmodel.component.ReminderComponent
import com.torvavia.teachernotebook.di.viewmodel.component.ReportComponent
import com.torvavia.teachernotebook.di.viewmodel.component.SchoolInfoComponent
import com.torvavia.teachernotebook.di.viewmodel.component.StudentComponent
import com.torvavia.teachernotebook.di.viewmodel.component.StudentListComponent
import com.torvavia.teachernotebook.di.viewmodel.component.UserLoginComponent
import com.torvavia.teachernotebook.di.viewmodel.component.WeekDayComponent

class MyApp : Application() {

    companion object {
        /**
         * Set only inside onCreate; code that runs earlier in the process, such as content
         * providers, which Android creates before Application.onCreate, or attachBaseContext,
         * reads null here.
         */
        var app: MyApp? = null
            private set

        // Some callers read it through a getter call; the JVM name keeps it apart from app's getter.
        @JvmName("appValue") fun getApp() = app
    }

    /**
     * Every component field starts null and is assigned in onCreate; the private setter keeps
     * other classes from swapping a graph, and readers get a nullable type.
     */
    var schoolInfoComponent : SchoolInfoComponent? = null
        private set
    var formsComponent : FormsComponent? = null
        private set
    var form1Component : Form1Component? = null
        private set
    var form2Component : Form2Component? = null
        private set
    var userLoginComponent : UserLoginComponent? = null
        private set
    var preferencesHelperComponent : PreferencesHelperComponent? = null
        private set
    var studentComponent : StudentComponent? = null
        private set
    var reminderComponent : ReminderComponent? = null
        private set
    var weekDayComponent : WeekDayComponent? = null
        private set
    var addLessonTimeTableComponent : AddLessonTimeTableComponent? = null
        private set
    var curriculumComponent : CurriculumComponent? = null
        private set
    var lessonListComponent : LessonListComponent? = null
        private set
    var eokulComponent : EokulComponent? = null
        private set
    var studentListComponent : StudentListComponent? = null
        private set
    var attendanceComponent : AttendanceComponent? = null
        private set
    var appBillingComponent : AppBillingComponent? = null
        private set
    var mainActivityComponent : MainActivityComponent? = null
        private set
    var dynamicFormComponent : DynamicFormComponent? = null
        private set
    var reportComponent : ReportComponent? = null
        private set

    // Some screens read these through getter calls; the JVM names keep them apart from the
    // properties' own getters.
    @JvmName("userLoginComponentValue") fun getUserLoginComponent() = userLoginComponent
    /**
     * Together with the line above, only seven components have such a function; from Java the rest
     * are read through the generated property getters, such as getSchoolInfoComponent.
     */
    @JvmName("studentComponentValue") fun getStudentComponent() = studentComponent
    @JvmName("weekDayComponentValue") fun getWeekDayComponent() = weekDayComponent
    @JvmName("eokulComponentValue") fun getEokulComponent() = eokulComponent
    @JvmName("attendanceComponentValue") fun getAttendanceComponent() = attendanceComponent
    @JvmName("dynamicFormComponentValue") fun getDynamicFormComponent() = dynamicFormComponent
    @JvmName("reportComponentValue") fun getReportComponent() = reportComponent


    override fun onCreate() {
        super.onCreate()
        // Assigned before any component exists, so from this point app is non-null even while the
        // later builds run.
        app = this
        // AppModule takes the Application in its constructor, so Dagger cannot create it and each
        // builder must be given one; a component that requires it fails in build() with
        // IllegalStateException if it is left out. Each line builds a fresh AppModule(this), so
        // the module objects differ but all wrap this same Application.
        schoolInfoComponent = DaggerSchoolInfoComponent.builder().appModule(AppModule(this)).build()
        // Components built separately share no scoped instances: a @Singleton binding gives one
        // object per component, so if two of these components provided the same scoped type, each
        // would hold its own copy.
        formsComponent = DaggerFormsComponent.builder().appModule(AppModule(this)).build()
        form1Component = DaggerForm1Component.builder().appModule(AppModule(this)).build()
        form2Component = DaggerForm2Component.builder().appModule(AppModule(this)).build()
        userLoginComponent = DaggerUserLoginComponent.builder().appModule(AppModule(this)).build()
        preferencesHelperComponent = DaggerPreferencesHelperComponent.builder().appModule(AppModule(this)).build()
        studentComponent = DaggerStudentComponent.builder().appModule(AppModule(this)).build()
        reminderComponent = DaggerReminderComponent.builder().appModule(AppModule(this)).build()
        weekDayComponent = DaggerWeekDayComponent.builder().appModule(AppModule(this)).build()
        addLessonTimeTableComponent = DaggerAddLessonTimeTableComponent.builder().appModule(AppModule(this)).build()
        curriculumComponent = DaggerCurriculumComponent.builder().appModule(AppModule(this)).build()
        lessonListComponent = DaggerLessonListComponent.builder().appModule(AppModule(this)).build()
        eokulComponent = DaggerEokulComponent.builder().appModule(AppModule(this)).build()
        studentListComponent = DaggerStudentListComponent.builder().appModule(AppModule(this)).build()
        attendanceComponent = DaggerAttendanceComponent.builder().appModule(AppModule(this)).build()
        appBillingComponent = DaggerAppBillingComponent.builder().appModule(AppModule(this)).build()
        mainActivityComponent = DaggerMainActivityComponent.builder().appModule(AppModule(this)).build()
        dynamicFormComponent = DaggerDynamicFormComponent.builder().appModule(AppModule(this)).build()
        // Last of the nineteen; once this line returns, every component field is non-null. If a
        // build throws, onCreate stops and the fields after it are never assigned.
        reportComponent = DaggerReportComponent.builder().appModule(AppModule(this)).build()
    }

    /**
     * Runs before onCreate. MultiDex.install needs the base context, so it follows
     * super.attachBaseContext, and it must finish before any class stored in a secondary dex file
     * is loaded, which is why it sits here rather than in onCreate.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }
}
