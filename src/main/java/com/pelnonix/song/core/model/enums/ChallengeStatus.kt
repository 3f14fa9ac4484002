/*
 * Maps integer challenge-state ids to singleton states, with a lookup that falls back to Default.
 */
package com.pelnonix.song.core.model.enums

/**
 * 挑战状态
 */
sealed class ChallengeStatus(val id: Int, val name: String) {
    object Default : ChallengeStatus(0, "默认")

    object InProgress : ChallengeStatus(1, "挑战中")

    object End : ChallengeStatus(2, "挑战结束")

    companion object {
        fun fromId(id: Int): ChallengeStatus {
            // Reflection gathers each object subclass per call; an unmatched id such as 7 returns
            // Default.
            return ChallengeStatus::class.sealedSubclasses.mapNotNull { it.objectInstance }
                    .firstOrNull { it.id == id } ?: Default
        }
    }
}
