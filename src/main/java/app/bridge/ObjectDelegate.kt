/*
 * Adapts one stored target object to many unrelated listener and callback interfaces: each method
 * casts target to the single type it needs and forwards the call, so a method only works on a
 * delegate whose target has that type and otherwise throws ClassCastException. The write methods
 * write numbered fields to one of two output types, and the group writers hand nested values to a
 * schema through output.a, which the output constructors point back at this delegate. Other
 * methods draw on a DrawTarget canvas, resume continuations from finished tasks, complete futures,
 * forward menu, poll and inset events, and create instances of a target class.
 */
package app.bridge

import android.content.Context
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuPresenter
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.r0_2
import androidx.appcompat.widget.y2_2
import androidx.compose.material3.n4_2
import androidx.compose.ui.text.input.f0_2
import androidx.datastore.preferences.protobuf.e1_2
import androidx.datastore.preferences.protobuf.m0_2
import androidx.datastore.preferences.protobuf.r1_2
import androidx.datastore.preferences.protobuf.s_2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.g_2
import app.audio.AudioEventRunnable
import app.audio.AudioRenderer
import app.audio.AudioSinkListener
import app.callbacks.Callback
import app.coroutines.TaskContinuation
import app.draw.DrawTarget
import app.futures.FutureFailure
import app.futures.ResolvableFuture
import app.graphics.GraphicsChecks
import app.insets.InsetsAwareView
import app.media.MediaLog
import app.menu.MenuCallbackListener
import app.menu.MenuContainer
import app.menu.MenuPresenterListener
import app.menu.SubMenuContainer
import app.model.QueueItem
import app.pager.PageScrollListener
import app.poll.PollConfigListener
import app.processing.LockedProcessor
import app.scroll.FlingCurve
import syrotec.SyroTecFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.crypto.tink.shaded.protobuf.j0_2
import com.google.crypto.tink.shaded.protobuf.l1_2
import com.google.crypto.tink.shaded.protobuf.y0_2
import com.google.gson.internal.m_2
import com.google.gson.internal.v_2
import io.getstream.chat.android.models.PollConfig
import kotlinx.coroutines.sync.withLock
import m4.InsetsListener
import m4.WindowCallback
import m4.o1_2
import org.slf4j.Logger
import androidx.compose.material3.B
import androidx.compose.material3.I
import androidx.compose.material3.a
import androidx.compose.material3.e
import androidx.compose.material3.g
import androidx.compose.material3.m
import androidx.compose.material3.n
import androidx.compose.material3.o
import androidx.compose.material3.q
import androidx.compose.material3.s
import androidx.compose.material3.u
import androidx.compose.material3.z
import androidx.compose.ui.text.e
import androidx.compose.material3.G
import androidx.compose.material3.b
import androidx.compose.material3.c
import androidx.compose.material3.d
import androidx.compose.material3.f
import androidx.compose.material3.j
import androidx.compose.material3.y
import androidx.compose.ui.text.b
import androidx.compose.ui.text.c
import androidx.compose.ui.text.f

open class ObjectDelegate : AudioSinkListener, PageScrollListener, MenuPresenterListener, MenuCallbackListener,
    r0_2, FlingCurve, f0_2, androidx.compose.ui.text.input.r, WindowCallback, androidx.profileinstaller.h_2,
    InsetsListener, PollConfigListener, OnCompleteListener<Any?>, com.google.android.material.button.b_2,
    com.google.android.material.internal.i_2, Callback, v_2<Any> {
    /**
     * The only field; set once by whichever constructor ran and read by every method except a, e,
     * h, k and m.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?) {
        this.target = target
    }

    // The output keeps a back reference to this delegate
    constructor(output: s_2) {
        m0_2.a(output, "output")
        target = output
        // Pointing output.a at this delegate is what lets writeGroupMessage hand this delegate to
        // the schema as the place to write nested fields.
        output.a = this
    }

    constructor(output: com.google.crypto.tink.shaded.protobuf.r) {
        j0_2.a(output, "output")
        target = output
        // Same back reference for the other output type, used by writeGroup.
        output.a = this
    }

    constructor(context: Context?, transform: FloatTransform?, logger: Logger?) {
        target = transform
    }

    // --- Primitives ---
    fun writeDouble(d: Double, v2: Int) { (target as com.google.crypto.tink.shaded.protobuf.r).q(v2, d.toRawBits()) }
    /**
     * writeFixed32, writeSFixed32 and writeFloat all go through s, so signed, unsigned and float
     * values differ only in how the 32 bits are produced.
     */
    fun writeFixed32(f1: Int, v2: Int) { (target as com.google.crypto.tink.shaded.protobuf.r).s(f1, v2) }
    fun writeUInt32(u1: Int, v2: Int) { (target as com.google.crypto.tink.shaded.protobuf.r).o(u1, v2) }
    /**
     * writeFixed64, writeSFixed64 and writeDouble all pass a 64-bit pattern to q; writeDouble
     * converts with toRawBits first and, like writeFloat, takes the value before the field number.
     */
    fun writeFixed64(f1: Int, v2: Long) { (target as com.google.crypto.tink.shaded.protobuf.r).q(f1, v2) }
    /**
     * A float is sent as its raw IEEE 754 bits through the same call as writeFixed32.
     */
    fun writeFloat(f: Float, v2: Int) { (target as com.google.crypto.tink.shaded.protobuf.r).s(v2, f.toRawBits()) }
    fun writeBool(v2: Int, b: Boolean) { (target as com.google.crypto.tink.shaded.protobuf.r).m(v2, b) }
    fun writeSFixed32(s1: Int, v2: Int) { (target as com.google.crypto.tink.shaded.protobuf.r).s(s1, v2) }
    /**
     * writeUInt64, writeInt64 and the zigzagged writeSInt64 share B, just as writeUInt32 and
     * writeInt32 share o.
     */
    fun writeUInt64(u1: Int, v2: Long) { (target as com.google.crypto.tink.shaded.protobuf.r).B(u1, v2) }

    fun writeMessage(fieldNumber: Int, value: Any?, schema: l1_2) {
        (target as com.google.crypto.tink.shaded.protobuf.r).u(fieldNumber, value as y0_2?, schema)
    }
    fun writeInt32(i2: Int, v2: Int) {
        (target as com.google.crypto.tink.shaded.protobuf.r).o(i2, v2)
    }

    fun writeSFixed64(s1: Int, v2: Long) {
        (target as com.google.crypto.tink.shaded.protobuf.r).q(s1, v2)
    }

    // --- ZigZag Encoding ---
    fun writeSInt32(s1: Int, v1: Int) {
        // Zigzag keeps small magnitudes small: shr 31 gives all ones for a negative and zero
        // otherwise, so 0 becomes 0, -1 becomes 1, 1 becomes 2 and -2 becomes 3; the result uses
        // z, the same call as writeEnum.
        val v2 = (v1 shr 31) xor (v1 shl 1)
        (target as com.google.crypto.tink.shaded.protobuf.r).z(s1, v2)
    }

    fun writeSInt64(s1: Int, v1: Long) {
        // The 64-bit form shifts by 63 instead; for example -3 gives (-1) xor (-6) = 5.
        val v2 = (v1 shr 63) xor (v1 shl 1)
        (target as com.google.crypto.tink.shaded.protobuf.r).B(s1, v2)
    }

    fun writeEnum(fieldNumber: Int, v2: Int) {
        (target as com.google.crypto.tink.shaded.protobuf.r).z(fieldNumber, v2)
    }
    fun writeInt64(fieldNumber: Int, v2: Long) {
        (target as com.google.crypto.tink.shaded.protobuf.r).B(fieldNumber, v2)
    }

    // --- Groups ---
    // Wire type 3 opens the group and wire type 4 closes it
    fun writeGroupMessage(f1: Int, value: Any?, schema: r1_2) {
        // Uses the s_2 output with an r1_2 schema; writeGroup below runs the same three steps for
        // the other output type.
        val output = target as s_2
        output.B(f1, 3)
        // The schema writes the value's fields between the two markers into output.a, the delegate
        // the constructor attached; the start, body, end order must hold or fields land outside
        // the group.
        schema.f(value as e1_2?, output.a)
        output.B(f1, 4)
    }
    fun writeGroup(f1: Int, value: Any?, schema: l1_2) {
        val output = target as com.google.crypto.tink.shaded.protobuf.r
        output.y(f1, 3)
        schema.e(value as y0_2?, output.a)
        output.y(f1, 4)
    }

    // --- Byte Strings ---
    fun writeBytes(f1: Int, v: androidx.datastore.preferences.protobuf.h_2?) {
        (target as s_2).n(f1, v)
    }

    /**
     * writeBytes needs a delegate built on the s_2 output, writeByteString one built on the other
     * output type.
     */
    fun writeByteString(f1: Int, v: com.google.crypto.tink.shaded.protobuf.i_2?) {
        (target as com.google.crypto.tink.shaded.protobuf.r).n(f1, v)
    }

    override fun a() {
        g_2.b.a()
    }

    /**
     * Only valid for a delegate built with the FloatTransform constructor; the value passes
     * straight through to it.
     */
    override fun g(f: Float): Float = (target as FloatTransform).g(f)

    fun translate(dx: Float, dy: Float) {
        (target as DrawTarget).canvas().translate(dx, dy)
    }

    fun rotate(packedCenter: Long, angle: Float) {
        val builder = target as DrawTarget
        val a1 = builder.canvas()
        // Unpack px and py from the Long
        val px = Float.fromBits((packedCenter shr 32).toInt())
        val py = Float.fromBits((packedCenter and 0xFFFFFFFFL).toInt())
        // Translating to the pivot, rotating, then translating back makes the rotation turn about
        // (px, py) rather than the canvas origin, so the pivot itself stays fixed.
        a1.translate(px, py)
        a1.rotate(angle)
        a1.translate(-px, -py)
    }

    /**
     * Same pivot steps as rotate: scaleX 2 around (10, 0) keeps x = 10 in place and moves x = 20
     * to 30.
     */
    fun scaleAround(scaleX: Float, scaleY: Float, packedCenter: Long) {
        val builder = target as DrawTarget
        val a1 = builder.canvas()
        val px = Float.fromBits((packedCenter shr 32).toInt())
        val py = Float.fromBits((packedCenter and 0xFFFFFFFFL).toInt())
        a1.translate(px, py)
        a1.scale(scaleX, scaleY)
        a1.translate(-px, -py)
    }

    override fun e(f: Float, f1: Float): Float = 0.0f

    // n4_2
    override fun f(i: Int): Int {
        val data = target as n4_2
        return when {
            i <= data.c - 1 -> i
            i <= data.d - 1 -> i - 1
            i <= data.e + 1 -> i - 2
            else -> data.e
        }
    }

    /**
     * Adds 0, 1 or 2 per band and returns e + 2 beyond e; with c=2, d=5, e=8, l(1)=1, l(3)=4,
     * l(6)=8 and l(9)=10, so l(3)=4 pairs with f(4)=3.
     */
    override fun l(i: Int): Int {
        val data = target as n4_2
        return when {
            i < data.c     -> i
            i < data.d -> i + 1
            i <= data.e -> i + 2
            else           -> data.e + 2
        }
    }
    override fun h(i: Int) {

    }
    override fun k(i: Int) {

    }
    override fun m(i: Int, f: Float) {

    }

    fun onAudioSinkError(e: Exception) {
        MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", e)

        val n1 = (target as AudioRenderer).eventDispatcher

        // Post the notification to the dispatcher's handler
        val a1 = n1.handler
        // When the dispatcher has no handler the error is only logged and no event is posted.
        if (a1 != null) {
            a1.post(AudioEventRunnable(n1, e, 4))
        }    }

    /**
     * The exception is checked first, so a task carrying one resumes with failure even if
     * canceled; otherwise cancellation calls cancel(null), and only a task with neither resumes
     * with its result.
     */
    override fun onComplete(task: Task<Any?>) {
        val a1 = target as TaskContinuation
        val exception = task.exception
        if (exception == null) {
            if (task.isCanceled) a1.cancel(null)
            else a1.resumeWith(Result.success(task.result))
        } else {
            a1.resumeWith(Result.failure(exception))
        }
    }

    @JvmName("setException")
    fun setException(e: Exception) {
        val a1 = target as com.google.firebase.concurrent.i_2
        val failure = FutureFailure(e)
        // The compare-and-set from null succeeds only while the future holds no value, so only the
        // first call completes it; later calls, or calls after another result, do nothing.
        if (ResolvableFuture.atomicHelper.casValue(a1, null, failure)) ResolvableFuture.complete(a1)
    }

    override fun onDismiss() {
        val holder = (target as SyroTecFragment).viewModelFactory
        if (holder != null) {
            (holder as m_2).I(null)
        }
    }

    override fun onConfirm(config: PollConfig) {
        val holder = (target as SyroTecFragment).viewModelFactory
        if (holder != null) {
            (holder as m_2).I(config)
        }
    }

    /**
     * Forwards the code and data through g_2.b.d first, then records i as the receiver's broadcast
     * result code.
     */
    override fun d(i: Int, data: Any?) {
        val a1 = target as ProfileInstallReceiver
        g_2.b.d(i, data)
        a1.setResultCode(i)
    }

    // Shrinks the drawing area by the given insets and moves the origin to the top-left inset
    fun inset(f: Float, g: Float, h: Float, i: Float) {
        val a1 = target as DrawTarget
        val a1Builder = a1.canvas()
        // size() holds width in the high 32 bits and height in the low; with size 100 by 50 and
        // insets left 10, top 5, right 20, bottom 5, the new size is 70 by 40.
        val j = Float.fromBits((a1.size() shr 32).toInt()) - (h + f)
        val k = Float.fromBits((a1.size() and 0xFFFFFFFFL).toInt()) - (i + g)
        // The new width and height are packed the same way, then read back for the check.
        val j1Bits = (j.toRawBits().toLong() shl 32) or (k.toRawBits().toLong() and 0xFFFFFFFFL)
        val l = Float.fromBits((j1Bits shr 32).toInt())
        val l1 = Float.fromBits((j1Bits and 0xFFFFFFFFL).toInt())
        // Written as !(x >= 0) so a NaN width or height is also caught; the check runs before
        // setSize.
        if (!(l >= 0.0f) || !(l1 >= 0.0f)) {
            GraphicsChecks.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        a1.setSize(j1Bits)
        a1Builder.translate(f, g)
    }

    // Runs the processor while holding its mutex
    suspend fun processWithLock(item: QueueItem) {
        // withLock suspends until the mutex is free and releases it even if process throws or the
        // coroutine is cancelled, so calls on one processor run one at a time.
        val processor = target as LockedProcessor
        processor.mutex.withLock {
            LockedProcessor.process(processor, item)
        }
    }

    /**
     * Any exception from creating the instance is rethrown as a RuntimeException naming the target
     * class, with the original kept as cause.
     */
    override fun u(): Any {
        val a1 = target as Class<*>
        return try {
            com.google.gson.internal.f0_2.a.a(a1)
        } catch (e: Exception) {
            throw RuntimeException("Unable to create instance of " + a1 + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e)
        }
    }

    /**
     * Left, top and right are all set from a(), b() and c() before updateInsets runs, so it sees
     * the new values; the same insets object is returned.
     */
    override fun r(insets: o1_2, view: View?): o1_2 {
        val a1 = target as InsetsAwareView

        a1.leftInset = insets.a()
        a1.topInset = insets.b()
        a1.rightInset = insets.c()
        a1.updateInsets()

        return insets
    }

    // ── ActionMenuView ────────────────────────────────────────────────────────────

    override fun n(k1: MenuContainer?) {
        // Forwards only when actionMenuView.u is non-null.
        val actionMenuView = target as ActionMenuView
        actionMenuView.u?.n(k1)

    }

    override fun c(k1: MenuContainer?, item: MenuItem?): Boolean {
        // Returns false when z is null; otherwise the answer comes from the G object reached
        // through z as y2_2, given the item.
        val actionMenuView = target as ActionMenuView
        return actionMenuView.z != null &&
                (actionMenuView.z as y2_2).a.G.a(item)
    }

    // ── ActionMenuPresenter ───────────────────────────────────────────────────────

    override fun b(k1: MenuContainer?, z: Boolean) {
        // A submenu closes its whole root menu before callback e, if set, hears of the close.
        if (k1 is SubMenuContainer) {
            k1.parentMenu.rootMenu().close(false)
        }
        val callback = (target as ActionMenuPresenter).e
        callback?.b(k1, z)
    }

    override fun j(k1: MenuContainer?): Boolean {
        // Returns false for the presenter's own menu c; any other menu must be a SubMenuContainer
        // or the cast throws, and the answer then comes from callback e, or false without one.
        val presenter = target as ActionMenuPresenter
        if (k1 == presenter.c) {
            return false
        }
        (k1 as SubMenuContainer).item
        val callback = presenter.e
        if (callback != null) {
            return callback.j(k1)
        }
        return false
    }
}
