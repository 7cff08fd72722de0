/*
 * Builds the profile screen's sections from the current user and draws them as grouped boxes.
 * renderProfileSections wraps each row in a zero-argument composable lambda, collects the lambdas
 * into PROFILE, SETTINGS, LEGAL and HELP groups, and passes each non-empty group to
 * renderSectionGroup, which draws an optional header and then calls the lambdas in order inside
 * one ContentBox. The legal and help rows share one launcher, analytics instance and coroutine
 * scope.
 */
package com.ralravan.consumer.feature.profile.main.view.component

import analytics.LocalAnalytics
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.CustomTabsLauncher
import designsystem.ContentBox
import designsystem.stringResource
import model.User
import theme.appTypography

@Composable
fun renderProfileSections(
    user: User?,
    onUserInteraction: (UserInteraction) -> Unit,
    onThemeSelectionClick: () -> Unit
) {
    // These are obtained before any branching, so the remember calls run in the same order on
    // every recomposition.
    val customTabsIntent     = CustomTabsLauncher.rememberLauncher()
    val analyticsManager     = LocalAnalytics.current
    val coroutineScope       = rememberCoroutineScope()
    // Each lambda is only created here; a row appears only if its lambda is placed in a group
    // below.
    val AccountDetailsSection: @Composable () -> Unit = {
        AccountDetailsItem(onUserInteraction)
    }

    val AddVehiclesSection: @Composable () -> Unit = {
        AddVehiclesItem(onUserInteraction)
    }

    val AlertSettingsSection: @Composable () -> Unit = {
        AlertSettingsItem(onThemeSelectionClick)
    }

    val CommentsSelectedUsersSection: @Composable () -> Unit = {
        CommentsSelectedUsersItem(onUserInteraction)
    }

    val EditProfile: @Composable () -> Unit = {
        EditProfileItem(user, onUserInteraction)
    }

    val PrivacyPolicySection: @Composable () -> Unit = {
        PrivacyPolicyItem(customTabsIntent)
    }
    val TermsAndConditionsSection: @Composable () -> Unit = {
        TermsAndConditionsItem(customTabsIntent, coroutineScope, analyticsManager)
    }
    val FaqSection: @Composable () -> Unit = {
        FaqItem(customTabsIntent, coroutineScope, analyticsManager)
    }

   // A null user leaves this list empty, so the PROFILE group is skipped.
   val profileSectionList =
       user?.let { mutableListOf(EditProfile) }?.toList() ?: emptyList()

       val settingsSectionList =
       user?.let {
           val list = mutableListOf(AccountDetailsSection, AddVehiclesSection, AlertSettingsSection)
           // Staff accounts get the extra section
           val email = user.email
           if (email.endsWith("@devteam.example") || email.endsWith("@company.example")) {
               list.add(CommentsSelectedUsersSection)
           }
           list.toList()
       } ?: listOf(AlertSettingsSection)

       // The order of this list is the order in which the groups appear on screen.
       val sectionGroups: List<SectionGroup> = listOf(
           SectionGroup(SectionGroupType.PROFILE,  profileSectionList),
           SectionGroup(SectionGroupType.SETTINGS, settingsSectionList),
           SectionGroup(SectionGroupType.LEGAL,
               listOf(PrivacyPolicySection, TermsAndConditionsSection)),
           SectionGroup(SectionGroupType.HELP, listOf(FaqSection))

       )

    // Empty groups are skipped
    sectionGroups.forEach { group ->
        if (group.sections.isNotEmpty()) {
            renderSectionGroup(group)
        }
    }
}

@Composable
fun renderSectionGroup(group: SectionGroup) {
    // Section header (optional)
    group.type.labelResId?.let {
        // A null labelResId skips the header, and the box is drawn without a title.
        Text(
            text = stringResource(it),
            style = MaterialTheme.appTypography.bodyLarge,
            modifier = Modifier
                .padding(vertical = 16.dp) // consistent vertical spacing
        )
    }

    // Sections container — wrapped in a single ContentBox
    ContentBox(null) {
        // Each section lambda is called in list order, and all of them share this single box.
        group.sections.forEach { section ->
            section()
        }
    }
}
