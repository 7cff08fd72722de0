package app.profile.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The country picker's search field slots (SearchSheetContent): the search icon before the query, nothing after it. */
object SearchFieldSlots {
    val leadingIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, contentDescription = null) }
    val trailingIcon: (@Composable () -> Unit)? = null
}
