/*
 * Supplies GoodsViewModel instances to Dagger from a GoodsRepository provider and a
 * SharedPrefService provider. create stores the providers, and get() resolves both and passes them
 * through newInstance to the constructor.
 */
package com.pelnonix.song.viewmodel;

import com.pelnonix.song.repository.GoodsRepository;
import com.pelnonix.song.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsViewModel_Factory implements Factory<GoodsViewModel> {
  private final Provider<GoodsRepository> goodsRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public GoodsViewModel_Factory(Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.goodsRepositoryProvider = goodsRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public GoodsViewModel get() {
    // Each call resolves both providers and builds a fresh view model, so this factory keeps no
    // instance between calls.
    return newInstance(goodsRepositoryProvider.get(), spProvider.get());
  }

  public static GoodsViewModel_Factory create(Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new GoodsViewModel_Factory(goodsRepositoryProvider, spProvider);
  }

  /**
   * This builds the view model directly from values already in hand, with no provider lookup.
   */
  public static GoodsViewModel newInstance(GoodsRepository goodsRepository, SharedPrefService sp) {
    return new GoodsViewModel(goodsRepository, sp);
  }
}
