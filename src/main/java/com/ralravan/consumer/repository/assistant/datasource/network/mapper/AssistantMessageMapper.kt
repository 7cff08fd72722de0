package com.ralravan.consumer.repository.assistant.datasource.network.mapper

import assistantdto.ResponseData.JobSubmittedResponseData
import assistantdto.ResponseData.TradeResponseData
import assistantdto.ResponseData.TradesListResponseData
import assistantdto.ResponseData.UserActionsResponseData
import assistantsse.SseEvent
import assistantui.CommonUiData
import assistantui.JobSubmittedUiData
import assistantui.TextUiData
import assistantui.TradesListUiData
import assistantui.UserActionUiData
import assistantui.UserActionsUiData
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import logging.Logger

/**
 * Maps DTO responses from the assistant API to domain models
 */
internal object AssistantMessageMapper {

    /**
     * Supported types of elements that can be parsed from assistant responses.
     *
     * Each enum value corresponds to a specific JSON block type that has both:
     * 1. Network response data classes (e.g., [UserActionsResponseData])
     * 2. UI element data classes (e.g., [UserActionsUiData])
     *
     * @param type The string identifier used in JSON blocks to indicate the element type
     *
     * ## When to Add New Types:
     * 1. **New Data Type**: When implementing a new structured data interface:
     *    - Add enum value with descriptive name and unique type string
     *    - Update the `when` clause in `parseJsonBlock`
     *
     * 2. **Type Identifier Conventions**:
     *    - Use lowercase with underscores (snake_case)
     *    - Prefix with domain context if needed (e.g., "user_actions", "trades_list")
     *    - Must match exactly what's sent by the backend
     *
     * ## Usage Examples:
     *
     * ```json
     * // User actions block
     * {
     *   "type": "user_actions",
     *   "actions": [...]
     * }
     *
     * // Trades list block
     * {
     *   "type": "trades_list",
     *   "trades": [...]
     * }
     * ```
     *
     * @see jsonType
     * @see isSupportedJson
     * @see parseJsonBlock
     */
    private enum class SupportedTypes(val type:String) {
        USER_ACTIONS("user_actions"),
        JOB_SUBMITTED("job_submitted"),
        TRADES_LIST("trades_list")
    }

    /**
     * With ignoreUnknownKeys, a JSON key that the target data class has no property for is skipped
     * instead of making decodeFromString throw.
     */
    private val jsonParser = Json { ignoreUnknownKeys = true }

    /**
     * Helper function to extract the 'type' field from a JSON block.
     *
     * @param content The JSON string to extract the type from
     * @return The value of the 'type' field, or null if not found
     * @throws Exception If parsing fails or the content is not a JSON object
     */
    private fun jsonType(content: String): String? =
        jsonParser.parseToJsonElement(content).jsonObject["type"]?.jsonPrimitive?.content

    /**
     * Determines if a JSON string contains a supported type.
     *
     * To support a new block type:
     * 1. Add the type string to [SupportedTypes]
     * 2. Add the corresponding case in [parseJsonBlock]
     *
     * @param content The JSON string to check
     * @return true if the JSON contains a supported type, false otherwise
     */
    private fun isSupportedJson(content: String): Boolean {
        // Malformed JSON, a non-object, or a non-primitive "type" makes jsonType throw; returning
        // false lets the scan treat that brace as plain text.
        return try {
            val type = jsonType(content)
            // An object whose type is not listed in SupportedTypes is not matched and stays part
            // of the surrounding text.
            type != null && SupportedTypes.entries.any { it.type == type }
        } catch (e: Exception) {
            Logger.debug("Invalid JSON content: ${e.message}")
            false
        }
    }

    /**
     * Parses a JSON block of a supported type into its UI element, or null if it can't be parsed.
     */
    private fun parseJsonBlock(
        content: String,
        commonData: CommonUiData
    ): Any? {
        if (content.isBlank()) {
            Logger.warn("Empty JSON content provided")
            return null
        }

        return try {
            // The content is parsed a second time here to read its type; any type without a branch
            // is logged and yields null.
            when (val type = jsonType(content)) {
                SupportedTypes.USER_ACTIONS.type -> {
                    val actionsData = jsonParser.decodeFromString<UserActionsResponseData>(content)
                    mapUserActions(actionsData, commonData)
                }
                SupportedTypes.TRADES_LIST.type -> {
                    val tradesData = jsonParser.decodeFromString<TradesListResponseData>(content)
                    TradesListUiData(
                        trades = tradesData.trades.map { mapTrade(it) },
                        commonData = commonData
                    )
                }
                SupportedTypes.JOB_SUBMITTED.type -> {
                    val jobSubmittedData = jsonParser.decodeFromString<JobSubmittedResponseData>(content)
                    return mapJobSubmitted(jobSubmittedData, commonData)
                }
                else -> {
                    Logger.warn("Unsupported JSON type: $type")
                    null
                }
            }
        } catch (e: Exception) {
            // A decode failure drops only this block; the caller still keeps the text around it.
            Logger.error("Failed to parse JSON: $content", e)
            null
        }
    }


    /**
     * Splits assistant text into an ordered list of TextUiData and parsed blocks, all sharing one
     * CommonUiData. The SSE timestamp is read as epoch seconds and converted to a UTC
     * LocalDateTime.
     */
    fun parseAssistantResponse(
        text: String,
        sseEvent: SseEvent
    ): List<Any> {
        Logger.debug("Parsing assistant response: $text")

        val commonData = CommonUiData(
            jobId = sseEvent.jobId,
            conversationId = sseEvent.conversationId,
            timestamp = Instant.ofEpochSecond(sseEvent.timestamp.toLong()).atZone(ZoneOffset.UTC).toLocalDateTime()
        )

        // Blank text gives an empty list, not a single empty TextUiData.
        if (text.isBlank()) {
            return emptyList()
        }

        val elements = mutableListOf<Any>()
        val matches = mutableListOf<JsonMatch>()

        var searchPos = 0
        // Tries every '{' in order. After a supported match the scan resumes past its end, fences
        // included, so braces inside it are never matched again. Otherwise it moves one character
        // on, so an object nested inside an unsupported or unbalanced one can still be found.
        while (searchPos < text.length) {
            val jsonStart = text.indexOf('{', searchPos)
            if (jsonStart == -1) break

            val match = matchJsonAt(text, jsonStart)
            if (match != null && isSupportedJson(match.content)) {
                matches.add(match)
                searchPos = match.endIndex + 1
            } else {
                searchPos = jsonStart + 1
            }
        }

        // lastEnd is the first character after the previous match; the text between two matches
        // becomes its own block.
        var lastEnd = 0
        for (match in matches) {
            addTextBlock(text, lastEnd, match.startIndex, elements, commonData)

            // A block that fails to decode is dropped, while the text on either side is still
            // added.
            parseJsonBlock(match.content, commonData)?.let { element ->
                elements.add(element)
            }

            lastEnd = match.endIndex + 1
        }

        addTextBlock(text, lastEnd, text.length, elements, commonData)

        // With no matches and nothing left after cleaning, the trimmed raw text is kept, so
        // non-blank input without a match always yields one element.
        if (matches.isEmpty() && elements.isEmpty()) {
            elements.add(TextUiData(
                text = text.trim(),
                commonData = commonData
            ))
        }

        return elements
    }

    private data class BacktickSearchResult(val found: Boolean, val startIndex: Int, val endIndex: Int)
    private data class BacktickInfo(
        val actualStart: Int,
        val actualEnd: Int,
        val hasOpeningBackticks: Boolean,
        val hasClosingBackticks: Boolean
    )
    /**
     * content holds only the braces; startIndex and endIndex are inclusive and also cover the code
     * fences when both sides have one.
     */
    private data class JsonMatch(val content: String, val startIndex: Int, val endIndex: Int)

    /**
     * Returns the index of the '}' that balances the '{' at startIndex, or -1 if it never closes.
     * Braces inside strings are ignored and a backslash in a string skips the next character. For
     * {"a":"}"} the result is 8.
     */
    private fun findJsonEnd(text: String, startIndex: Int): Int {
        var braceCount = 0
        var inString = false
        var i = startIndex

        while (i < text.length) {
            val char = text[i]

            when {
                // The bounds check lets a backslash that is the last character fall through to the
                // normal handling.
                char == '\\' && inString && i + 1 < text.length -> {
                    i += 2
                    continue
                }
                char == '"' -> inString = !inString
                !inString -> when (char) {
                    '{' -> braceCount++
                    '}' -> {
                        braceCount--
                        if (braceCount == 0) return i
                    }
                }
            }
            i++
        }
        return -1
    }


    /**
     * Matches ```json followed only by whitespace up to the end of the window before the brace.
     */
    private val closingJsonFencePattern = Regex("```json\\s*$")
    private val openingFencePattern = Regex("^\\s*```")

    private fun matchJsonAt(text: String, startIndex: Int): JsonMatch? {
        if (startIndex >= text.length || text[startIndex] != '{') return null

        val actualEnd = findJsonEnd(text, startIndex)
        if (actualEnd == -1) return null

        val content = text.substring(startIndex, actualEnd + 1)

        // Only the 20 characters before the brace are searched, so ```json (7 characters) may be
        // followed by at most 13 whitespace characters.
        val beforeStart = maxOf(0, startIndex - 20)
        val beforeText = text.substring(beforeStart, startIndex)


        val openingMatch = closingJsonFencePattern.find(beforeText)

        val leadingBackticksResult = if (openingMatch != null) {
            val closingBackticksPosition = beforeStart + openingMatch.range.first
            BacktickSearchResult(true, closingBackticksPosition, startIndex - 1)
        } else {
            BacktickSearchResult(false, startIndex, startIndex)
        }

        val afterEnd = actualEnd + 1
        val trailingBackticksResult = if (afterEnd >= text.length) {
            BacktickSearchResult(false, actualEnd, actualEnd)
        } else {
            val afterText = text.substring(afterEnd)
            val trailingMatch = openingFencePattern.find(afterText)
            if (trailingMatch != null) {
                // range.last is the last backtick relative to afterText; for "}\n```" the span
                // ends on the third backtick, at afterEnd + 3.
                BacktickSearchResult(true, afterEnd, afterEnd + trailingMatch.range.last)
            } else {
                BacktickSearchResult(false, actualEnd, actualEnd)
            }
        }

        // The span is widened only when fences sit on both sides; a one-sided fence stays outside
        // the match and is left to addTextBlock's cleanup.
        val backtickInfo = if (leadingBackticksResult.found && trailingBackticksResult.found) {
            BacktickInfo(
                actualStart = leadingBackticksResult.startIndex,
                actualEnd = trailingBackticksResult.endIndex,
                hasOpeningBackticks = true,
                hasClosingBackticks = true
            )
        } else {
            BacktickInfo(
                actualStart = startIndex,
                actualEnd = actualEnd,
                hasOpeningBackticks = false,
                hasClosingBackticks = false
            )
        }

        return JsonMatch(content, backtickInfo.actualStart, backtickInfo.actualEnd)
    }

    // Static regex patterns for better performance (cached and reused)
    private val leadingJsonFencePattern = Regex("^\\s*```json\\s*$")
    /**
     * Without MULTILINE, ^ and $ anchor to the whole segment, so only fence remnants at its very
     * start or end are removed.
     */
    private val jsonFenceStartPattern = Regex("^\\s*```json\\s*\n?")
    private val fencePattern = Regex("^\\s*```\\s*$")
    private val trailingFencePattern = Regex("\\s*```\\s*$")
    private val leadingBackticksPattern = Regex("^```\\s*")
    private val trailingBackticksPattern = Regex("\\s*```$")
    private val newlineJsonFencePattern = Regex("\\s*\n\\s*```json\\s*$")
    private val jsonFenceEndPattern = Regex("\\s*```json\\s*$")
    private val trailingNewlinesPattern = Regex("\n+$")

    private fun addTextBlock(text: String, start: Int, end: Int, elements: MutableList<Any>, commonData: CommonUiData) {
        // Adjacent matches give start == end, so no empty block is added.
        if (start < end) {
            val textSegment = text.substring(start, end)

            val cleanedText = textSegment
                .trim()
                .replace(leadingJsonFencePattern, "")
                .replace(jsonFenceStartPattern, "")
                .replace(fencePattern, "")
                .replace(trailingFencePattern, "")
                .replace(leadingBackticksPattern, "")
                .replace(trailingBackticksPattern, "")
                .replace(newlineJsonFencePattern, "")
                .replace(jsonFenceEndPattern, "")
                .replace(trailingNewlinesPattern, "")
                .trim()

            // Cleaning strips fence remnants at the edges, so "Here you go:\n```json" becomes
            // "Here you go:", and a segment made only of fences adds nothing.
            if (cleanedText.isNotEmpty()) {
                elements.add(TextUiData(cleanedText, commonData))
            }
        }
    }

    /**
     * Maps user actions from the backend response to the appropriate UI models
     */
    private fun mapUserActions(
        actions: UserActionsResponseData,
        commonData: CommonUiData
    ): UserActionsUiData {
        return UserActionsUiData(
            actions = actions.actions.map { item ->
                UserActionUiData(
                    text = item.text,
                    color = item.color,
                    action = item.action
                )
            },
            commonData = commonData
        )
    }

    /**
     * Maps job details from the backend response to the appropriate UI model
     */
    private fun mapJobSubmitted(
        jobSubmitted: JobSubmittedResponseData,
        commonData: CommonUiData
    ): JobSubmittedUiData {
        return JobSubmittedUiData(
            message = jobSubmitted.message,
            name = jobSubmitted.name,
            status = jobSubmitted.status,
            reference = jobSubmitted.reference,
            propertyType = jobSubmitted.propertyType,
            location = jobSubmitted.location,
            trades = jobSubmitted.trades.map { mapTrade(it) },
            commonData = commonData
        )
    }

    /**
     * Maps a Trade from the backend response to the appropriate UI model
     */
    private fun mapTrade(trade: TradeResponseData): TradesListUiData.Trade {
        return TradesListUiData.Trade(
            tradeId = trade.tradeId,
            logoUrl = trade.logoUrl,
            tradeName = trade.tradeName,
            slug = trade.slug,
            rating = trade.rating,
            website = if (trade.website.isNullOrEmpty()) null else trade.website,
            quoteCount = trade.quoteCount,
            workCount = trade.workCount,
            isTradePro = trade.isTradePro,
            isVerified = trade.isVerified,
            badgeEnabled = trade.badgeEnabled,
            services = trade.services
        )
    }

}
