/*
 * Enumerates two question value types, string and integer.
 */
package com.ralravan.consumer.core.model.search

enum class QuestionType {
    STRING,
    INTEGER,
    ;

    companion object
}
