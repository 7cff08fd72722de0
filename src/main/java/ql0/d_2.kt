package ql0

import app.navigation3.u_2

/**
 * Content holding a string encoded with the charset of its content type, or UTF-8 when it has none.
 */
class d_2(
    text: String,
    contentType: nl0.c_2,
    status: u_2? = null
) : c_2.a_2() {

    val a: String = text

    val b: nl0.c_2 = contentType

    /**
     * Encoded once here, so a() counts bytes, not characters. For example, "é" in UTF-8 is 1
     * character but 2 bytes.
     */
    val c: ByteArray = text.toByteArray(j70.b_2.u(contentType) ?: Charsets.UTF_8)

    override fun a(): Long = c.size.toLong()

    override fun b(): nl0.c_2 = b

    override fun d(): ByteArray = c

    /**
     * Only the first 30 characters are shown.
     */
    override fun toString(): String = "TextContent[$b] \"${a.take(30)}\""
}
