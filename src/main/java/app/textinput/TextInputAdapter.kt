/*
 * Keeps the text field's current value and IME options and, whenever the platform requests an
 * input connection, turns them into EditorInfo settings plus a new TextInputConnection.
 * createInputConnection reads value and imeOptions at call time, so they must be updated before
 * that request for the keyboard to see them. Each connection receives the field state, selection
 * manager and configuration held at that moment. It is then tracked in a list of weak references.
 * The tracker is built once from the listener and host given to the constructor.
 */
package app.textinput

import android.graphics.Rect
import android.os.LocaleList
import android.view.View
import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.DeleteRangeGesture
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InsertGesture
import android.view.inputmethod.JoinOrSplitGesture
import android.view.inputmethod.RemoveSpaceGesture
import android.view.inputmethod.SelectGesture
import android.view.inputmethod.SelectRangeGesture
import androidx.compose.foundation.text.selection.r1_2
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import app.dispatch6.c1_2
import app.compat3.c4_2
import app.compat3.w4_2
import androidx.compose.ui.text.c
import androidx.compose.ui.text.e
import androidx.compose.ui.text.f
import androidx.compose.ui.text.b

class TextInputAdapter(val view: View, listener: bn0.l_2, val host: InputHost) : c4_2 {
    var fieldState: c1_2? = null
    var selectionManager: r1_2? = null
    var configuration: w4_2? = null
    var rect: Rect? = null
    var editCallback: bn0.l_2 = ut.a_2(10)
    var actionCallback: bn0.l_2 = ut.a_2(11)
    var value: TextFieldValue = TextFieldValue("", TextRange.c)
    var imeOptions: ImeOptions = ImeOptions.i
    /**
     * The references are weak, so this list does not stop old connections from being garbage
     * collected.
     */
    val connections = ArrayList<WeakReference<TextInputConnection>>()
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must happen on a single thread.
     */
    val lazyValue = lazy(LazyThreadSafetyMode.NONE, pi0.z_2(this, 29))
    val tracker = InputTracker(listener, host)

    fun createInputConnection(info: EditorInfo): TextInputConnection {
        val currentValue = this.value
        val text = currentValue.a.b
        val selection = currentValue.b
        val options = this.imeOptions
        val imeAction = options.e
        val singleLine = options.a
        val keyboardType = options.d
        var inputType = 3
        // EditorInfo.IME_ACTION_* value for the IME action
        var action = 6
        // ImeAction.Done keeps 6 (IME_ACTION_DONE). An action of 0 becomes 1 (NONE), e becomes 2
        // (GO), f 3 (SEARCH), g 4 (SEND), i 5 (NEXT) and h 7 (PREVIOUS). ImeAction.d gives 0
        // (UNSPECIFIED) only for multi-line fields and stays DONE otherwise. Any other action
        // throws.
        if (imeAction == ImeAction.d) {
            if (!singleLine) {
                action = 0
            }
        } else if (imeAction == 0) {
            action = 1
        } else if (imeAction == ImeAction.e) {
            action = 2
        } else if (imeAction == ImeAction.i) {
            action = 5
        } else if (imeAction == ImeAction.h) {
            action = 7
        } else if (imeAction == ImeAction.f) {
            action = 3
        } else if (imeAction == ImeAction.g) {
            action = 4
        } else if (imeAction != ImeAction.Done) {
            throw IllegalStateException("invalid ImeAction")
        }
        info.imeOptions = action
        val platformOptions = options.f
        if (platformOptions != null) {
            val privateOptions = platformOptions.a
            if (privateOptions != null) {
                info.privateImeOptions = privateOptions
            }
        }
        val hintLocales = options.g
        // The d3.c_2.d list leaves the hint locales unset. Any other list is copied element by
        // element, in order, into a LocaleList.
        if (hintLocales == d3.c_2.d) {
            info.hintLocales = null
        } else {
            val locales = hintLocales.map { it.a }.toTypedArray()
            info.hintLocales = LocaleList(*locales)
        }
        // InputType class and variation for the keyboard type
        if (keyboardType != KeyboardType.c) {
            // Starting from 3 (TYPE_CLASS_PHONE), which KeyboardType.f keeps, c and d give 1
            // (TEXT), and d also adds IME_FLAG_FORCE_ASCII. e gives 2 (NUMBER), g 17 (text URI), h
            // 33 (text email), i 129 (text password), j 18 (number password) and k 8194 (number
            // with decimal).
            if (keyboardType != KeyboardType.d) {
                if (keyboardType == KeyboardType.e) {
                    inputType = 2
                } else if (keyboardType != KeyboardType.f) {
                    if (keyboardType == KeyboardType.g) {
                        inputType = 17
                    } else if (keyboardType == KeyboardType.h) {
                        inputType = 33
                    } else if (keyboardType == KeyboardType.i) {
                        inputType = 129
                    } else if (keyboardType == KeyboardType.j) {
                        inputType = 18
                    } else {
                        if (keyboardType != KeyboardType.k) {
                            throw IllegalStateException("Invalid Keyboard Type")
                        }
                        inputType = 8194
                    }
                }
            } else {
                info.imeOptions = info.imeOptions or 0x80000000.toInt()
                inputType = 1
            }
        } else {
            inputType = 1
        }
        info.inputType = inputType
        // Bit 0 is set for 1, 3, 17, 33 and 129. Multi-line fields of those types get
        // TYPE_TEXT_FLAG_MULTI_LINE, and with ImeAction.d they also get IME_FLAG_NO_ENTER_ACTION,
        // so the Enter key is not bound to the action.
        if (!singleLine && (inputType and 1) == 1) {
            info.inputType = 0x20000 or inputType
            if (options.e == ImeAction.d) {
                info.imeOptions = info.imeOptions or 0x40000000
            }
        }
        // Capitalization d adds CAP_CHARACTERS, e adds CAP_WORDS and f adds CAP_SENTENCES. When
        // options.c is true, TYPE_TEXT_FLAG_AUTO_CORRECT is added as well.
        if ((info.inputType and 1) == 1) {
            val capitalization = options.b
            if (capitalization == KeyboardCapitalization.d) {
                info.inputType = info.inputType or 0x1000
            } else if (capitalization == KeyboardCapitalization.e) {
                info.inputType = info.inputType or 0x2000
            } else if (capitalization == KeyboardCapitalization.f) {
                info.inputType = info.inputType or 0x4000
            }
            if (options.c) {
                info.inputType = info.inputType or 0x8000
            }
        }
        // The selection packs its start in the high and its end in the low 32 bits
        info.initialSelStart = (selection shr 32).toInt()
        // For a selection of (2L shl 32) or 5L, the start is 2 and the end is 5.
        info.initialSelEnd = (selection and 0xffffffffL).toInt()
        o4.a_2.a(info, text)
        // IME_FLAG_NO_FULLSCREEN is added to every connection after all the other imeOptions bits
        // are set.
        info.imeOptions = info.imeOptions or 0x2000000
        // Handwriting gestures are declared only when v0.b_2.a holds and the keyboard is neither
        // of the two password types, i and j. Seven gestures are supported, and four of them offer
        // previews.
        if (v0.b_2.a && keyboardType != KeyboardType.i && keyboardType != KeyboardType.j) {
            o4.a_2.b(info, true)
            info.setSupportedHandwritingGestures(
                listOf(
                    SelectGesture::class.java,
                    DeleteGesture::class.java,
                    SelectRangeGesture::class.java,
                    DeleteRangeGesture::class.java,
                    JoinOrSplitGesture::class.java,
                    InsertGesture::class.java,
                    RemoveSpaceGesture::class.java
                )
            )
            info.setSupportedHandwritingGesturePreviews(
                setOf(
                    SelectGesture::class.java,
                    DeleteGesture::class.java,
                    SelectRangeGesture::class.java,
                    DeleteRangeGesture::class.java
                )
            )
        } else {
            o4.a_2.b(info, false)
        }
        if (a5.o_2.d()) {
            a5.o_2.a().i(info)
        }
        // The connection gets a kind-0 PolymorphicHolder wrapping this adapter, along with the
        // current value and the autocorrect option.
        val connection = TextInputConnection(
            this.value,
            PolymorphicHolder(this, 0),
            this.imeOptions.c,
            fieldState,
            selectionManager,
            configuration
        )
        connections.add(WeakReference(connection))
        return connection
    }
}
