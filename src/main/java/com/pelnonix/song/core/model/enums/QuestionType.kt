/*
 * Lists the question kinds as singleton objects, each with an id and a display name, and resolves
 * ids back to them.
 */
package com.pelnonix.song.core.model.enums

sealed class QuestionType(val id: Int, val name: String) {
    companion object {
        /**
         * Any id outside 1 to 3, for example 0 or 4, returns MusicQuestion rather than null.
         */
        fun fromId(id: Int) =
            QuestionType::class.sealedSubclasses
                .mapNotNull { it.objectInstance }
                .find { it.id == id } ?: MusicQuestion
    }

    object MusicQuestion : QuestionType(1, "音乐题")
    object TextQuestion : QuestionType(2, "问答题")
    object VideoQuestion : QuestionType(3, "视听题")
}
