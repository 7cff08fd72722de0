/*
 * Tells a top-level section switch apart from forward or back navigation within one section.
 */
package com.ralravan.consumer.main.view.route

enum class TopLevelNavigationStatus {
    SWITCHING_TOP_LEVEL,
    SAME_TOP_LEVEL_NAVIGATING_FORWARD,
    SAME_TOP_LEVEL_NAVIGATING_BACKWARD,
}
