/*
 * Injects five curriculum screens (CurriculumCardFragment, CurriculumFragment, CurriculumStep3,
 * SelectClassForCurriculum and SelectLessonForCurriculum) with one CurriculumFactory. The factory
 * is built from a Context derived from the AppModule's Application, and from curriculum, classes
 * and lesson remote repositories provided by CurriculumModule. Every provider is wrapped in
 * DoubleCheck, so within one component instance each dependency is created once on first demand
 * and then shared; all five screens injected through it see the same factory. The Builder must
 * receive an AppModule and creates a default CurriculumModule when none is given.
 */
package com.torvavia.teachernotebook.di.viewmodel.component;

import android.app.Application;
import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.di.viewmodel.AppModule;
import com.torvavia.teachernotebook.di.viewmodel.AppModule_ProvidesApplication$app_releaseFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.CurriculumFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.CurriculumFactory_Factory;
import com.torvavia.teachernotebook.di.viewmodel.module.CurriculumModule;
import com.torvavia.teachernotebook.di.viewmodel.module.CurriculumModule_ProvidesClassesRepositoryRemoteFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.CurriculumModule_ProvidesContextFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.CurriculumModule_ProvidesCurriculumRepositoryRemoteFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.CurriculumModule_ProvidesLessonRepositoryRemoteFactory;
import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote;
import com.torvavia.teachernotebook.repository.curriculum.CurriculumRepositoryRemote;
import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote;
import com.torvavia.teachernotebook.ui.curriculums.CurriculumCardFragment;
import com.torvavia.teachernotebook.ui.curriculums.CurriculumCardFragment_MembersInjector;
import com.torvavia.teachernotebook.ui.curriculums.CurriculumFragment;
import com.torvavia.teachernotebook.ui.curriculums.CurriculumFragment_MembersInjector;
import com.torvavia.teachernotebook.ui.curriculums.CurriculumStep3;
import com.torvavia.teachernotebook.ui.curriculums.CurriculumStep3_MembersInjector;
import com.torvavia.teachernotebook.ui.curriculums.SelectClassForCurriculum;
import com.torvavia.teachernotebook.ui.curriculums.SelectClassForCurriculum_MembersInjector;
import com.torvavia.teachernotebook.ui.curriculums.SelectLessonForCurriculum;
import com.torvavia.teachernotebook.ui.curriculums.SelectLessonForCurriculum_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerCurriculumComponent implements CurriculumComponent {
  private Provider<Application> providesApplication$app_releaseProvider;

  private Provider<Context> providesContextProvider;

  private Provider<CurriculumRepositoryRemote> providesCurriculumRepositoryRemoteProvider;

  private Provider<ClassesRepositoryRemote> providesClassesRepositoryRemoteProvider;

  private Provider<LessonRepositoryRemote> providesLessonRepositoryRemoteProvider;

  // Memoized: holds the single CurriculumFactory handed to every inject() target of this
  // component.
  private Provider<CurriculumFactory> curriculumFactoryProvider;

  private DaggerCurriculumComponent(AppModule appModuleParam,
      CurriculumModule curriculumModuleParam) {
    initialize(appModuleParam, curriculumModuleParam);

  }

  // Each builder produces an independent component with its own cached dependencies.
  public static Builder builder() {
    return new Builder();
  }

  // Order is required. The Context provider captures the Application provider field, and the
  // factory provider captures the four fields above it, so each must be assigned first or create()
  // would receive null.
  private void initialize(final AppModule appModuleParam,
      final CurriculumModule curriculumModuleParam) {
    this.providesApplication$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesApplication$app_releaseFactory.create(appModuleParam));
    // Context is the only dependency that reaches into AppModule; the three repositories come from
    // CurriculumModule alone.
    this.providesContextProvider = DoubleCheck.provider(CurriculumModule_ProvidesContextFactory.create(curriculumModuleParam, providesApplication$app_releaseProvider));
    this.providesCurriculumRepositoryRemoteProvider = DoubleCheck.provider(CurriculumModule_ProvidesCurriculumRepositoryRemoteFactory.create(curriculumModuleParam));
    this.providesClassesRepositoryRemoteProvider = DoubleCheck.provider(CurriculumModule_ProvidesClassesRepositoryRemoteFactory.create(curriculumModuleParam));
    this.providesLessonRepositoryRemoteProvider = DoubleCheck.provider(CurriculumModule_ProvidesLessonRepositoryRemoteFactory.create(curriculumModuleParam));
    // The four inputs (Context and the curriculum, classes and lesson repositories) are passed as
    // providers, so nothing is built until the factory is first requested.
    this.curriculumFactoryProvider = DoubleCheck.provider(CurriculumFactory_Factory.create(providesContextProvider, providesCurriculumRepositoryRemoteProvider, providesClassesRepositoryRemoteProvider, providesLessonRepositoryRemoteProvider));
  }

  @Override
  public void inject(CurriculumCardFragment target) {
    injectCurriculumCardFragment(target);
  }

  @Override
  public void inject(CurriculumFragment target) {
    injectCurriculumFragment(target);
  }

  @Override
  public void inject(CurriculumStep3 target) {
    injectCurriculumStep3(target);
  }

  @Override
  public void inject(SelectClassForCurriculum target) {
    injectSelectClassForCurriculum(target);
  }

  @Override
  public void inject(SelectLessonForCurriculum target) {
    injectSelectLessonForCurriculum(target);
  }

  @CanIgnoreReturnValue
  private CurriculumCardFragment injectCurriculumCardFragment(CurriculumCardFragment instance) {
    // Whichever of the five inject paths runs first builds the factory and its whole dependency
    // chain; the others reuse the cached object.
    CurriculumCardFragment_MembersInjector.injectFactory(instance, curriculumFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private CurriculumFragment injectCurriculumFragment(CurriculumFragment instance) {
    // Receives the same factory object as the other four screens when injected through this
    // component.
    CurriculumFragment_MembersInjector.injectFactory(instance, curriculumFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private CurriculumStep3 injectCurriculumStep3(CurriculumStep3 instance) {
    CurriculumStep3_MembersInjector.injectFactory(instance, curriculumFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SelectClassForCurriculum injectSelectClassForCurriculum(
      SelectClassForCurriculum instance) {
    // Same memoized get(); a separately built component would supply a different factory.
    SelectClassForCurriculum_MembersInjector.injectFactory(instance, curriculumFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SelectLessonForCurriculum injectSelectLessonForCurriculum(
      SelectLessonForCurriculum instance) {
    SelectLessonForCurriculum_MembersInjector.injectFactory(instance, curriculumFactoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private CurriculumModule curriculumModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Rejects null immediately with NullPointerException; calling it again replaces the earlier
     * module.
     */
    public Builder curriculumModule(CurriculumModule curriculumModule) {
      this.curriculumModule = Preconditions.checkNotNull(curriculumModule);
      return this;
    }

    /**
     * Validation happens only here: a missing appModule throws IllegalStateException, while the
     * setters have already refused null.
     */
    public CurriculumComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Falls back to new CurriculumModule() so callers may skip the curriculumModule() step.
      if (curriculumModule == null) {
        this.curriculumModule = new CurriculumModule();
      }
      return new DaggerCurriculumComponent(appModule, curriculumModule);
    }
  }
}
