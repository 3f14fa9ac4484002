package com.pelnonix.song.core.extension

import com.pelnonix.song.core.base.DataState
import com.pelnonix.song.core.base.ErrorState
import com.pelnonix.song.core.base.LoginState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

fun Flow<DataState>.catchFlowOnIO() = catch { e ->
  if (e is HttpException) {
    // Only a 401 or "Unauthorized" turns into LoginState; any other HTTP error surfaces as
    // ErrorState.
    if (e.code() == 401 || e.message() == "Unauthorized") {
      emit(LoginState)
    } else {
      emit(ErrorState(e))
    }
  } else {
    // Non-HTTP failures surface as ErrorState so the collector still gets a terminal value.
    emit(ErrorState(e))
  }
}.flowOn(Dispatchers.IO)
