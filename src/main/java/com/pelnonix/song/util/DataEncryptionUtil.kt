package com.pelnonix.song.util

import com.pelnonix.song.web.interceptor.HeadInterceptor
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * 请求签名: lower-case hex MD5 digests of the request data; reward signatures are keyed with the
 * app's request secret, so they can't be computed from the fields a request shows
 */
class DataEncryptionUtil {

    /** Signs a reward request: the HMAC-MD5 of its value followed by its time. */
    fun signEncode(value: String, time: String): String =
        Mac.getInstance("HmacMD5").run {
            init(SecretKeySpec(HeadInterceptor.requestSecret.toByteArray(), algorithm))
            doFinal("$value-$time".toByteArray()).joinToString("") { "%02x".format(it) }
        }

    fun encode(raw: String): String =
        MessageDigest.getInstance("MD5").digest(raw.toByteArray()).joinToString("") { "%02x".format(it) }
}
