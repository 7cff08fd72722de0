/*
 * Defines two header action values, NONE and CLEAR_ALL, carrying no behaviour.
 */
package com.ralravan.consumer.core.model.search

enum class HeaderAction { NONE, CLEAR_ALL }
