package app.chat

import chat.providers.m_2

/**
 * Stands for Stream chat's ChatEventListener (the SDK is not served): what the client calls with
 * each event once it is subscribed (`t_2.subscribe`).
 */
fun interface t1_2 {
    fun a(event: m_2)
}
