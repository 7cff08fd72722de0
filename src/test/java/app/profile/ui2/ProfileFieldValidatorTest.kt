/*
 * Runs ProfileFieldValidator with a real libphonenumber PhoneNumberUtil and checks single-field
 * results. Each call validates one field against all-empty other fields, no prior errors and the
 * default country. It then reads the returned field value, the error map and the selected phone
 * country. The cases cover blank required fields, name trimming and the letters-only rule, and a
 * leading dial code that switches the country and is stripped from the number. They also cover
 * non-digit phone input and an overlong number.
 */
package app.profile.ui2

import app.common.PhoneNumberParser
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.country.CountryProvider
import com.ralravan.consumer.core.ui.component.account.ProfileField
import com.ralravan.consumer.core.ui.validation.ValidationError
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The profile form's field rules (registration and account details): a required field left empty
 * is refused, names take letters only, a number typed with its country code picks the country, and
 * a number past E.164's fifteen digits is too long.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileFieldValidatorTest {

    /**
     * The library needs a Context, which the Robolectric application context supplies. The same
     * util instance feeds both the parser and the country provider.
     */
    private val util = PhoneNumberUtil.createInstance(ApplicationProvider.getApplicationContext<Context>())
    private val validator: FieldValidator = ProfileFieldValidator(PhoneNumberParser(util), CountryPhoneProviderImpl(util))
    /**
     * Every ProfileField is mapped to an empty string, so the fields not under test carry no input
     * in any call.
     */
    private val empty = ProfileField.entries.associateWith { "" }
    /**
     * The explicit type arguments make the map's values nullable ValidationError, so every field
     * starts with no error.
     */
    private val noErrors = ProfileField.entries.associateWith<ProfileField, ValidationError?> { null }

    private fun validate(field: ProfileField, value: String) =
        validator.validate(field, value, empty, noErrors, CountryProvider.getDefaultCountry())

    @Test
    fun anEmptyRequiredFieldIsRefused() {
        // Whitespace only counts as blank here, and an empty string does for the other two fields.
        assertEquals(ValidationError.FIRST_NAME_BLANK, validate(ProfileField.FIRST_NAME, "  ").validationErrors[ProfileField.FIRST_NAME])
        assertEquals(ValidationError.LAST_NAME_BLANK, validate(ProfileField.LAST_NAME, "").validationErrors[ProfileField.LAST_NAME])
        assertEquals(ValidationError.PHONE_BLANK, validate(ProfileField.PHONE_NUMBER, "").validationErrors[ProfileField.PHONE_NUMBER])
    }

    @Test
    fun namesTakeLettersOnlyAndAreTrimmed() {
        val valid = validate(ProfileField.FIRST_NAME, " Anne-Marie ")
        assertEquals("Anne-Marie", valid.fields[ProfileField.FIRST_NAME])
        assertNull(valid.validationErrors[ProfileField.FIRST_NAME])
        // A digit inside a name is reported as SPECIAL_CHARACTERS. That is the same error the
        // phone field gives for the dash further down.
        assertEquals(ValidationError.SPECIAL_CHARACTERS, validate(ProfileField.LAST_NAME, "Sm1th").validationErrors[ProfileField.LAST_NAME])
    }

    @Test
    fun aNumberWithItsCountryCodePicksTheCountry() {
        // "+33612345678": the +33 prefix picks FR, is removed, and "612345678" stays as the
        // field's value.
        val result = validate(ProfileField.PHONE_NUMBER, "+33612345678")
        assertEquals("FR", result.selectedPhoneCountry.regionCode)
        assertEquals("+33", result.selectedPhoneCountry.dialCode)
        assertEquals("612345678", result.fields[ProfileField.PHONE_NUMBER])
        assertNull(result.validationErrors[ProfileField.PHONE_NUMBER])
        assertEquals(ValidationError.SPECIAL_CHARACTERS, validate(ProfileField.PHONE_NUMBER, "7700-900").validationErrors[ProfileField.PHONE_NUMBER])
        // E.164 takes at most 15 digits: the UK's 44 and 14 more are too many.
        assertEquals(ValidationError.PHONE_TOO_LONG, validate(ProfileField.PHONE_NUMBER, "77009000012345").validationErrors[ProfileField.PHONE_NUMBER])
    }
}
