/*
 * Merges two LiveData sources into one MediatorLiveData that recomputes from both current values.
 */
package com.pelnonix.song.core.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <T, A, B> LiveData<A>.combineAndCompute(
  other: LiveData<B>, onChange: (A?, B?) -> T
): MediatorLiveData<T> {
  var source1emitted = false
  var source2emitted = false

  val result = MediatorLiveData<T>()

  val mergeF = {
    val source1Val = this.value
    val source2Val = other.value
    if (source1emitted && source2emitted) {
      result.value = onChange.invoke(source1Val, source2Val)
    }
  }

  result.addSource(this) {
    source1emitted = true
    mergeF.invoke()
  }

  result.addSource(other) {
    source2emitted = true
    mergeF.invoke()
  }

  return result
}
