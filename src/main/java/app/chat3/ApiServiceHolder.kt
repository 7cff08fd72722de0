package app.chat3

/**
 * The chat connection the app holds from start-up (ChatConnectionManager); holders keep it under
 * this type.
 */
interface ApiServiceHolder
