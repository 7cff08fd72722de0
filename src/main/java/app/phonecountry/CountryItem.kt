package app.phonecountry

/**
 * A country the phone number field offers: its region code ("GB"), dialling code ("+44"), display
 * name and flag emoji.
 */
data class CountryItem(
    val regionCode: String,
    val dialCode: String,
    val name: String,
    val emoji: String,
) {
    /** The flag, as the country picker's rows read it. */
    val flag: String get() = emoji

    /** The dialling code, as the country picker's rows read it. */
    val code: String get() = dialCode
}
