/*
 * Helpers over search2 questions: selectable formats, preselected answers and image size.
 */
package com.ralravan.consumer.core.model.search

import search2.PossibleAnswer
import search2.Question
import search2.QuestionProperties

/**
 * Formats treated as selectable; TEXT, JOB_DESCRIPTION, PHOTO_UPLOAD and UNKNOWN are excluded.
 */
val selectableFormats =
    setOf(
        QuestionFormat.SINGLE_SELECT,
        QuestionFormat.SINGLE_SELECT_VISUAL,
        QuestionFormat.MULTI_SELECT,
        QuestionFormat.MULTI_SELECT_VISUAL,
        QuestionFormat.JOB_PREFERRED_STARTS,
    )

/**
 * Keeps only preselected options; null options gives an empty list.
 */
val Question.enabledItems: List<PossibleAnswer>
    get() = options?.filter { it.preselected } ?: emptyList()

// Matches the image size case-insensitively against the enum names, falling back to UNKNOWN.
val QuestionProperties.visualSize: VisualSize
    get() = VisualSize.entries.firstOrNull { it.name == (imageSize ?: "").uppercase() } ?: VisualSize.UNKNOWN
