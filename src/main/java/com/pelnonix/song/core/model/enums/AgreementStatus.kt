/*
 * Sealed set of agreement states, each carrying a numeric id and a display label.
 */
package com.pelnonix.song.core.model.enums

sealed class AgreementStatus(val id: Int, val name: String) {
    object Default : AgreementStatus(0, "默认")
    object Agree : AgreementStatus(1, "同意")
    object UnAgree : AgreementStatus(2, "不同意")
}
