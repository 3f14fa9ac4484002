/*
 * Failure state that carries a numeric code and a message.
 */
package com.pelnonix.song.core.base

data class FailureState(val code: Int, val message: String) : DataState
