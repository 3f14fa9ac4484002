package com.pelnonix.song.data

/**
 * Subclasses supply the token string; AuthTokenBean's may be null.
 */
abstract class TokenBase{
    abstract val token: String?
}
