/*
 * Writes a debug line before passing the request down the chain and another once the reply
 * returns, both under one tag.
 */
package com.pelnonix.song.web.interceptor

import android.content.Context
import com.pelnonix.song.util.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 网络日志: logs each request and the code it got back
 */
class WebLogger(val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Logger.d(TAG, "--> ${request.method} ${request.url}")
        // If proceed throws, the exception passes straight through and no reply line is logged.
        val response = chain.proceed(request)
        Logger.d(TAG, "<-- ${response.code} ${request.url}")
        return response
    }

    companion object {
        private const val TAG = "WebLogger"
    }
}
