/*
 * Holds each screen's current DataState, which subclasses set; observers see it without
 * consecutive repeats, and it is reset when cleared.
 */
package com.pelnonix.song.core.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged

/**
 * ViewModel 基类
 *
 */
abstract class BaseViewModel : ViewModel() {

    private val _dataState = MutableLiveData<DataState>()
    /**
     * Each read wraps the source again, so consecutive states equal under equals are dropped.
     */
    val dataState: LiveData<DataState>
        get() = _dataState.distinctUntilChanged()

    protected fun setDataState(state: DataState) {
        _dataState.value = state
    }

    fun resetState() {
        _dataState.value = Reset
    }

    override fun onCleared() {
        resetState()
        super.onCleared()
    }

}
