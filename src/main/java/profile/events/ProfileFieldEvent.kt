package profile.events

/** An event of a profile field's edit (a value typed, the phone number's country changed); FieldValueChanged and PhoneCountryChange implement it. */
interface ProfileFieldEvent
