/*
 * Constructs each screen's ViewModel in Hilt's ViewModelComponent by pairing its repository with
 * the shared SharedPrefService. No provider carries a scope annotation, so every request inside
 * that component runs the constructor again instead of reusing an earlier instance. The
 * repositories must be bound in other modules, and SharedPrefService comes from DataModule.
 */
package com.pelnonix.song.di

import com.pelnonix.song.repository.ChallengeRepository
import com.pelnonix.song.repository.GoodsRepository
import com.pelnonix.song.repository.HomeRepository
import com.pelnonix.song.repository.TaskRepository
import com.pelnonix.song.repository.UserRepository
import com.pelnonix.song.repository.WalletRepository
import com.pelnonix.song.service.SharedPrefService
import com.pelnonix.song.viewmodel.ChallengeViewModel
import com.pelnonix.song.viewmodel.GoodsViewModel
import com.pelnonix.song.viewmodel.HomeViewModel
import com.pelnonix.song.viewmodel.TaskViewModel
import com.pelnonix.song.viewmodel.UserViewModel
import com.pelnonix.song.viewmodel.WalletViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * 页面 ViewModel
 */
@Module
@InstallIn(ViewModelComponent::class)
object ViewModelModule {

    /**
     * Return types are inferred from the constructor calls, so the bound type is whatever class is
     * constructed here; swapping the class changes the binding too.
     */
    @Provides
    fun provideChallengeViewModel(challengeRepository: ChallengeRepository, sp: SharedPrefService) =
        ChallengeViewModel(challengeRepository, sp)

    @Provides
    fun provideGoodsViewModel(goodsRepository: GoodsRepository, sp: SharedPrefService) =
        GoodsViewModel(goodsRepository, sp)

    @Provides
    fun provideHomeViewModel(homeRepository: HomeRepository, sp: SharedPrefService) =
        HomeViewModel(homeRepository, sp)

    @Provides
    fun provideTaskViewModel(taskRepository: TaskRepository, sp: SharedPrefService) =
        TaskViewModel(taskRepository, sp)

    @Provides
    fun provideUserViewModel(userRepository: UserRepository, sp: SharedPrefService) =
        UserViewModel(userRepository, sp)

    @Provides
    fun provideWalletViewModel(walletRepository: WalletRepository, sp: SharedPrefService) =
        WalletViewModel(walletRepository, sp)
}
