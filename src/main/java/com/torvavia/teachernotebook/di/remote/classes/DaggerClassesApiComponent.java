/*
 * Builds the object graph for the classes part of the remote layer. The Builder supplies a
 * ClassesApiModule, creating one if none was set, and the constructor wraps that module's two
 * factories in caching providers. The inject methods then fill fields on objects created
 * elsewhere: a ClassesApiService receives the ClassesApi, and a ClassesRepositoryRemote receives
 * the ClassesApiService. Each component instance produces each of those two values at most once
 * and shares it with every later injection.
 */
package com.torvavia.teachernotebook.di.remote.classes;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.classes.ClassesApi;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.classes.ClassesApiService;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.classes.ClassesApiService_MembersInjector;
import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote;
import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClassesApiComponent implements ClassesApiComponent {
  private Provider<ClassesApi> providesClassesApiProvider;

  private Provider<ClassesApiService> providesSchoolApiServiceProvider;

  private DaggerClassesApiComponent(ClassesApiModule classesApiModuleParam) {
    initialize(classesApiModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public static ClassesApiComponent create() {
    return new Builder().build();
  }

  private void initialize(final ClassesApiModule classesApiModuleParam) {
    // DoubleCheck keeps the first value the factory returns, so every inject call on this
    // component sees the same ClassesApi and ClassesApiService. Without it, the module would build
    // a new object for each injection.
    this.providesClassesApiProvider = DoubleCheck.provider(ClassesApiModule_ProvidesClassesApiFactory.create(classesApiModuleParam));
    this.providesSchoolApiServiceProvider = DoubleCheck.provider(ClassesApiModule_ProvidesSchoolApiServiceFactory.create(classesApiModuleParam));
  }

  @Override
  public void inject(ClassesApiService classesApiService) {
    injectClassesApiService(classesApiService);
  }

  @Override
  public void inject(ClassesRepositoryRemote classesRepositoryRemote) {
    injectClassesRepositoryRemote(classesRepositoryRemote);
  }

  @CanIgnoreReturnValue
  private ClassesApiService injectClassesApiService(ClassesApiService instance) {
    // The first call to get runs the module's factory method, and later calls return the cached
    // ClassesApi.
    ClassesApiService_MembersInjector.injectApi(instance, providesClassesApiProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ClassesRepositoryRemote injectClassesRepositoryRemote(
      ClassesRepositoryRemote instance) {
    // The repository receives the shared ClassesApiService from the provider. This method does not
    // call injectClassesApiService on that service.
    ClassesRepositoryRemote_MembersInjector.injectApiService(instance, providesSchoolApiServiceProvider.get());
    return instance;
  }

  public static final class Builder {
    private ClassesApiModule classesApiModule;

    private Builder() {
    }

    public ClassesApiComponent build() {
      // When no module was set, a default ClassesApiModule is built here, so create() and
      // builder().build() produce equivalent components.
      if (classesApiModule == null) {
        this.classesApiModule = new ClassesApiModule();
      }
      return new DaggerClassesApiComponent(classesApiModule);
    }

    public Builder classesApiModule(ClassesApiModule classesApiModule) {
      // A null module is rejected right away with a NullPointerException, instead of surfacing
      // later inside build.
      this.classesApiModule = Preconditions.checkNotNull(classesApiModule);
      return this;
    }
  }
}
