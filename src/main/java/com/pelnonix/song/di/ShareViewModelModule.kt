/*
 * Provides ShareViewModel as a singleton built on SharedPrefService, so every injection site in
 * the singleton component gets the same instance and sees the same state.
 */
package com.pelnonix.song.di

import com.pelnonix.song.service.SharedPrefService
import com.pelnonix.song.viewmodel.ShareViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * 全局共享的 ViewModel
 */
@Module
@InstallIn(SingletonComponent::class)
object ShareViewModelModule {

    @Provides
    @Singleton
    fun provideShareViewModel(sp: SharedPrefService): ShareViewModel = ShareViewModel(sp)
}
