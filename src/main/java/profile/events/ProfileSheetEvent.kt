package profile.events

/** An event of the profile's sheets (the edit sheet shown for a field type); ShowEditSheet implements it. */
interface ProfileSheetEvent
