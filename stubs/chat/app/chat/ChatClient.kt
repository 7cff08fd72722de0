package app.chat

/**
 * The readable name of Stream chat's ChatClient; the client is the stand-in t_2 (see
 * there), so both names reach the same class.
 */
typealias ChatClient = t_2
