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
)
