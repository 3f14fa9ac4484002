/*
 * Singleton state written by resetState and again when the view model is cleared.
 */
package com.pelnonix.song.core.base

object Reset : DataState
