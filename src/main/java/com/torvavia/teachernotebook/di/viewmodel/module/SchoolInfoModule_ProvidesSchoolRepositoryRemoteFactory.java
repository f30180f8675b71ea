/*
 * Lets SchoolInfoModule supply SchoolRepositoryRemote through Dagger's Factory interface. get()
 * and the static helper follow one path: call the module, then reject null.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.school.SchoolRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SchoolRepositoryRemote from SchoolInfoModule, with no caching in this class.
 */
public final class SchoolInfoModule_ProvidesSchoolRepositoryRemoteFactory implements Factory<SchoolRepositoryRemote> {
  /**
   * The module this factory draws from; it does not change after construction.
   */
  private final SchoolInfoModule module;

  public SchoolInfoModule_ProvidesSchoolRepositoryRemoteFactory(SchoolInfoModule module) {
    this.module = module;
  }

  @Override
  public SchoolRepositoryRemote get() {
    // Each get() calls the module again, so whether the repository is shared is decided there and
    // not in this class.
    return providesSchoolRepositoryRemote(module);
  }

  public static SchoolInfoModule_ProvidesSchoolRepositoryRemoteFactory create(SchoolInfoModule module) {
    return new SchoolInfoModule_ProvidesSchoolRepositoryRemoteFactory(module);
  }

  public static SchoolRepositoryRemote providesSchoolRepositoryRemote(SchoolInfoModule instance) {
    // Throws a NullPointerException with this message rather than passing a null repository on.
    return Preconditions.checkNotNull(instance.providesSchoolRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
