package j70

import chat.providers.m_2

/** Stands for Stream chat's event helpers (the SDK is not served): `D` is an event's type. */
object b_2 {
    @JvmStatic
    fun D(event: m_2): String = event.type
}
