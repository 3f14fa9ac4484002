/*
 * Supplies a GoodsViewModel by resolving a GoodsRepository and a SharedPrefService from the stored
 * providers and passing them to ViewModelModule.INSTANCE.provideGoodsViewModel. This class keeps
 * no instance, so each get call repeats the lookups and the module call.
 */
package com.pelnonix.song.di;

import com.pelnonix.song.repository.GoodsRepository;
import com.pelnonix.song.service.SharedPrefService;
import com.pelnonix.song.viewmodel.GoodsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideGoodsViewModelFactory implements Factory<GoodsViewModel> {
  private final Provider<GoodsRepository> goodsRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public ViewModelModule_ProvideGoodsViewModelFactory(
      Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.goodsRepositoryProvider = goodsRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public GoodsViewModel get() {
    return provideGoodsViewModel(goodsRepositoryProvider.get(), spProvider.get());
  }

  /**
   * A static entry point that wraps the two providers; nothing is resolved until get is called.
   */
  public static ViewModelModule_ProvideGoodsViewModelFactory create(
      Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new ViewModelModule_ProvideGoodsViewModelFactory(goodsRepositoryProvider, spProvider);
  }

  public static GoodsViewModel provideGoodsViewModel(GoodsRepository goodsRepository,
      SharedPrefService sp) {
    // Throws instead of returning when the module method yields null.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideGoodsViewModel(goodsRepository, sp));
  }
}
