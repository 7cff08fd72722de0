/*
 * Renders a company profile section for a SolmeRex: a title, then a column of label-and-value
 * rows, each built by ProfileInfoRow. CompanyProfileContent reads mostly nullable fields from
 * profile.traits and adds a row only for each non-null one, while profile.address always gets a
 * row. InsuranceSection turns a CertificationType into text and then calls the same row
 * composable, so every row shares one layout and styling.
 */
package app.soldelin

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.trade.CertificationType
import com.ralravan.consumer.core.model.trade.SolmeRex

import app.compose.util.SectionTitle
import app.compose.util.localizedString
import app.modifiers.contentDecoration
import app.theme3.extendedTypography
import app.theme4.screenHorizontalPadding

/**
 * Lays out one profile line: an icon and a localized label grouped at the start, with the value
 * text at the end.
 */
@Composable
fun ProfileInfoRow(@StringRes labelRes: Int, @DrawableRes iconRes: Int, value: String) {
    // SpaceBetween puts the label group at the start and the value at the end of the full-width
    // row.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.contentDecoration(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has a null contentDescription, so accessibility services read only the
            // label and value texts.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = localizedString(labelRes),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.extendedTypography.labelStyle
            )
        }
        // The value sets no color, so it takes any color from valueStyle, or otherwise the
        // surrounding content color.
        Text(
            text = value,
            modifier = Modifier.contentDecoration(),
            style = MaterialTheme.extendedTypography.valueStyle
        )
    }
}

/**
 * The two fixed certification kinds show localized strings, and Custom shows its own description
 * exactly as stored.
 */
@Composable
fun InsuranceSection(certType: CertificationType) {
    ProfileInfoRow(
        labelRes = R.string.company_profile_insurance,
        iconRes = R.drawable.ic_insurance,
        value = when (certType) {
            CertificationType.SelfCertified -> localizedString(R.string.company_insurance_self_certified)
            CertificationType.Verified -> localizedString(R.string.common_verified)
            is CertificationType.Custom -> certType.description
            // None still produces a row, with the insurance label and icon but an empty value.
            CertificationType.None -> ""
        }
    )
}

@Composable
fun CompanyProfileContent(profile: SolmeRex) {
    val solmeRexVisualAttributes = profile.traits
    // The same 16.dp sets both the outer vertical padding and the gap between rows, while 24.dp
    // separates the title from the block of rows.
    val spacing = 16.dp
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = spacing),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        SectionTitle(localizedString(R.string.company_profile_title))
        Column(
            modifier = Modifier.fillMaxWidth().padding(
                start = screenHorizontalPadding(),
                end = screenHorizontalPadding()
            ),
            verticalArrangement = Arrangement.spacedBy(spacing)
        ) {
            // Copying each trait into a local val lets the null check smart-cast it to String for
            // the row's value.
            val ownerName = solmeRexVisualAttributes.owner
            val insurance = solmeRexVisualAttributes.publicLiabilityInsurance
            if (ownerName != null) {
                ProfileInfoRow(
                    labelRes = R.string.company_profile_owner,
                    iconRes = R.drawable.ic_profile,
                    value = ownerName
                )
            }
            // Only null is filtered here, so a non-null CertificationType.None still reaches
            // InsuranceSection and shows an empty row.
            if (insurance != null) {
                InsuranceSection(insurance)
            }
            val string = solmeRexVisualAttributes.approvalYear
            if (string != null) {
                ProfileInfoRow(
                    labelRes = R.string.company_profile_member_since,
                    iconRes = R.drawable.ic_member,
                    value = string
                )
            }

            // Always shown, unlike the optional rows
            ProfileInfoRow(
                labelRes = R.string.company_profile_address,
                iconRes = R.drawable.ic_popular_roofer,
                value = profile.address
            )

            // This row reuses the address label but shows traits.address with a location icon, so
            // when it is non-null two address rows appear: profile.address first, then this one.
            val string2 = solmeRexVisualAttributes.address
            if (string2 != null) {
                ProfileInfoRow(
                    labelRes = R.string.company_profile_address,
                    iconRes = R.drawable.ic_location,
                    value = string2
                )
            }
            val string3 = solmeRexVisualAttributes.accreditations
            if (string3 != null) {
                ProfileInfoRow(
                    labelRes = R.string.company_profile_accreditations,
                    iconRes = R.drawable.ic_acreditations,
                    value = string3
                )
            }
            val string4 = solmeRexVisualAttributes.identity
            if (string4 != null) {
                ProfileInfoRow(
                    labelRes = R.string.company_profile_identity,
                    iconRes = R.drawable.ic_details,
                    value = string4
                )
            }
            val string5 = solmeRexVisualAttributes.termsAndConditions
            if (string5 != null) {
                ProfileInfoRow(
                    labelRes = R.string.company_profile_terms_conditions,
                    iconRes = R.drawable.ic_terms,
                    value = string5
                )
            }
            // vatRegistered is already a string and is shown exactly as stored, with no mapping
            // like the one InsuranceSection applies.
            val string6 = solmeRexVisualAttributes.vatRegistered
            if (string6 != null) {
                ProfileInfoRow(
                    labelRes = R.string.company_profile_vat,
                    iconRes = R.drawable.ic_quote,
                    value = string6
                )
            }
            // Rows appear in the order they are written, so moving a block changes their order on
            // screen.
            val string7 = solmeRexVisualAttributes.companyType
            if (string7 != null) {
                ProfileInfoRow(
                    labelRes = R.string.company_profile_company_type,
                    iconRes = R.drawable.ic_type,
                    value = string7
                )
            }
        }
    }
}
