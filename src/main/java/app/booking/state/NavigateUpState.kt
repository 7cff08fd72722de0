package app.booking.state

/** Leave the screen without a booking. */
data object NavigateUpState : PrileNoAction
