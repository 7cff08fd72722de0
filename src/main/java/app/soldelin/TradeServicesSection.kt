/*
 * Renders a skills section with a title, an optional description and a bordered card of tappable
 * skill names. Tapping a name stores that skill in remembered state, which makes a bottom sheet of
 * its sub-skill names appear. Dismissing the sheet clears the state and hides it again. Only one
 * sheet can show at a time, because the state holds a single skill.
 */
package app.soldelin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.trade.Skill
import cards.AppCard
import designsystem.AppBottomSheet
import designsystem.SectionTitle
import designsystem.localizedString
import dimens.horizontalScreenPadding
import typography.appTypography

/**
 * Shows each name as plain text inside a bottom sheet, in list order. The caller decides when the
 * sheet is composed and must clear its own state in onDismiss, or the sheet stays.
 */
@Composable
fun SkillListSheet(
    title: String,
    skillNames: ArrayList<String>,
    onDismiss: () -> Unit,
) {
    AppBottomSheet(
        title = title,
        onDismissRequest = onDismiss,
    ) {
        skillNames.forEach { skillName ->
            Text(text = skillName)
        }
    }
}

/**
 * The sheet is emitted after the Column rather than inside it, and on each recomposition it
 * receives a fresh ArrayList copy of the selected skill's sub-skill names.
 */
@Composable
fun SkillsContent(
    skills: List<Skill>,
    showEssentialsDescription: Boolean,
) {
    // Null means no sheet is shown; remember keeps the choice across recompositions but not after
    // the composable leaves composition.
    var skillSelected by remember { mutableStateOf<Skill?>(null) }
    Column(
        modifier = Modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        SectionTitle(localizedString(R.string.trade_profile_services_skills))

        // The Spacer adds 8 dp on top of the column's 12 dp spacing, so the description and the
        // card end up 12 + 8 + 12 = 32 dp apart.
        if (showEssentialsDescription) {
            Text(
                text = localizedString(R.string.trade_profile_services_skills_essentials_description),
                modifier = Modifier.padding(horizontal = horizontalScreenPadding()),
                style = MaterialTheme.appTypography.bodySmall,
            )
            Spacer(Modifier.height(8.dp))
        }

        AppCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalScreenPadding()),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
        ) {
            // Tapping any name replaces the earlier selection, and an empty skills list leaves the
            // card with no rows.
            skills.forEach { skill ->
                Text(
                    text = skill.name,
                    modifier = Modifier.clickable { skillSelected = skill },
                )
            }
        }
    }

    // Sheet listing the sub-skills of the tapped skill
    skillSelected?.let { selected ->
        SkillListSheet(
            title = localizedString(R.string.trade_profile_services_skills),
            skillNames = ArrayList(selected.skills),
            onDismiss = { skillSelected = null },
        )
    }
}
