package app.navigation4

/**
 * The question flow's error states (Generic, Network): a Ranked with nothing of its own.
 */
interface RankedItem : Ranked
