/*
 * Converts profiling error reasons to and from their hyphenated JSON strings, which are written as
 * Gson string primitives.
 */
package com.datadog.android.rum.model

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

public enum class `ProfilingInternalContextSchema$ErrorReason`(private val jsonValue: String) {
  NOT_SUPPORTED_BY_BROWSER("not-supported-by-browser"),
  FAILED_TO_LAZY_LOAD("failed-to-lazy-load"),
  MISSING_DOCUMENT_POLICY_HEADER("missing-document-policy-header"),
  UNEXPECTED_EXCEPTION("unexpected-exception"),
  ;

  public fun toJson(): JsonElement = JsonPrimitive(jsonValue)

  public companion object {
    // Looks up the constant by an exact, case-sensitive match on jsonValue; any unmatched string
    // makes first throw NoSuchElementException.
    @JvmStatic
    public fun fromJson(jsonString: String): `ProfilingInternalContextSchema$ErrorReason` = values().first {
      it.jsonValue == jsonString }
  }
}
