/*
 * Declares the challenge operations, and each one returns a Flow of DataState for callers to
 * collect. Most take a type and an optional subjectId, while answerChallenge takes an id and an
 * answer instead.
 */
package com.pelnonix.song.repository

import com.pelnonix.song.core.base.DataState

import kotlinx.coroutines.flow.Flow

interface ChallengeRepository {
    fun getChallengeRanking(type: String, subjectId: String?): Flow<DataState>
    fun getLastChallengeRanking(type: String, subjectId: String?): Flow<DataState>
    fun getHomeChallenge(): Flow<DataState>
    fun startChallenge(type: String, subjectId: String?): Flow<DataState>
    fun nextQuestion(type: String, subjectId: String?): Flow<DataState>
    fun answerChallenge(id: String, answer: String): Flow<DataState>
    /**
     * subjectId and total may be null.
     */
    fun fetchChallengeWithResurrection(type: String, subjectId: String?, total: Int?): Flow<DataState>
}
