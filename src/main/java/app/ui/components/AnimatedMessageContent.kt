/*
 * Turns four state flags and a message into one MessageChip call. invoke takes the Composer from
 * its second argument, ignores the other two and returns Unit.
 */
package app.ui.components

import androidx.compose.material3.p7_2

import app.function.l_2
import app.function.q_2

import chip.MessageChip

import androidx.compose.ui.Modifier
import androidx.compose.runtime.*
import androidx.compose.material3.*

class AnimatedMessageContent(
    val loading: Boolean,
    val failed: Boolean,
    val empty: Boolean,
    val hidden: Boolean,
    val message: String,
    val onClick: l_2,
    val showIcon: Boolean,
) : q_2 {

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val composer = obj2 as androidx.compose.runtime.Composer
        val modifier = androidx.compose.foundation.layout.c_2.s(Modifier, 8f, 0f, 0f, 0f, 14)
        val containerColor = p7_2.a(composer).b
        val contentColor = p7_2.a(composer).e
        // The chip is enabled only when loading, failed, empty and hidden are all false. Any one
        // of them set disables it.
        val enabled = !loading && !failed && !empty && !hidden
        MessageChip(message, containerColor, contentColor, onClick, modifier, showIcon, enabled, composer, 24576)
        return Unit
    }
}
