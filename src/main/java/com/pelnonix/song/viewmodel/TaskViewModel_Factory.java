/*
 * Supplies TaskViewModel instances to Dagger from a TaskRepository provider and a
 * SharedPrefService provider. create stores the providers, and get() resolves both and passes them
 * through newInstance to the constructor.
 */
package com.pelnonix.song.viewmodel;

import com.pelnonix.song.repository.TaskRepository;
import com.pelnonix.song.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskViewModel_Factory implements Factory<TaskViewModel> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public TaskViewModel_Factory(Provider<TaskRepository> taskRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public TaskViewModel get() {
    // Each call resolves both providers and builds a fresh view model, because the factory caches
    // nothing.
    return newInstance(taskRepositoryProvider.get(), spProvider.get());
  }

  public static TaskViewModel_Factory create(Provider<TaskRepository> taskRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new TaskViewModel_Factory(taskRepositoryProvider, spProvider);
  }

  /**
   * This builds the view model from values already in hand, with no provider lookup.
   */
  public static TaskViewModel newInstance(TaskRepository taskRepository, SharedPrefService sp) {
    return new TaskViewModel(taskRepository, sp);
  }
}
