package app.home.state

/** What the inbox tab shows: Loading, Loaded, ConnectionError or SignedOut. */
interface InboxUi
