package app.navigation4

/**
 * The question flow's error states (Generic, Network): a Ranked with nothing of its own. The built
 * copy of RankedItem.java, beside the Kotlin copy of Ranked.
 */
interface RankedItem : Ranked
