/*
 * Gives the outcomes of watching an ad as singleton objects, each with a numeric id, a string code
 * and a label, and resolves ids back to them through the companion.
 */
package com.pelnonix.song.core.model.enums

sealed class PostAdType(val id: Int, val type: String, val name: String) {
    companion object {
        /**
         * Finds the id by reflection over the sealed objects; any id that no object has, for
         * example 5, returns Default, so the result is never null.
         */
        fun fromId(id: Int) =
            PostAdType::class.sealedSubclasses
                .mapNotNull { it.objectInstance }
                .find { it.id == id } ?:Default
    }
    object Default : PostAdType(0, "0", "")
    object Success : PostAdType(1, "1", "观看成功")
    object Fail : PostAdType(2, "2", "观看失败")
}
