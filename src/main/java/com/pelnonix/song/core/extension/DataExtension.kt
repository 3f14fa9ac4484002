/*
 * Extension functions that turn the string flags and fields of the data classes into booleans,
 * display text and a payment-type code. Each one reads only its receiver and returns a new value.
 */
package com.pelnonix.song.core.extension

import com.pelnonix.song.data.AddressItem
import com.pelnonix.song.data.ChallengeData
import com.pelnonix.song.data.ChallengeRankingData
import com.pelnonix.song.data.ConditionItem
import com.pelnonix.song.data.ExchangeGoodsItem
import com.pelnonix.song.data.OrderItem
import com.pelnonix.song.data.OrderSubmitBean
import com.pelnonix.song.data.PayItem
import com.pelnonix.song.data.PiggyBankBean
import com.pelnonix.song.ui.pay.PayThirdLoadingActivity

fun ExchangeGoodsItem.isRed(): Boolean = type == "2"
fun ConditionItem.isMeetCondition() = isMeet == "yes"
fun AddressItem.addressDisplayName(): String = "${linkman}  $tel"
fun AddressItem.addressDisplayDesc(): String = "$province$city$area$address"
fun AddressItem.isDefault(): Boolean = isDefault == "1"
fun OrderItem.addressDisplayName(): String = "${linkman}  $tel"
fun OrderItem.addressDisplayDesc(): String = "$province$city$area$address"

fun PiggyBankBean.isCanGet(): Boolean = canGet == "1"
/**
 * "alipay" maps to the Ali type and "wx" maps to WeChat; any other payment string gives 0.
 */
fun OrderSubmitBean.toPayType(): Int = when (payment) {
    "alipay" -> PayThirdLoadingActivity.PAY_TYPE_ALI
    "wx" -> PayThirdLoadingActivity.PAY_TYPE_WX
    else -> 0
}

fun PayItem.isAlipay(): Boolean = isAlipay == "1"
fun PayItem.isWeChat(): Boolean = isWeChat == "1"

//挑战歌单是否可以挑战
fun ChallengeData.isChallengeAble() = this.energy > 0
/**
 * Joins the rule lines with CR LF; a null rule list yields null rather than an empty string.
 */
fun ChallengeRankingData.ruleToString() = rule?.joinToString(separator = "\r\n")
