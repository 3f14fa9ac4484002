/*
 * Provides Moshi adapter methods that convert the app's enum types to and from JSON; Moshi calls
 * them once an instance of the class is added to its builder. Most types are written as their Int
 * id. Reading back goes through each enum's own lookup, which takes a String for some types and an
 * Int for OrderStatus, ChallengeStatus and QuestionType. ChallengeRewardType is the exception and
 * is written and read by name. What happens on an unmatched input depends on those lookup
 * functions.
 */
package com.pelnonix.song.web.typeadapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.pelnonix.song.core.model.enums.ChallengeRewardType
import com.pelnonix.song.core.model.enums.ChallengeStatus
import com.pelnonix.song.core.model.enums.GoodsType
import com.pelnonix.song.core.model.enums.NewUserType
import com.pelnonix.song.core.model.enums.OrderStatus
import com.pelnonix.song.core.model.enums.QuestionType
import com.pelnonix.song.core.model.enums.RewardType
import com.pelnonix.song.core.model.enums.Weekday
import com.pelnonix.song.core.model.enums.WithdrawalStatus
import com.pelnonix.song.core.model.enums.WithdrawalType

/**
 * @Description: TypeAdapter
 */
class TypeAdapters {

    /**
     * Writes the numeric id, while the reader below expects a String and passes it to
     * NewUserType.fromType.
     */
    @ToJson
    fun newUserTypeToId(value: NewUserType): Int = value.id

    @FromJson
    fun typeToNewUserType(type: String): NewUserType = NewUserType.fromType(type)

    @ToJson
    fun weekdayToId(value: Weekday): Int = value.id

    @FromJson
    fun valueToWeekday(value: String): Weekday = Weekday.fromValue(value)

    @ToJson
    fun withdrawalStatusToId(value: WithdrawalStatus): Int = value.id

    @FromJson
    fun statusToWithdrawalStatus(status: String): WithdrawalStatus = WithdrawalStatus.fromStatus(status)

    @ToJson
    fun withdrawalTypeToId(value: WithdrawalType): Int = value.id

    @FromJson
    fun typeToWithdrawalType(type: String): WithdrawalType = WithdrawalType.fromType(type)

    @ToJson
    fun withRewardTypeToId(value: RewardType): Int = value.id

    @FromJson
    fun nameToRewardType(name: String): RewardType = RewardType.fromName(name)

    @ToJson
    fun goodsTypeToId(value: GoodsType): Int = value.id

    @FromJson
    fun typeToGoodsType(type: String): GoodsType = GoodsType.fromType(type)

    @ToJson
    fun orderStatusToId(value: OrderStatus): Int = value.id

    /**
     * OrderStatus uses the Int id in both directions, so a value written by orderStatusToId can be
     * read back by this method.
     */
    @FromJson
    fun idToOrderStatus(id: Int): OrderStatus = OrderStatus.fromId(id)

    @ToJson
    fun challengeStatusToId(value: ChallengeStatus): Int = value.id

    @FromJson
    fun idToChallengeStatus(id: Int): ChallengeStatus = ChallengeStatus.fromId(id)

    @ToJson
    fun questionTypeToId(value: QuestionType): Int = value.id

    @FromJson
    fun idToQuestionType(id: Int): QuestionType = QuestionType.fromId(id)

    /**
     * Unlike the other types, this one is written as its name String and is read back through
     * fromName.
     */
    @ToJson
    fun challengeRewardTypeToId(value: ChallengeRewardType): String = value.name

    @FromJson
    fun idToChallengeRewardType(name: String): ChallengeRewardType = ChallengeRewardType.fromName(name)

}
