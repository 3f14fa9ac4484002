/*
 * Adds app-wide local-data bindings to Hilt's singleton component: the JSON helper and the
 * shared-preferences service are each built once around the single Moshi that WebModule provides,
 * while the DAO comes from AppDatabase.
 */
package com.pelnonix.song.di

import android.content.Context
import com.pelnonix.song.data.AppDatabase
import com.pelnonix.song.data.dao.RepoBeanDao
import com.pelnonix.song.service.JsonParseHelper
import com.pelnonix.song.service.SharedPrefService
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * 本地数据
 */
@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    @Provides
    @Singleton
    fun provideJsonParseHelper(moshi: Moshi): JsonParseHelper = JsonParseHelper(moshi)

    @Provides
    @Singleton
    fun provideSharedPrefService(@ApplicationContext appContext: Context, moshi: Moshi): SharedPrefService =
        SharedPrefService(appContext, moshi)

    /**
     * Unscoped, so every injection asks the database for its DAO again.
     */
    @Provides
    fun provideRepoBeanDao(database: AppDatabase): RepoBeanDao = database.repoDao()
}
