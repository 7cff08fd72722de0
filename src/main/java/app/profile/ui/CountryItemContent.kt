/*
 * Draws one country picker row for a list index: flag, name and code, then a check mark or an
 * equal-width gap, then an inset divider. The list, the selection, both callbacks and the accent
 * color are fixed at construction, so one instance serves every row of a list pass. A tap reports
 * the row's country and then confirms.
 */
package app.profile.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.phonecountry.CountryItem
import app.ui.components.AppDivider
import icons.AppIcons
import app.theme.extendedTypography

class CountryItemContent(
    private val countries: List<CountryItem>,
    private val selectedCountry: CountryItem,
    private val onSelect: (CountryItem) -> Unit,
    private val onConfirm: () -> Unit,
    private val color: Color,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within countries; the list builder sets the item count to
        // countries.size, so only indices below the size are requested.
        val country = countries[index]
        // The match uses equals, so any item equal to selectedCountry is marked, not only the same
        // instance.
        val isSelected = country == selectedCountry
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                        vertical = 12.dp,
                    )
                    .clickable {
                        // onSelect runs before onConfirm, so the choice is reported before the
                        // confirm step, which the list builder wires to its onDismiss callback.
                        onSelect(country)
                        onConfirm()
                    },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = country.flag,
                    style = MaterialTheme.extendedTypography.bodyText,
                )
                // Weight 1 gives the name all leftover width, which pushes the code and the marker
                // to the row's end.
                Text(
                    text = country.name,
                    modifier = Modifier.weight(1f),
                    // The selected country is highlighted with the sheet's accent color.
                    color = if (isSelected) color else MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.extendedTypography.bodyText,
                )
                Text(
                    text = country.code,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.extendedTypography.bodyText,
                )
                if (isSelected) {
                    Icon(
                        AppIcons.Check,
                        contentDescription = "Selected country",
                        modifier = Modifier.size(20.dp),
                        tint = color,
                    )
                } else {
                    // This 20 dp gap matches the check icon's size, so codes stay in one column
                    // whether or not a row is selected.
                    Spacer(modifier = Modifier.width(20.dp))
                }
            }
            AppDivider(modifier = Modifier.padding(horizontal = 16.dp))
        }
    }
}
