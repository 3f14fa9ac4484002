/*
 * Supplies a RepoBeanDao by taking an AppDatabase from the held provider and passing it to
 * DataModule.INSTANCE.provideRepoBeanDao. A null result from that module method fails at once in
 * Preconditions.checkNotNullFromProvides rather than later in a caller.
 */
package com.pelnonix.song.di;

import com.pelnonix.song.data.AppDatabase;
import com.pelnonix.song.data.dao.RepoBeanDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRepoBeanDaoFactory implements Factory<RepoBeanDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DataModule_ProvideRepoBeanDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RepoBeanDao get() {
    // The provider is asked again on every call and this factory keeps no instance, so any reuse
    // of the database depends on the provider.
    return provideRepoBeanDao(databaseProvider.get());
  }

  public static DataModule_ProvideRepoBeanDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DataModule_ProvideRepoBeanDaoFactory(databaseProvider);
  }

  public static RepoBeanDao provideRepoBeanDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRepoBeanDao(database));
  }
}
