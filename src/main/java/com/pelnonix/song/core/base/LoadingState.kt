/*
 * Singleton state that marks a load still in progress.
 */
package com.pelnonix.song.core.base

object LoadingState : DataState
