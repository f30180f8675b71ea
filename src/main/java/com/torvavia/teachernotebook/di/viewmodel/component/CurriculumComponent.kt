/*
 * Dagger joins AppModule and CurriculumModule into one graph, and its five inject overloads fill
 * the @Inject members of the curriculum screens.
 */
package com.torvavia.teachernotebook.di.viewmodel.component

import com.torvavia.teachernotebook.di.viewmodel.AppModule
import com.torvavia.teachernotebook.di.viewmodel.module.CurriculumModule
import com.torvavia.teachernotebook.ui.curriculums.CurriculumCardFragment
import com.torvavia.teachernotebook.ui.curriculums.CurriculumFragment
import com.torvavia.teachernotebook.ui.curriculums.CurriculumStep3
import com.torvavia.teachernotebook.ui.curriculums.SelectClassForCurriculum
import com.torvavia.teachernotebook.ui.curriculums.SelectLessonForCurriculum
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        AppModule::class,
        CurriculumModule::class
    ]
)
/**
 * Scoped bindings live as long as the component instance, so screens injected by one instance
 * receive the same singletons.
 */
@Singleton
interface CurriculumComponent {
    fun inject(curriculumFragment: CurriculumFragment)
    fun inject(curriculumCardFragment: CurriculumCardFragment)
    fun inject(selectClassForCurriculum: SelectClassForCurriculum)
    /**
     * The parameter type, not its name, selects this overload, so it serves
     * SelectLessonForCurriculum.
     */
    fun inject(selectClassForCurriculum: SelectLessonForCurriculum)
    fun inject(fragmentCurriculumStep3: CurriculumStep3)
}
