/*
 * Renders a bordered card with three text lines and a button that opens an add-to-calendar
 * overflow menu, keeping the menu's visibility in a remembered flag. The button sets the flag, and
 * the menu is composed only while the flag is true. Both the menu's dismiss action and a finished
 * calendar launch clear the flag again. AddToCalendarMenu formats a calendar title from a string
 * resource and launches AddToCalendarContract from its single menu item. When the launcher's
 * result arrives, it passes that formatted title to onAddToCalendar and then dismisses.
 */
package appointment.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.o_2
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.R
import contract.AddToCalendarContract
import launcher.rememberActivityLauncher
import app.ui.components2.OverflowMenuItem
import app.compose.util.StringResources
import androidx.compose.material3.b
import androidx.compose.material3.f
import androidx.compose.material3.h

@Composable
public fun AppointmentConfirmedContent(
    title: String,
    body: String,
    appointmentTitle: String,
    tradeName: String,
    onAddToCalendar: (String) -> Unit,
) {
    // remember keeps the flag across recompositions but not across configuration changes, so an
    // open menu closes when the activity is recreated.
    val showCalendarMenu = remember { mutableStateOf(false) }

    Column(modifier = o_2.f(o_2.e(Modifier, 1.0f), 100.dp)) {
        Surface(
            modifier = o_2.e(Modifier, 1.0f)
                .border(1.dp, MaterialTheme.colorScheme.f, m0.i_2.a(8.dp)),
            shape = MaterialTheme.shapes.small,
            color = MaterialTheme.colorScheme.h,
        ) {
            Column {
                Text(text = title)
                Text(text = body)
                Text(text = appointmentTitle)
                Button(
                    onClick = {
                        showCalendarMenu.value = true
                    },
                ) {
                    Text(
                        text = StringResources.stringResource(
                            R.string.appointment_confirmed_overflow_add_to_calendar_title,
                        ),
                    )
                }
            }
        }
    }
    // The menu gets tradeName as its title and body and appointmentTitle as its start and end
    // arguments. Its onDismiss resets the flag so the next button press can open it again.
    if (showCalendarMenu.value) {
        AddToCalendarMenu(
            title = tradeName,
            startAt = body,
            endAt = appointmentTitle,
            onAddToCalendar = onAddToCalendar,
            onDismiss = {
                showCalendarMenu.value = false
            },
        )
    }
}

@Composable
public fun AddToCalendarMenu(
    title: String,
    startAt: String,
    endAt: String,
    onAddToCalendar: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // The trade name is formatted into this resource, and this same string is what onAddToCalendar
    // receives once the launch returns.
    val calendarTitle = StringResources.formatStringResource(R.string.appointment_confirmed_calendar_title, title)
    // The result callback runs after the launched activity returns: it reports the title first and
    // only then closes the menu.
    val launcher = rememberActivityLauncher(AddToCalendarContract()) {
        onAddToCalendar(calendarTitle)
        onDismiss()
    }
    StringResources.OverflowMenu(
        overflowItems = listOf(
            (OverflowMenuItem.create(
                iconRes = R.drawable.ic_add_to_calendar,
                title = StringResources.stringResource(R.string.appointment_confirmed_overflow_add_to_calendar_title),
                onClick = { launcher.launch(Unit) },
            )),
        ),
        onDismiss = onDismiss,
    )
}
