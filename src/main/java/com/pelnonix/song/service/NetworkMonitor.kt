package com.pelnonix.song.service

import android.content.Context
import com.pelnonix.song.di.WebModule
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * 网络监测: holds the quick-timeout client that network checks go through
 */
class NetworkMonitor @Inject constructor(
    @ApplicationContext val context: Context,
    @WebModule.QuickOkHttpClient @JvmField var quickHttpClient: OkHttpClient
)
