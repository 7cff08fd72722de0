package app.booking.state

/** Navigation the book-a-trade screen hands to its route. */
interface PrileNoAction
