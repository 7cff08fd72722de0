/*
 * Lists the five bottom navigation destinations, and their declaration order sets each entry's
 * ordinal.
 */
package com.ralravan.consumer.core.ui.navigation

enum class BottomNavItem {
    SEARCH_HOME,
    MY_JOBS,
    INBOX,
    ASSISTANT,
    PROFILE
}
