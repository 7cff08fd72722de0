/*
 * Converts profiling status values to and from their lowercase JSON strings, which are written as
 * Gson string primitives.
 */
package com.datadog.android.rum.model

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

public enum class `ProfilingInternalContextSchema$Status`(private val jsonValue: String) {
  STARTING("starting"),
  RUNNING("running"),
  STOPPED("stopped"),
  ERROR("error"),
  ;

  public fun toJson(): JsonElement = JsonPrimitive(jsonValue)

  public companion object {
    // An unknown or differently cased string matches no constant, so first throws
    // NoSuchElementException.
    @JvmStatic
    public fun fromJson(jsonString: String): `ProfilingInternalContextSchema$Status` = values().first {
      it.jsonValue == jsonString }
  }
}
