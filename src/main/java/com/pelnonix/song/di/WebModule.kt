/*
 * Assembles the networking stack for the singleton component. One Moshi feeds both the Retrofit
 * converter and other helpers, and one OkHttpClient carries the header and logging interceptors.
 * One Retrofit, built from those two, creates every API interface. Because all of these are
 * @Singleton, the server address is read when Retrofit is first created, and later changes to the
 * system property do not reach it.
 */
package com.pelnonix.song.di

import android.content.Context
import com.pelnonix.song.service.SharedPrefService
import com.pelnonix.song.util.picker.PickerViewHelper
import com.pelnonix.song.web.api.ChallengeApi
import com.pelnonix.song.web.api.GoodsApi
import com.pelnonix.song.web.api.HomeApi
import com.pelnonix.song.web.api.TaskApi
import com.pelnonix.song.web.api.UserApi
import com.pelnonix.song.web.api.WalletApi
import com.pelnonix.song.web.interceptor.HeadInterceptor
import com.pelnonix.song.web.interceptor.WebLogger
import com.pelnonix.song.web.typeadapter.TypeAdapters
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Qualifier
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * 网络
 */
@Module
@InstallIn(SingletonComponent::class)
object WebModule {

    /** The server's address: the system property [SERVER_URL_PROPERTY] when set, else the app's own domain. */
    const val SERVER_URL_PROPERTY = "song.server.url"

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    @Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
    annotation class QuickOkHttpClient

    /**
     * Adapters added here are consulted before Moshi's built-in ones, so TypeAdapters takes
     * precedence for any type it covers.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().add(TypeAdapters()).build()

    @Provides
    @Singleton
    fun provideHeadInterceptor(sp: SharedPrefService): HeadInterceptor = HeadInterceptor(sp)

    @Provides
    @Singleton
    fun provideWebLogger(@ApplicationContext context: Context): WebLogger = WebLogger(context)

    /**
     * Interceptors run in the order added, so WebLogger sees each request after HeadInterceptor
     * has altered it. The 15-second limits apply to connecting and to each read, not to the call
     * as a whole.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(headInterceptor: HeadInterceptor, webLogger: WebLogger): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(headInterceptor)
            .addInterceptor(webLogger)
            .build()

    @Provides
    @Singleton
    fun provideMoshiConverterFactory(moshi: Moshi): MoshiConverterFactory = MoshiConverterFactory.create(moshi)

    /**
     * If the property is unset, getProperty gives null and the elvis falls back to
     * HeadInterceptor.SERVER_DOMAIN. baseUrl throws IllegalArgumentException for an unparseable
     * value, or for one with path segments that lacks a trailing slash.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, moshiConverterFactory: MoshiConverterFactory): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty(SERVER_URL_PROPERTY) ?: HeadInterceptor.SERVER_DOMAIN)
            .client(okHttpClient)
            .addConverterFactory(moshiConverterFactory)
            .build()

    /**
     * Every API below is created from this same Retrofit, so all of them share one client, base
     * URL and converter.
     */
    @Provides
    @Singleton
    fun provideChallengeApi(retrofit: Retrofit): ChallengeApi = retrofit.create(ChallengeApi::class.java)

    @Provides
    @Singleton
    fun provideGoodsApi(retrofit: Retrofit): GoodsApi = retrofit.create(GoodsApi::class.java)

    @Provides
    @Singleton
    fun provideHomeApi(retrofit: Retrofit): HomeApi = retrofit.create(HomeApi::class.java)

    @Provides
    @Singleton
    fun provideTaskApi(retrofit: Retrofit): TaskApi = retrofit.create(TaskApi::class.java)

    @Provides
    @Singleton
    fun provideUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    @Provides
    @Singleton
    fun provideWalletApi(retrofit: Retrofit): WalletApi = retrofit.create(WalletApi::class.java)

    @Provides
    @Singleton
    fun providePickerViewHelper(@ApplicationContext context: Context, moshi: Moshi): PickerViewHelper =
        PickerViewHelper(context, moshi)
}
