/*
 * Defines three icon kinds, SEARCH, CLOCK and NONE, as plain enum constants.
 */
package com.ralravan.consumer.core.model.search

enum class IconType { SEARCH, CLOCK, NONE }
