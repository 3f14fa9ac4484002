package com.pelnonix.song.data

/**
 * Subclasses must supply a non-null token string.
 */
abstract class TokenBase{
    abstract val token: String
}
