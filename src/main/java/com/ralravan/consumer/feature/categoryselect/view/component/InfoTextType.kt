/*
 * Pairs each of four message kinds with a string resource and a color getter that runs inside
 * composition. Every getter takes the Composer and a changed-flags int and returns a Color read
 * from p7_2.a of that Composer. NO_SEARCHES and NO_RESULTS read field s, and the two error kinds
 * read field w.
 */
package com.ralravan.consumer.feature.categoryselect.view.component

import androidx.compose.material3.p7_2
import androidx.compose.runtime.Composer

import androidx.compose.ui.graphics.Color
import com.ralravan.consumer.R

import y1.d0_2
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.r

/**
 * getColor can only be called during composition because it opens a replace group on the Composer
 * it receives. Every entry ignores the second argument.
 */
internal enum class InfoTextType(val textRes: Int, val getColor: (Composer, Int) -> Color) {
    /**
     * Each entry passes its own constant to startReplaceGroup, which keeps its group separate from
     * the other entries' groups.
     */
    NO_SEARCHES(
        textRes = R.string.category_select_no_searches_body,
        getColor = { composer, _ ->
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(675232705)
            val color = p7_2.a(composerImpl).s
            composerImpl.r(false)
            d0_2(color)
        }
    ),
    NO_RESULTS(
        textRes = R.string.category_select_no_results_body,
        getColor = { composer, _ ->
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(63908665)
            val color = p7_2.a(composerImpl).s
            composerImpl.r(false)
            d0_2(color)
        }
    ),
    /**
     * The error entries read field w instead of s, so their color comes from a different theme
     * field than the empty-state entries.
     */
    GENERIC_ERROR(
        textRes = R.string.request_unknown_error,
        getColor = { composer, _ ->
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(532882829)
            val color = p7_2.a(composerImpl).w
            composerImpl.r(false)
            d0_2(color)
        }
    ),
    NETWORK_ERROR(
        textRes = R.string.connection_lost_error_generic,
        getColor = { composer, _ ->
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(1443023204)
            val color = p7_2.a(composerImpl).w
            composerImpl.r(false)
            d0_2(color)
        }
    );
}
