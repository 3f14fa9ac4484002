/*
 * Feedback categories, each carrying a list position, a separate type code and a label; NoneType
 * marks that nothing is chosen.
 */
package com.pelnonix.song.core.model.enums

/**
 * 反馈类型
 */
sealed class FeedbackType(val position: Int, val type: Int, val name: String) {
    /**
     * Compares against the NoneType singleton.
     */
    fun isNoSelected(): Boolean {
        return this == NoneType
    }

    object FunctionType: FeedbackType(0, 2, "功能建议")
    object AbnormalType: FeedbackType(1, 3, "异常反馈")
    object CopyrightType: FeedbackType(2, 4, "版权反馈")
    object OtherType: FeedbackType(3, 1, "其他问题")
    object NoneType: FeedbackType(4, 0, "未选择")
}
