package com.pelnonix.song.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.pelnonix.song.core.model.enums.RewardType

/**
 * JSON 适配器：VideoResult 对象的 JSON 序列化器
 *
 * 用于将 VideoResult 对象转换为 JSON 或从 JSON 解析。
 *
 * **解析逻辑**：
 * 1. 按顺序读取 JSON 字段名
 * 2. 根据字段名索引调用对应的类型适配器
 * 3. 处理空值和缺失字段的情况
 * 4. 构建并返回 VideoResult 实例
 *
 * **序列化逻辑**：
 * 1. 开始 JSON 对象
 * 2. 按顺序写入字段名和值
 * 3. 结束 JSON 对象
 *
 * @property options JSON 解析的字段选项，预定义字段名以提高解析效率
 * @property rewardTypeAdapter RewardType 枚举的 JSON 适配器
 * @property stringAdapter String 类型的 JSON 适配器
 * @see VideoResult 对应的 Kotlin 数据类
 * @see com.squareup.moshi.JsonAdapter Moshi 适配器基类
 */
class VideoResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoResult>() {
    /** JSON 字段选项，预定义字段名提高解析性能 */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", // RewardType 枚举字段
        "amount" // String 类型字段
    )

    /** RewardType 枚举的 JSON 适配器，处理枚举值的序列化 */
    private val rewardTypeAdapter: JsonAdapter<RewardType> =
        moshi.adapter(RewardType::class.java, emptySet(), "type")

    /** String 类型的 JSON 适配器，处理字符串字段 */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "amount")

    /**
     * 返回适配器的字符串表示
     *
     * 用于调试和日志输出，提供当前适配器的标识信息。
     *
     * @return 适配器字符串描述，格式："GeneratedJsonAdapter(VideoResult)"
     */
    override fun toString(): String = "GeneratedJsonAdapter(VideoResult)"

    /**
     * 从 JSON 解析 VideoResult 对象
     *
     * 这是反序列化的核心方法，负责：
     * 1. 解析 JSON 对象的各个字段
     * 2. 检查必需字段的空值和缺失
     * 3. 构建并返回 VideoResult 实例
     *
     * @param reader JSON 读取器，用于读取 JSON 数据
     * @return 解析得到的 VideoResult 对象
     * @throws com.squareup.moshi.JsonDataException 当 JSON 数据不符合预期时抛出
     */
    override fun fromJson(reader: JsonReader) = reader.`-read-VideoResult`()

    /**
     * 将 VideoResult 对象序列化为 JSON
     *
     * 这是序列化的核心方法，负责：
     * 1. 将对象字段转换为 JSON 字段
     * 2. 值为 null 时抛出异常
     * 3. 生成标准的 JSON 对象格式
     *
     * @param writer JSON 写入器，用于写入 JSON 数据
     * @param value 要序列化的 VideoResult 对象
     */
    override fun toJson(
        writer: JsonWriter,
        value: VideoResult?
    ) = writer.`-write-VideoResult`(value)

    /**
     * 私有扩展函数：从 JSON 读取器解析 VideoResult
     *
     * 负责处理 JSON 对象的字段解析：
     * 1. 初始化临时变量存储字段值
     * 2. 逐字段读取并赋值
     * 3. 处理必需字段的空值检查
     * 4. 构建最终的对象实例
     *
     * @return 解析得到的 VideoResult 对象
     * @throws com.squareup.moshi.JsonDataException 当必需字段缺失或为空时抛出
     */
    private fun JsonReader.`-read-VideoResult`(): VideoResult {
        // 临时变量，用于存储各个字段的值
        var type: RewardType? = null
        var amount: String? = null

        // JSON 对象解析的标准模式
        beginObject()
        while (hasNext()) {
            // selectName returns the index into options, so the case numbers must follow the order
            // "type", "amount".
            when (selectName(options)) {
                -1 -> {
                    // 未知字段，跳过
                    skipName()
                    // skipName alone leaves the value unread; skipValue is needed so the next
                    // hasNext sees the following name.
                    skipValue()
                }
                // An explicit JSON null is rejected here with the field path, which is different
                // from the field being absent.
                0 -> type = rewardTypeAdapter.fromJson(this)
                    ?: throw Util.unexpectedNull("type", "type", this)
                // The amount stays a string, so a numeric JSON value such as 1.5 is not turned
                // into a number.
                1 -> amount = stringAdapter.fromJson(this)
                    ?: throw Util.unexpectedNull("amount", "amount", this)
            }
        }
        // endObject must come before the missing-field checks so the reader is left after the
        // closing brace.
        endObject()

        // 构建并返回解析后的对象
        return VideoResult(
            type = type ?: throw Util.missingProperty("type", "type", this),
            amount = amount ?: throw Util.missingProperty("amount", "amount", this)
        )
    }

    /**
     * 私有扩展函数：将 VideoResult 对象写入 JSON 写入器
     *
     * 负责将对象的各个字段写入 JSON：
     * 1. 值为 null 时抛出异常
     * 2. 开始 JSON 对象
     * 3. 按顺序写入字段名和值
     * 4. 结束 JSON 对象
     *
     * @param value 要序列化的 VideoResult 对象
     */
    private fun JsonWriter.`-write-VideoResult`(value: VideoResult?) {
        // Only a non-null value can be written; callers that need to write null wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // JSON 对象序列化的标准模式
        beginObject()
        // Fields are written in the same order as options, giving output such as
        // {"type":...,"amount":"10"}.
        name("type")
        rewardTypeAdapter.toJson(this, value.type)
        name("amount")
        stringAdapter.toJson(this, value.amount)
        endObject()
    }
}
