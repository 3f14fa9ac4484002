/*
 * ViewModel for the challenge screens. Each public method collects one repository flow in
 * viewModelScope and hands every emitted value to setDataState, so collection ends when the
 * ViewModel is cleared. ChallengeState defines wrapper types around each response kind. A private
 * flag makes the first postDoChallenge call start a challenge and each later call fetch the next
 * question.
 */
package com.pelnonix.song.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelnonix.song.core.base.BaseViewModel
import com.pelnonix.song.core.base.DataState
import com.pelnonix.song.data.BaseResponse
import com.pelnonix.song.data.ChallengeAnswerBean
import com.pelnonix.song.data.ChallengeData
import com.pelnonix.song.data.ChallengeLastBean
import com.pelnonix.song.data.ChallengeQuestionBean
import com.pelnonix.song.data.ChallengeRankingData
import com.pelnonix.song.repository.ChallengeRepository
import com.pelnonix.song.service.SharedPrefService
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChallengeViewModel @Inject constructor(
    private val challengeRepository: ChallengeRepository,
    private val sp: SharedPrefService
) : BaseViewModel() {

    /**
     * Each subtype wraps a BaseResponse of one payload type and implements DataState, so it can be
     * passed on as a state.
     */
    sealed class ChallengeState : DataState {
        data class HomeChallengeState(val result: BaseResponse<ChallengeData>) : ChallengeState()
        data class RankingState(val result: BaseResponse<ChallengeRankingData>) : ChallengeState()
        data class LastRankingState(val result: BaseResponse<ChallengeLastBean>) : ChallengeState()
        data class QuestionState(val result: BaseResponse<ChallengeQuestionBean>) :
            ChallengeState()

        data class AnswerState(val result: BaseResponse<ChallengeAnswerBean>) : ChallengeState()
    }

    /**
     * Set only on the first postDoChallenge call. Nothing here resets it, so it stays true for the
     * rest of this ViewModel's life.
     */
    private var isChallengeStart = false

    fun getHomeChallenge() {
        // Each call launches a new, independent collection. Calling twice runs two collections
        // side by side, and both push states.
        challengeRepository.getHomeChallenge().onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }

    /**
     * subjectId defaults to "0", but an explicit null is passed straight to the repository.
     */
    fun getChallengeRankingData(
        type: String,
        subjectId: String? = "0"
    ) {
        challengeRepository.getChallengeRanking(type, subjectId).onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }

    fun getLastChallengeRankingData(
        type: String,
        subjectId: String? = "0"
    ) {
        challengeRepository.getLastChallengeRanking(type, subjectId).onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }

    fun postDoChallenge(
        type: String,
        subjectId: String? = "0"
    ) {
        // For example, the first call runs startChallenge and the second and third run
        // nextQuestion, with whatever type and subjectId each call passes.
        if (isChallengeStart) {
            nextQuestion(type, subjectId)
        } else {
            isChallengeStart = true
            startChallenge(type, subjectId)
        }
    }

    fun startChallenge(
        type: String,
        subjectId: String? = "0"
    ) {
        challengeRepository.startChallenge(type, subjectId).onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }

    fun nextQuestion(
        type: String,
        subjectId: String? = "0"
    ) {
        challengeRepository.nextQuestion(type, subjectId).onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }

    fun answerChallenge(
        id: String,
        answer: String
    ) {
        challengeRepository.answerChallenge(id, answer).onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }

    /**
     * total may be null and is forwarded unchanged.
     */
    fun fetchChallengeWithResurrection(
        type: String,
        subjectId: String?,
        total: Int?
    ) {
        challengeRepository.fetchChallengeWithResurrection(type,subjectId,total).onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }
}
