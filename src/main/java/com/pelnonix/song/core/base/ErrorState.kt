/*
 * Error state that carries a thrown cause and an optional message.
 */
package com.pelnonix.song.core.base

data class ErrorState(val cause: Throwable, val message: String? = null) : DataState
