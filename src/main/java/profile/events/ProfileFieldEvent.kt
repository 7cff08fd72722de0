package profile.events

/** An event of a profile field's edit (a value typed, the phone number's country changed); the first commit's FieldValueChanged and PhoneCountryChange implement it. */
interface ProfileFieldEvent
