/*
 * Supplies a CurriculumRepositoryRemote to Dagger by delegating to the CurriculumModule it holds.
 * Both the instance get() and the static helper end in the module's
 * providesCurriculumRepositoryRemote call, so the module decides how the repository is built.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.curriculum.CurriculumRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurriculumModule_ProvidesCurriculumRepositoryRemoteFactory implements Factory<CurriculumRepositoryRemote> {
  private final CurriculumModule module;

  public CurriculumModule_ProvidesCurriculumRepositoryRemoteFactory(CurriculumModule module) {
    this.module = module;
  }

  @Override
  public CurriculumRepositoryRemote get() {
    return providesCurriculumRepositoryRemote(module);
  }

  public static CurriculumModule_ProvidesCurriculumRepositoryRemoteFactory create(
      CurriculumModule module) {
    return new CurriculumModule_ProvidesCurriculumRepositoryRemoteFactory(module);
  }

  public static CurriculumRepositoryRemote providesCurriculumRepositoryRemote(
      CurriculumModule instance) {
    // Nothing is cached here, so each call asks the module again. A null result throws a
    // NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.providesCurriculumRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
