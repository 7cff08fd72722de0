package app.session2

/**
 * The session the search home loads for: SessionState.WithUser when someone is signed in,
 * SignedOutSession otherwise (TradeScreenLoader checks it against SessionState).
 */
typealias WalletState = Any
