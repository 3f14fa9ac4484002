package com.pelnonix.song.util

import java.security.MessageDigest

/**
 * 请求签名: lower-case hex MD5 digests of the request data
 */
class DataEncryptionUtil {

    /** Signs a reward request: the digest of its value followed by its time. */
    fun signEncode(value: String, time: String): String = encode("$value-$time")

    /**
     * Each digest byte becomes two hex digits, so the result is always 32 characters. toByteArray
     * encodes as UTF-8.
     */
    fun encode(raw: String): String =
        MessageDigest.getInstance("MD5").digest(raw.toByteArray()).joinToString("") { "%02x".format(it) }
}
