/*
 * Turns each challenge API call into a cold Flow of DataState values for the challenge screens,
 * with no work done until the flow is collected. Most methods first emit LoadingState, then call
 * ChallengeApi once. If checkCodeForLogin flags the response code, they emit LoginState; otherwise
 * they wrap the response in a ChallengeViewModel.ChallengeState subtype. Every flow passes through
 * catchFlowOnIO. The class keeps no state between calls.
 */
package com.pelnonix.song.repository

import com.pelnonix.song.core.base.DataState
import com.pelnonix.song.core.base.LoadingState
import com.pelnonix.song.core.base.LoginState
import com.pelnonix.song.core.extension.catchFlowOnIO
import com.pelnonix.song.core.extension.checkCodeForLogin
import com.pelnonix.song.util.DataEncryptionUtil
import com.pelnonix.song.viewmodel.ChallengeViewModel
import com.pelnonix.song.web.api.ChallengeApi

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 挑战数据仓库
 */
class ChallengeRepositoryImpl @Inject constructor(private val challengeApi: ChallengeApi) :
    ChallengeRepository {
    override fun getHomeChallenge(): Flow<DataState> =
        flow {
            emit(LoadingState)
            val response = challengeApi.getHomeChallenge()
            // The login check comes before any wrapping, so a response whose code calls for login
            // never reaches the ViewModel as challenge data.
            if (checkCodeForLogin(response.code)) {
                emit(LoginState)
            } else {
                emit(ChallengeViewModel.ChallengeState.HomeChallengeState(response))
            }
        }.catchFlowOnIO()

    override fun getChallengeRanking(type: String, subjectId: String?): Flow<DataState> =
        flow {
            emit(LoadingState)
            // A null subjectId is sent as "0", so getChallengeRanking("x", null) asks for subject
            // "0"; the other methods that take subjectId do the same.
            val response = challengeApi.getChallengeRanking(type, subjectId ?: "0")
            if (checkCodeForLogin(response.code)) {
                emit(LoginState)
            } else {
                emit(ChallengeViewModel.ChallengeState.RankingState(response))
            }
        }.catchFlowOnIO()

    override fun getLastChallengeRanking(type: String, subjectId: String?): Flow<DataState> =
        flow {
            emit(LoadingState)
            val response = challengeApi.getLastChallengeRanking(type, subjectId ?: "0")
            if (checkCodeForLogin(response.code)) {
                emit(LoginState)
            } else {
                emit(ChallengeViewModel.ChallengeState.LastRankingState(response))
            }
        }.catchFlowOnIO()

    override fun startChallenge(type: String, subjectId: String?): Flow<DataState> =
        flow {
            emit(LoadingState)
            // Unlike nextQuestion, this call passes a fixed third argument of 1 and announces
            // loading first, though both end in QuestionState.
            val response = challengeApi.startChallenge(type, subjectId ?: "0", 1)
            if (checkCodeForLogin(response.code)) {
                emit(LoginState)
            } else {
                emit(ChallengeViewModel.ChallengeState.QuestionState(response))
            }
        }.catchFlowOnIO()

    override fun nextQuestion(type: String, subjectId: String?): Flow<DataState> =
        flow {
            // No LoadingState is emitted here, so a collector sees only LoginState or the question
            // itself.
            val response = challengeApi.nextQuestion(type, subjectId ?: "0")
            if (checkCodeForLogin(response.code)) {
                emit(LoginState)
            } else {
                emit(ChallengeViewModel.ChallengeState.QuestionState(response))
            }
        }.catchFlowOnIO()

    override fun answerChallenge(id: String, answer: String): Flow<DataState> =
        flow {
            // The answer flow also skips LoadingState and emits exactly one value on success.
            val response = challengeApi.answerChallenge(id, answer)
            if (checkCodeForLogin(response.code)) {
                emit(LoginState)
            } else {
                emit(ChallengeViewModel.ChallengeState.AnswerState(response))
            }
        }.catchFlowOnIO()

    override fun fetchChallengeWithResurrection(
        type: String,
        subjectId: String?,
        total: Int?,
    ): Flow<DataState> =
        flow {
            emit(LoadingState)
            // A null total is sent as "0", and total 3 becomes "3"; the same string goes to both
            // the signature and the request.
            val totalText = (total ?: 0).toString()
            // The timestamp is in whole seconds, for example 1700000000123 ms becomes
            // "1700000000".
            val timestamp = (System.currentTimeMillis() / 1000).toString()
            // The signature covers the same total and timestamp that are sent
            val sign = DataEncryptionUtil().signEncode(totalText, timestamp)
            val response =
                challengeApi.fetchChallengeWithResurrection(
                    type,
                    subjectId ?: "0",
                    totalText,
                    timestamp,
                    sign,
                )
            if (checkCodeForLogin(response.code)) {
                emit(LoginState)
            } else {
                // A resurrection fetch reuses QuestionState, so the screen handles it like a newly
                // started challenge.
                emit(ChallengeViewModel.ChallengeState.QuestionState(response))
            }
        }.catchFlowOnIO()
}
