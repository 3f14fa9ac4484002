package com.pelnonix.song.web.interceptor

import com.pelnonix.song.service.SharedPrefService
import com.pelnonix.song.util.DataEncryptionUtil
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Reads the token, version name, device id and channel from sp on every call, so a change there
 * applies to the next request.
 */
class HeadInterceptor @Inject constructor(val sp: SharedPrefService) : Interceptor {

    companion object {
        const val HEADER_APP_ID = "appid"
        const val HEADER_REQUEST_TOKEN = "requesttoken"
        const val HEADER_TIME = "requesttime"
        const val HEADER_TOKEN = "token"
        const val HEADER_SYSTEM_ID = "systemid"
        const val HEADER_PLATFORM = "platform"
        const val HEADER_VERSION = "version"
        const val CHANNEL = "channel"
        const val HEADER_DEVICE_ID = "deviceid"

        const val PLATFORM_ANDROID = "android"
        const val SYSTEM_ID = "2"

        private const val APP_ID = "YOUR_APP_ID"
        const val SERVER_DOMAIN = "http://api.example/"
        const val requestSecret = "YOUR_REQUEST_SECRET"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Whole seconds since the epoch; the same value goes into the requesttime header and the
        // request token, so the two always match.
        val timeStamp = System.currentTimeMillis() / 1000
        val url = chain.request().url.toString()

        // Derived from the original request's URL, before any headers are added.
        val requestToken = getRequestToken(url, timeStamp)

        val original = chain.request()
        // Request customization: add request headers
        val requestBuilder = original.newBuilder()
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .addHeader(HEADER_APP_ID, APP_ID)
            .addHeader(HEADER_SYSTEM_ID, SYSTEM_ID)
            .addHeader(HEADER_TOKEN, sp.token)
            .addHeader(HEADER_TIME, timeStamp.toString())
            .addHeader(HEADER_REQUEST_TOKEN, requestToken)
            .addHeader(HEADER_VERSION, sp.versionName)
            .addHeader(HEADER_PLATFORM, PLATFORM_ANDROID)
            .addHeader(HEADER_DEVICE_ID, sp.deviceId)
            .addHeader(CHANNEL, sp.channel)

        // addHeader appends, so a header already present on the original request is sent twice
        // rather than replaced.
        val request = requestBuilder.build()
        return chain.proceed(request)
    }

    private fun getRequestToken(url: String, timestamp: Long): String {
        val uri = url.substringAfter(SERVER_DOMAIN)
            .substringBefore("?")
        // 生产RequestToken的规则
        val rawTokenData = """${APP_ID}-$SYSTEM_ID-${sp.versionName}-$uri-$timestamp-${sp.token}-$requestSecret"""
        // The hyphen-joined fields are encoded into the value sent as requesttoken.
        return DataEncryptionUtil().encode(rawTokenData)
    }
}
