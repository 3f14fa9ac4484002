/*
 * Supplies a TaskViewModel. get pulls a TaskRepository and a SharedPrefService from the stored
 * providers and passes them through the static provideTaskViewModel to
 * ViewModelModule.INSTANCE.provideTaskViewModel. Nothing is cached here, so each call reaches the
 * providers and the module method again.
 */
package com.pelnonix.song.di;

import com.pelnonix.song.repository.TaskRepository;
import com.pelnonix.song.service.SharedPrefService;
import com.pelnonix.song.viewmodel.TaskViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideTaskViewModelFactory implements Factory<TaskViewModel> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public ViewModelModule_ProvideTaskViewModelFactory(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public TaskViewModel get() {
    // Arguments are resolved left to right, repository first.
    return provideTaskViewModel(taskRepositoryProvider.get(), spProvider.get());
  }

  public static ViewModelModule_ProvideTaskViewModelFactory create(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new ViewModelModule_ProvideTaskViewModelFactory(taskRepositoryProvider, spProvider);
  }

  public static TaskViewModel provideTaskViewModel(TaskRepository taskRepository,
      SharedPrefService sp) {
    // checkNotNullFromProvides turns a null from the module into an exception.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideTaskViewModel(taskRepository, sp));
  }
}
