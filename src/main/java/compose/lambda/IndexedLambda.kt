/*
 * Turns a number chosen at construction into one of many small single-argument function bodies, so
 * one class can stand in for many lambdas. Each call casts the untyped argument to the type its
 * branch expects and returns an untyped result, so a wrong argument type fails with a
 * ClassCastException. The branches wrap callbacks into listener objects, label screen states,
 * build descriptors and quoted entries, measure text deletions or moves around a cursor, build a
 * scroll position, split annotated ranges and set a marker.
 */
package compose.lambda

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.selection.c1_2
import androidx.compose.ui.text.input.h_2
import androidx.compose.ui.text.q0_2
import descriptors.DescriptorBuilder
import json.DeferredDescriptor
import json.LazyStateHolder
import listeners.JobRemoteSource
import listeners.ListenerAction
import listeners.ListenerCallback
import listeners.ListenerHandler
import listeners.ListenerInvoker
import listeners.NavController
import listeners.NavigationEvent
import properties.ErrorLogging
import properties.PropertyReceiver
import quoting.appendQuoted
import app.booking.state.LoadingState
import app.booking.state.ScreenState
import app.dispatch6.LazyScrollPosition
import app.feature.providers.FeatureProviderSupplier
import textutils.getEmojiCompatOrNull
import textutils.getNextCharacterBoundary
import app.navigation.state2.NavigationLoadingState
import app.navigation.state2.PhoneVerificationUiState
import androidx.compose.ui.text.b
import androidx.compose.ui.text.c
import androidx.compose.ui.text.f

/**
 * The index is fixed for the object's lifetime, and every call runs the same branch; indices not
 * listed, including negatives, fall to the else branch and return true.
 */
class IndexedLambda(val index: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? =
        when (index) {
            // Indices 0 to 7 need a no-argument callback and pass it on with a fixed number, which
            // is 1 except for index 2 (0) and index 6 (2).
            0 -> NavigationEvent(arg as () -> Unit, 1)
            1 -> ListenerCallback(arg as () -> Unit, 1)
            2 -> ListenerWrapper(arg as () -> Unit, 0)
            3 -> JobRemoteSource(arg as () -> Unit, 1)
            4 -> NavController(arg as () -> Unit, 1)
            5 -> ListenerAction(arg as () -> Unit, 1)
            6 -> ListenerHandler(arg as () -> Unit, 2)
            7 -> ListenerInvoker(arg as () -> Unit, 1)
            8 -> false
            // The result type depends on the state: a loading state gives the string "Progress",
            // any other state gives its KClass rather than a string.
            9 -> when (val state = arg as ScreenState) {
                is LoadingState -> "Progress"
                else -> state::class
            }

            10 -> when (val state = arg as PhoneVerificationUiState) {
                is NavigationLoadingState -> "Progress"
                else -> state::class
            }

            11 -> {
                val builder = arg as DescriptorBuilder
                with(builder) {
                    // The five elements are registered in the order written, each with its
                    // descriptor deferred behind a supplier numbered 12 to 16.
                    element("JsonPrimitive", DeferredDescriptor(FeatureProviderSupplier(12)))
                    element("JsonNull", DeferredDescriptor(FeatureProviderSupplier(13)))
                    element("JsonLiteral", DeferredDescriptor(FeatureProviderSupplier(14)))
                    element("JsonObject", DeferredDescriptor(FeatureProviderSupplier(15)))
                    element("JsonArray", DeferredDescriptor(FeatureProviderSupplier(16)))
                }
                Unit
            }

            12 -> {
                val entry = arg as Map.Entry<*, *>
                val (key, value) = entry
                val builder = StringBuilder()
                // The key must be a String and the value a LazyStateHolder, or the cast throws;
                // the output is the quoted key, a colon, then the value's string form.
                appendQuoted(key as String, builder)
                builder.append(':').append(value as LazyStateHolder).toString()
            }

            // Indices 13 to 18 do nothing and return Unit.
            13 -> Unit

            14 -> Unit

            15 -> Unit

            16 -> Unit

            17 -> Unit

            18 -> Unit

            19 -> {
                val state = arg as c1_2
                val text = state.g.b
                // The low 32 bits of the packed selection hold the cursor offset
                val cursor = (state.f and 0xffffffffL).toInt()
                // A cursor at 0 has no character before it, so -1 marks that there is nothing to
                // step back over.
                val previousCharacterBoundary = if (cursor > 0) {
                    val emojiProcessor = getEmojiCompatOrNull()
                    if (emojiProcessor == null) {
                        Character.offsetByCodePoints(text, cursor, -1)
                    } else {
                        // The emoji start is looked up from the character just before the cursor,
                        // so a multi-unit emoji is covered whole; a negative result falls back to
                        // stepping back one code point.
                        val emojiStart = emojiProcessor.getEmojiStart(text, cursor - 1)
                        if (emojiStart < 0) Character.offsetByCodePoints(text, cursor, -1) else emojiStart
                    }
                } else {
                    -1
                }
                if (previousCharacterBoundary != -1) {
                    // The first argument is the distance back from the cursor, for example cursor
                    // 5 and boundary 3 give h_2(2, 0).
                    h_2((state.f and 0xffffffffL).toInt() - previousCharacterBoundary, 0)
                } else {
                    null
                }
            }

            20 -> {
                val state = arg as c1_2
                val cursorOffset = state.g.b
                val selectionStart = state.f
                val nextCharacterBoundary =
                    getNextCharacterBoundary((selectionStart and 0xffffffffL).toInt(), cursorOffset)
                if (nextCharacterBoundary != -1) {
                    // The forward distance goes in the second argument, for example cursor 4 and
                    // boundary 6 give h_2(0, 2).
                    h_2(0, nextCharacterBoundary - (state.f and 0xffffffffL).toInt())
                } else {
                    null
                }
            }

            // Branches 21 to 24 treat the result of d, c, b or a as an absolute offset; 21 and 23
            // measure backward, 22 and 24 forward, and a null offset gives null.
            21 -> {
                val state = arg as c1_2
                val value = state.d()
                if (value == null) null else h_2((state.f and 0xffffffffL).toInt() - value, 0)
            }

            22 -> {
                val state = arg as c1_2
                val value = state.c()
                if (value == null) null else h_2(0, value - (state.f and 0xffffffffL).toInt())
            }

            23 -> {
                val state = arg as c1_2
                val value = state.b()
                if (value == null) null else h_2((state.f and 0xffffffffL).toInt() - value, 0)
            }

            24 -> {
                val state = arg as c1_2
                val value = state.a()
                if (value == null) null else h_2(0, value - (state.f and 0xffffffffL).toInt())
            }

            25 -> {
                val array = arg as List<*>
                LazyScrollPosition(
                    if (array[1] as Boolean) {
                        Orientation.Vertical
                    } else {
                        Orientation.Horizontal
                    },
                    array[0] as Float,
                )
            }

            26 -> {
                val range = arg as androidx.compose.ui.text.d_2.c_2
                val tag = range.a
                // A copy is added after the range only when the tag is a q_2 whose b() is non-null
                // with at least one of its four fields set; otherwise the range is returned alone.
                if (tag is androidx.compose.ui.text.q_2) {
                    val b = tag.b()
                    if (b != null) {
                        val l_a = b.a
                        val l_b = b.b
                        val l_c = b.c
                        val l_d = b.d
                        if (l_a != null || l_b != null || l_c != null || l_d != null) {
                            listOf(
                                range,
                                androidx.compose.ui.text.d_2.c_2(
                                    (range.a as androidx.compose.ui.text.q_2).b()?.a
                                        ?: q0_2(),
                                    range.b,
                                    range.c
                                )
                            )
                        } else {
                            listOf(range)
                        }
                    } else {
                        listOf(range)
                    }
                } else {
                    listOf(range)
                }
            }

            27 -> {
                val q = arg as PropertyReceiver
                // Stores Unit under the marker key of the given receiver.
                q.set(ErrorLogging.markerKey, Unit)
                Unit
            }

            // Index 8 is the only branch that returns false; 28 and any unlisted index return
            // true.
            28 -> true

            else -> true
        }
}
