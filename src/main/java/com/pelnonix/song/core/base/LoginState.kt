/*
 * Singleton state with no fields, emitted as a DataState.
 */
package com.pelnonix.song.core.base

object LoginState: DataState
