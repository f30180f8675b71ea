/*
 * Supplies PeriodRepositoryRemote by calling SchoolInfoModule on each request. get() delegates to
 * a public static helper that performs the module call and the null check.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.period.PeriodRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PeriodRepositoryRemote from SchoolInfoModule, with no caching in this class.
 */
public final class SchoolInfoModule_ProvidesPeriodRepositoryRemoteFactory implements Factory<PeriodRepositoryRemote> {
  /**
   * The module used for every request; it is set once in the constructor.
   */
  private final SchoolInfoModule module;

  public SchoolInfoModule_ProvidesPeriodRepositoryRemoteFactory(SchoolInfoModule module) {
    this.module = module;
  }

  @Override
  public PeriodRepositoryRemote get() {
    // No result is held, so two calls share an object only when the module returns the same one.
    return providesPeriodRepositoryRemote(module);
  }

  public static SchoolInfoModule_ProvidesPeriodRepositoryRemoteFactory create(SchoolInfoModule module) {
    return new SchoolInfoModule_ProvidesPeriodRepositoryRemoteFactory(module);
  }

  public static PeriodRepositoryRemote providesPeriodRepositoryRemote(SchoolInfoModule instance) {
    // A null from the module ends as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPeriodRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
