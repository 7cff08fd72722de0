/*
 * Wraps one value in a holder that implements many unrelated callback and builder interfaces, and
 * each method casts that value to the one type it works on. A holder therefore only serves the
 * methods that match what its constructor stored, and a wrong call fails with a
 * ClassCastException. The tag set by each constructor is read only by resolveKeyCommand and
 * toString. The companion lazily loads branch.json once and caches the result. The Matroska
 * parsing methods keep all parse progress on the wrapped extractor, so their results depend on
 * elements arriving in file order.
 */
package com.google.gson.internal

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputContentInfo
import android.widget.CheckedTextView
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.KeyCommand

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.gson.internal.bind.TreeTypeAdapter
import com.google.protobuf.l0_2
import com.google.protobuf.m1_2
import com.optimizely.ab.Optimizely
import com.optimizely.ab.config.ProjectConfig

import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.Preconditions

import io.branch.referral.BranchJsonConfig.BranchJsonKey
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.PollConfig
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.util.Arrays
import java.util.Objects

import org.json.JSONException
import org.json.JSONObject
import org.slf4j.Logger

import accessibility.ViewCommand
import actions.MessageAction
import annotations.SpecialAnnotationIds
import attachments.AttachmentsPickerDialog
import callback.DataUpdateListener
import capture.CapturePolicyApi
import chat.ChatUiListener
import common.ColorCodes
import common.ParserException
import common.PlaybackAudioAttributes
import common.VideoSize
import compat.ContentInfoApi
import config.BuildConfigWrapper
import kotlin.coroutines.Continuation
import crypto.Bytes
import crypto.SecretKeyAccess
import data.DataCollector
import descriptors.SourceElementInfo
import app.di.viewmodel2.App
import app.di.viewmodel2.AppComponent
import app.di.viewmodel2.WifiPermissionCheckBuilder
import extractor.CryptoData
import extractor.ExtractorInput
import flow.FlowOperators
import functions.KeyEventPredicate
import input.KeyEventKeys
import input.KeyInputEvent
import input.KeyValues
import keys.KeyFactory
import layout.ContentPadding
import layout.LayoutItem
import layout.VisibleItemsSource
import layout.VisibleRange
import lazy.LazyListStateHolder
import lazy.ListItemInfo
import lazy.ListLayoutInfo
import mkv.MkvExtractor
import optimizely.OptimizelyClientHolder
import optimizely.OptimizelyStartup
import configevents.ProjectConfigEvent
import events.OptimizelyEvent
import polldialog.CreatePollDialog
import polls.PollDialogListener
import reflect.TypeToken
import reflection.ReflectionHelper
import spatial.SpatializationApi
import store.ValueStore
import store.ValueStoreFlow
import tasks.ConfigUpdateTask
import text.KeyBindings
import text.KeyCommandMapping
import video.FirstFrameRenderedTask
import video.VideoRenderer
import video.VideoSinkListener
import view.ContentInfoAccess
import view.ContentInfoBuilder
import view.ContentInfoCompat
import view.InsetsListener
import view.ViewChildIterator
import view.ViewChildren
import view.WindowInsetsCompat
import wifi.WifiPermissionChecks

/**
 * Holds a single [value] whose role is selected by [tag]; each member casts [value] to the type it works on.
 */
class ValueHolder(
    @JvmField var value: Any?,
    @JvmField val tag: Int,
) : v_2, com.google.gson.e_2, ChatUiListener, InsetsListener, ViewCommand, VisibleItemsSource, ComponentSupplier,
    VideoSinkListener, ContentInfoBuilder, ContentInfoAccess, DataUpdateListener,
    kotlin.reflect.jvm.internal.impl.load.kotlin.f0_2, KeyCommandMapping, PollDialogListener, DataCollector {

    /**
     * Leaves value null with tag 12. loadBranchConfig uses this form and later fills value with a
     * parsed JSONObject.
     */
    constructor() : this(null, 12)

    /**
     * Stores a built AudioAttributes with tag 26. Content type, flags and usage are fixed on the
     * builder before the version-gated calls run.
     */
    constructor(attributes: PlaybackAudioAttributes) : this(null, 26) {
        this.value =
            AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1).also {
                val sdkInt = Platform.sdkInt
                // Each optional call runs only at or above its SDK level, so older platforms get
                // attributes carrying just the three fixed builder fields.
                if (sdkInt >= 29) {
                    CapturePolicyApi.apply(it)
                }

                if (sdkInt >= 32) {
                    SpatializationApi.apply(it)
                }
            }.build()
    }

    /**
     * Tag 16 means value is a ContentInfo.Builder, which is the form setSource, setLinkUri,
     * setExtras and build cast to.
     */
    constructor(clipData: ClipData, flags: Int) : this(ContentInfoApi.newBuilder(clipData, flags), 16)

    /**
     * Tag 17 means value is a finished ContentInfo, which the getters, unwrap and toString expect.
     */
    constructor(contentInfo: ContentInfo) : this(contentInfo, 17)

    constructor(
        inputUri: Uri?,
        description: ClipDescription?,
        linkUri: Uri?
    ) : this(InputContentInfo(inputUri, description, linkUri), 23)

    /**
     * Starts a builder from an existing ContentInfo. requireNonNull throws NullPointerException
     * before any builder is created if the wrapped compat object unwraps to null.
     */
    constructor(contentInfo: ContentInfoCompat) : this(null, 16) {
        ContentInfoApi.ensureLoaded()
        val inputContentInfo: ContentInfo = contentInfo.compat.unwrap()
        Objects.requireNonNull(inputContentInfo)
        value = ContentInfoApi.newBuilder(inputContentInfo)
    }

    /**
     * Tag 2 holds the protobuf output that the write*Field methods cast value to.
     */
    constructor(codedOutput: com.google.protobuf.r) : this(codedOutput, 2) {
        l0_2.a(codedOutput, "output")
        // The output is handed this holder through its a field, so the holder and the output refer
        // to each other.
        codedOutput.a = this
    }

    companion object {
        /**
         * Process-wide cache that loadBranchConfig fills on its first call and never clears.
         */
        @JvmField
        var cachedBranchConfig: ValueHolder? = null

        /**
         * Throws NullPointerException when access is null, whatever the bytes hold. Otherwise it
         * wraps Bytes.copyFrom(bytes) with tag 28.
         */
        @JvmStatic
        fun fromSecretBytes(bytes: ByteArray, access: SecretKeyAccess?): ValueHolder {
            if (access == null) {
                throw NullPointerException("SecretKeyAccess required")
            }
            return ValueHolder(Bytes.copyFrom(bytes), 28)
        }

        /**
         * Returns the same holder on every call after the first. On that first call, a missing
         * file, a read error or malformed JSON all give a holder whose value is null, and that
         * holder is still cached.
         */
        @JvmStatic
        fun loadBranchConfig(context: Context): ValueHolder? {
            if (cachedBranchConfig == null) {
                val branchJsonConfig = ValueHolder()
                // Starting from null makes hasKey return false for every key when loading stops
                // early.
                branchJsonConfig.value = null
                // The labeled run lets the FileNotFoundException branch leave the loading block
                // while still reaching the caching step below.
                run load@{
                    try {
                        val bufferedReader = try {
                            BufferedReader(InputStreamReader(context.assets.open("branch.json")))
                        } catch (e: FileNotFoundException) {
                            // Without branch.json the config stays empty.
                            return@load
                        }
                        val sb = StringBuilder()
                        // use closes the reader even if readLine throws. Lines are appended
                        // without separators, so the JSON text is parsed as one joined string.
                        bufferedReader.use { reader ->
                            while (true) {
                                val readLine = reader.readLine() ?: break
                                sb.append(readLine)
                            }
                        }
                        branchJsonConfig.value = JSONObject(sb.toString())
                    } catch (e2: IOException) {
                        Log.e("BranchJsonConfig", "Error loading branch.json: ${e2.message}")
                    } catch (e3: JSONException) {
                        Log.e("BranchJsonConfig", "Error parsing branch.json: ${e3.message}")
                    }
                }
                // Caching even a failed load means later calls never retry reading the asset.
                cachedBranchConfig = branchJsonConfig
            }
            return cachedBranchConfig
        }
    }

    /**
     * value must be a TreeTypeAdapter. A null tree returns null before any conversion, while a
     * non-null tree is wrapped in c_2 and passed with the TypeToken to the adapter's Gson-side d
     * call.
     */
    fun fromJsonTree(json: com.google.gson.g_2?, typeOfT: Type?): Any? {
        val gson = (value as TreeTypeAdapter<*>).c
        val type = TypeToken.get(typeOfT)
        if (json == null) {
            return null
        }

        return gson.d(com.google.gson.internal.bind.c_2(json), type)
    }

    /**
     * The read accessors up to unwrap need a holder built from a ContentInfo (tag 17), such as the
     * one build() returns. A builder-backed holder throws ClassCastException here.
     */
    override fun getSource(): Int {
        return (value as ContentInfo).source
    }

    override fun getClip(): ClipData {
        return (value as ContentInfo).clip
    }

    override fun getLinkUri(): Uri? {
        return (value as ContentInfo).linkUri
    }

    override fun getExtras(): Bundle? {
        return (value as ContentInfo).extras
    }

    override fun getFlags(): Int {
        return (value as ContentInfo).flags
    }

    override fun unwrap(): ContentInfo {
        return value as ContentInfo
    }

    /**
     * The three setters need the builder form (tag 16). Each one changes that builder in place, so
     * calls made before build() are reflected in its result.
     */
    override fun setSource(source: Int) {
        ContentInfoApi.setSource(value as ContentInfo.Builder, source)
    }

    override fun setLinkUri(linkUri: Uri?) {
        ContentInfoApi.setLinkUri(value as ContentInfo.Builder, linkUri)
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoApi.setExtras(value as ContentInfo.Builder, extras)
    }

    /**
     * Produces a fresh tag-17 holder around the built ContentInfo. The builder stays in this
     * holder and can be built again.
     */
    override fun build(): ContentInfoCompat {
        val contentInfo = (value as ContentInfo.Builder).build()
        return ContentInfoCompat(ValueHolder(contentInfo))
    }

    /**
     * Copies the state holder's current layout info into a new tag-9 holder. The bounds and item
     * methods below cast value to ListLayoutInfo, so they are meant to be called on such a
     * snapshot.
     */
    fun snapshotLayoutInfo(): ValueHolder {
        val layoutInfo = (value as LazyListStateHolder).currentLayoutInfo()
        return ValueHolder(layoutInfo, 9)
    }

    /**
     * viewportSize packs two 32-bit ints into one Long. Vertical lists use the low half and
     * horizontal lists the high half. For example, a packed size of (1080 shl 32) or 1920 with
     * before 100 and after 50 on a vertical list gives the range 100..1870.
     */
    fun calculateBounds(viewport: ContentPadding): VisibleRange {
        val layoutInfo = value as ListLayoutInfo
        val before = viewport.before
        val after = viewport.after
        return when (getOrientation()) {
            Orientation.Vertical -> {
                (layoutInfo.viewportSize() and 4294967295L).toInt()
            }

            Orientation.Horizontal -> {
                (layoutInfo.viewportSize() shr 32).toInt()
            }
        }.let {
            VisibleRange(
                before,
                it - after
            )
        }
    }

    fun getOrientation(): Orientation {
        return (value as ListLayoutInfo).orientation
    }

    /**
     * Builds a new list on every call, pairing each visible item with the list's orientation.
     */
    fun buildItemList(): ArrayList<LayoutItem> {
        return (value as ListLayoutInfo).visibleItems.map { item ->
            LayoutItem(item as ListItemInfo, getOrientation())
        } as ArrayList<LayoutItem>
    }

    /**
     * Returns the items that lie completely inside the range given by [padding].
     */
    fun fullyVisibleItems(padding: ContentPadding): ArrayList<LayoutItem> {
        // An item is kept only when both of its ends fall inside the bounds. With bounds
        // 100..1870, a vertical item at offset 1800 with size 100 ends at 1900 and is dropped, and
        // an item at offset 100 with size 1770 is kept.
        val bounds = calculateBounds(padding)
        val start = bounds.start
        val end = bounds.end
        return when (getOrientation()) {
            // Item offset and size use the same packing as the viewport. toInt on the masked low
            // half keeps its sign, so an item scrolled above the top, such as one at offset -20,
            // fails the start check.
            Orientation.Vertical -> buildItemList().filterTo(ArrayList()) { item ->
                (item.offset() and 0xffffffffL).toInt() >= start &&
                    (item.offset() and 0xffffffffL).toInt() + (item.size() and 0xffffffffL).toInt() <= end
            }

            Orientation.Horizontal -> buildItemList().filterTo(ArrayList()) { item ->
                (item.offset() shr 32).toInt() >= start &&
                    (item.offset() shr 32).toInt() + (item.size() shr 32).toInt() <= end
            }
        }
    }

    /**
     * Creates a new AppComponent on each call from the App held in value. Any builder part that is
     * still null gets a default instance, and the application-context module is checked for null
     * twice before use.
     */
    override fun get(): Any {
        val builder = WifiPermissionCheckBuilder(0)
        builder.alertDialogBuilderList = Preconditions.checkNotNull(ApplicationContextModule(value as App))
        if (builder.wifiPermissionChecks == null) {
            builder.wifiPermissionChecks = WifiPermissionChecks()
        }
        Preconditions.checkBuilderRequirement(
            builder.alertDialogBuilderList,
            ApplicationContextModule::class.java,
        )
        if (builder.buildConfigWrapper == null) {
            builder.buildConfigWrapper = BuildConfigWrapper()
        }
        return AppComponent(builder.wifiPermissionChecks, builder.alertDialogBuilderList, builder.buildConfigWrapper)
    }

    /**
     * Reads the store's state once when called, then passes a ValueStoreFlow over that state,
     * together with the caller's continuation, to FlowOperators.first. The result is whatever that
     * call returns.
     */
    override fun collectData(continuation: Continuation): Any? {
        val state = (value as ValueStore).state
        return FlowOperators.first(ValueStoreFlow(state), continuation)
    }

    override fun b() {
    }

    override fun onAttach(videoSize: VideoSize) {
    }

    /**
     * Maps a key event to an editing command or null. A tag-20 holder decides alone. Any other tag
     * checks modifier combinations first and then hands unmatched events to the ValueHolder
     * wrapped in value, so holders can be chained.
     */
    override fun resolveKeyCommand(event: KeyEvent): KeyCommand? {
        when (tag) {
            // In this form value is a predicate deciding whether the event counts as the command
            // chord. Ctrl+Z gives UNDO when the predicate accepts it, and Ctrl+Shift+Z gives REDO.
            20 -> {
                val isCommandKey = value as KeyEventPredicate
                val booleanValue = isCommandKey.invoke(KeyInputEvent(event)) as Boolean
                var command: KeyCommand? = null
                // Once this branch is taken, a chord key other than Z with Shift held returns
                // null, because the later branches are skipped.
                if (booleanValue && event.isShiftPressed) {
                    val key = KeyFactory.fromKeyCode(event.keyCode)
                    if (KeyValues.same(key, KeyBindings.keyZ)) {
                        command = KeyCommand.REDO
                    }
                } else if (isCommandKey.invoke(KeyInputEvent(event)) as Boolean) {
                    val key = KeyEventKeys.keyOf(event)
                    command = when {
                        // Insert maps to COPY under the chord, but to PASTE when only Shift is
                        // held.
                        KeyValues.same(key, KeyBindings.keyC) -> KeyCommand.COPY
                        KeyValues.same(key, KeyBindings.insert) -> KeyCommand.COPY
                        KeyValues.same(key, KeyBindings.keyV) -> KeyCommand.PASTE
                        KeyValues.same(key, KeyBindings.keyX) -> KeyCommand.CUT
                        KeyValues.same(key, KeyBindings.keyA) -> KeyCommand.SELECT_ALL
                        KeyValues.same(key, KeyBindings.keyY) -> KeyCommand.REDO
                        KeyValues.same(key, KeyBindings.keyZ) -> KeyCommand.UNDO
                        else -> null
                    }
                } else if (!event.isCtrlPressed) {
                    if (event.isShiftPressed) {
                        val key = KeyFactory.fromKeyCode(event.keyCode)
                        command = when {
                            KeyValues.same(key, KeyBindings.directionLeft) -> KeyCommand.SELECT_LEFT_CHAR
                            KeyValues.same(key, KeyBindings.directionRight) -> KeyCommand.SELECT_RIGHT_CHAR
                            KeyValues.same(key, KeyBindings.directionUp) -> KeyCommand.SELECT_UP
                            KeyValues.same(key, KeyBindings.directionDown) -> KeyCommand.SELECT_DOWN
                            KeyValues.same(key, KeyBindings.pageUp) -> KeyCommand.SELECT_PAGE_UP
                            KeyValues.same(key, KeyBindings.pageDown) -> KeyCommand.SELECT_PAGE_DOWN
                            KeyValues.same(key, KeyBindings.moveHome) -> KeyCommand.SELECT_LINE_START
                            KeyValues.same(key, KeyBindings.moveEnd) -> KeyCommand.SELECT_LINE_END
                            KeyValues.same(key, KeyBindings.insert) -> KeyCommand.PASTE
                            else -> null
                        }
                    } else {
                        val key = KeyFactory.fromKeyCode(event.keyCode)
                        command = when {
                            KeyValues.same(key, KeyBindings.directionLeft) -> KeyCommand.LEFT_CHAR
                            KeyValues.same(key, KeyBindings.directionRight) -> KeyCommand.RIGHT_CHAR
                            KeyValues.same(key, KeyBindings.directionUp) -> KeyCommand.UP
                            KeyValues.same(key, KeyBindings.directionDown) -> KeyCommand.DOWN
                            KeyValues.same(key, KeyBindings.directionCenter) -> KeyCommand.CENTER
                            KeyValues.same(key, KeyBindings.pageUp) -> KeyCommand.PAGE_UP
                            KeyValues.same(key, KeyBindings.pageDown) -> KeyCommand.PAGE_DOWN
                            KeyValues.same(key, KeyBindings.moveHome) -> KeyCommand.LINE_START
                            KeyValues.same(key, KeyBindings.moveEnd) -> KeyCommand.LINE_END
                            KeyValues.same(key, KeyBindings.enter) -> KeyCommand.NEW_LINE
                            KeyValues.same(key, KeyBindings.numPadEnter) -> KeyCommand.NEW_LINE
                            KeyValues.same(key, KeyBindings.backspace) -> KeyCommand.DELETE_PREV_CHAR
                            KeyValues.same(key, KeyBindings.delete) -> KeyCommand.DELETE_NEXT_CHAR
                            KeyValues.same(key, KeyBindings.paste) -> KeyCommand.PASTE
                            KeyValues.same(key, KeyBindings.cut) -> KeyCommand.CUT
                            KeyValues.same(key, KeyBindings.copy) -> KeyCommand.COPY
                            KeyValues.same(key, KeyBindings.tab) -> KeyCommand.TAB
                            else -> null
                        }
                    }
                }
                return command
            }

            else -> {
                // Shift+Ctrl is tested before Ctrl alone, so the Ctrl-only branch never sees
                // Shift. Alt is consulted only when neither Shift nor Ctrl is pressed.
                val shiftPressed = event.isShiftPressed
                var command: KeyCommand? = null
                if (shiftPressed && event.isCtrlPressed) {
                    val key = KeyFactory.fromKeyCode(event.keyCode)
                    command = when {
                        KeyValues.same(key, KeyBindings.directionLeft) -> KeyCommand.SELECT_LEFT_WORD
                        KeyValues.same(key, KeyBindings.directionRight) -> KeyCommand.SELECT_RIGHT_WORD
                        KeyValues.same(key, KeyBindings.directionUp) -> KeyCommand.SELECT_PREV_PARAGRAPH
                        KeyValues.same(key, KeyBindings.directionDown) -> KeyCommand.SELECT_NEXT_PARAGRAPH
                        else -> null
                    }
                } else if (event.isCtrlPressed) {
                    val key = KeyFactory.fromKeyCode(event.keyCode)
                    command = when {
                        KeyValues.same(key, KeyBindings.directionLeft) -> KeyCommand.LEFT_WORD
                        KeyValues.same(key, KeyBindings.directionRight) -> KeyCommand.RIGHT_WORD
                        KeyValues.same(key, KeyBindings.directionUp) -> KeyCommand.PREV_PARAGRAPH
                        KeyValues.same(key, KeyBindings.directionDown) -> KeyCommand.NEXT_PARAGRAPH
                        // Ctrl+H deletes the previous character, the same as a plain backspace in
                        // the tag-20 mapping.
                        KeyValues.same(key, KeyBindings.keyH) -> KeyCommand.DELETE_PREV_CHAR
                        KeyValues.same(key, KeyBindings.delete) -> KeyCommand.DELETE_NEXT_WORD
                        KeyValues.same(key, KeyBindings.backspace) -> KeyCommand.DELETE_PREV_WORD
                        KeyValues.same(key, KeyBindings.backslash) -> KeyCommand.DESELECT
                        else -> null
                    }
                } else if (event.isShiftPressed) {
                    // Shift covers only Home and End here. Shift+Left, for example, falls through
                    // to the wrapped holder, which as a tag-20 holder returns SELECT_LEFT_CHAR.
                    val key = KeyFactory.fromKeyCode(event.keyCode)
                    command = when {
                        KeyValues.same(key, KeyBindings.moveHome) -> KeyCommand.SELECT_LINE_START
                        KeyValues.same(key, KeyBindings.moveEnd) -> KeyCommand.SELECT_LINE_END
                        else -> null
                    }
                } else if (event.isAltPressed) {
                    val key = KeyFactory.fromKeyCode(event.keyCode)
                    command = when {
                        KeyValues.same(key, KeyBindings.backspace) -> KeyCommand.DELETE_FROM_LINE_START
                        KeyValues.same(key, KeyBindings.delete) -> KeyCommand.DELETE_TO_LINE_END
                        else -> null
                    }
                }
                // Fall back to the wrapped mapping when no command matched here.
                return command ?: (value as ValueHolder).resolveKeyCommand(event)
            }
        }
    }

    /**
     * The dialog's listener is expected to be a ValueHolder around an AttachmentsPickerDialog,
     * which receives the confirmed config.
     */
    override fun onConfirm(pollConfig: PollConfig) {
        (value as CreatePollDialog).listener?.let {
            (it as ValueHolder).sendPollConfig(pollConfig)
        }
    }

    /**
     * Dismissing sends null, which closes the picker without passing anything to the composer.
     */
    override fun onDismiss() {
        (value as CreatePollDialog).listener?.let {
            (it as ValueHolder).sendPollConfig(null)
        }
    }

    /**
     * The config reaches composerView.y only when both the config and pollHandler are non-null.
     */
    fun sendPollConfig(pollConfig: PollConfig?) {
        (value as AttachmentsPickerDialog).apply {
            pollConfig?.let { config ->
                pollHandler?.let { handler ->
                    handler.composerView.y.invoke(config)
                }
            }
            // Runs for both a null and a non-null config, so the picker always closes.
            dismiss()
        }
    }

    fun onMessageAction(message: Message, type: MessageAction) {
        (value as MessageListView).S0.i(message, type)
    }

    /**
     * With nothing selected, the ImageButton is disabled and every unchecked option is enabled.
     * Once at least one attachment is selected, the button is enabled and every unchecked option
     * is disabled.
     */
    fun updateAttachments(attachments: List<*>) {
        (value as AttachmentsPickerDialog).run {
            selectedAttachments = attachments
            val nothingSelected = attachments.isEmpty()
            (binding!!.c as ImageButton).isEnabled = !nothingSelected
            val container = binding!!.d as LinearLayout
            val iterator = ViewChildren(container).iterator() as ViewChildIterator
            while (iterator.hasNext()) {
                val child = iterator.next() as View
                // Checked options are never touched, so a selected option keeps its enabled state.
                if (child is CheckedTextView && !child.isChecked) {
                    child.isEnabled = nothingSelected
                }
            }
        }
    }

    /**
     * Passes the selected attachments to the submit listener and dismisses the dialog.
     */
    fun submitAttachments() {
        (value as AttachmentsPickerDialog).apply {
            // With no submit listener the dialog is still dismissed.
            submitListener?.onSubmit(selectedAttachments)
            dismiss()
        }
    }

    /**
     * A ProjectConfigEvent may start a background config update. Every event, of any type, then
     * notifies the start listener if one is set.
     */
    fun onOptimizelyEvent(event: OptimizelyEvent) {
        val startup = value as OptimizelyStartup
        if (event is ProjectConfigEvent) {
            val client = startup.client
            // The project config is used only when the client's Optimizely instance exists and
            // reports isValid. Otherwise a warning is logged and no update thread starts.
            val optimizely = client.optimizely as Optimizely?
            val projectConfig: ProjectConfig?
            if (optimizely != null && optimizely.isValid) {
                projectConfig = optimizely.projectConfig
            } else {
                (client.logger as Logger).warn("Optimizely is not initialized, could not get project config")
                projectConfig = null
            }

            if (projectConfig != null) {
                // The update runs on a new thread, so it may finish before or after the listener
                // notification below.
                Thread(
                    ConfigUpdateTask(
                        startup,
                        projectConfig,
                        event,
                        4
                    )
                ).start()
            }
        }

        val listener = startup.startListener
        val logger = startup.logger
        if (listener != null) {
            logger.info("Sending Optimizely instance to listener")
            startup.notifyStartListener()
            return
        }
        logger.info("No listener to send Optimizely to")
    }

    override fun onDataUpdated(s: String) {
        (value as OptimizelyClientHolder).onDataUpdated(s)
    }

    /**
     * Calls the stored no-argument constructor on every invocation, so each call returns a new
     * instance. Every failure is rethrown as a RuntimeException that names the constructor.
     */
    override fun u(): Any {
        (value as Constructor<*>).let {
            try {
                return it.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(it) + "' with no args", e)
            } catch (e: InvocationTargetException) {
                // The cause is attached instead of the wrapper, so the exception thrown by the
                // constructor body itself is the one shown.
                throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(it) + "' with no args", e.cause)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(
                    "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e
                )
            }
        }
    }

    /**
     * Compares every visited class id with SpecialAnnotationIds.marker. A match sets the a flag on
     * the held object to true, and nothing here ever resets it.
     */
    override fun m(
        classId: kotlin.reflect.jvm.internal.impl.name.b_2,
        source: SourceElementInfo
    ): kotlin.reflect.jvm.internal.impl.load.kotlin.d0_2? {
        if (classId == SpecialAnnotationIds.marker) {
            (value as kotlin.jvm.internal.i0_2).a = true
        }
        // Returns null for every class id, including the marker.
        return null
    }

    fun writeBytesField(fieldNumber: Int, bytes: com.google.protobuf.h_2) {
        (value as com.google.protobuf.r).l(fieldNumber, bytes)
    }

    /**
     * The wire type 2 passed first matches protobuf's length-delimited encoding. The length from
     * messageLite.e(schema) is passed to x before the schema writes the body through this holder.
     */
    fun writeMessageField(fieldNumber: Int, message: Any, schema: m1_2<Any>) {
        val messageLite = message as com.google.protobuf.a_2
        (value as com.google.protobuf.r).let {
            it.v(fieldNumber, 2)
            it.x(messageLite.e(schema))
            schema.f(messageLite, this)
        }
    }

    /**
     * The values 3 and 4 passed around the body match protobuf's start-group and end-group wire
     * types. A group carries no length prefix, which is why no size is computed here.
     */
    fun writeGroupField(fieldNumber: Int, message: Any, schema: m1_2<Any>) {
        val messageLite = message as com.google.protobuf.a_2
        (value as com.google.protobuf.r).let {
            it.v(fieldNumber, 3)
            schema.f(messageLite, this)
            it.v(fieldNumber, 4)
        }
    }

    /**
     * Applies one unsigned-integer element to the extractor by element id. Ids not listed are
     * ignored. Any case that touches currentTrack first calls assertInTrackEntry with the same id.
     */
    @Throws(ParserException::class)
    fun setEbmlElementValue(i: Int, l: Long) {
        val extractor = value as MkvExtractor
        when (i) {
            // The encoding and format checks accept only one value each, or 1 to 2 for
            // DocTypeReadVersion, and throw ParserException for anything else.
            20529 -> {
                if (l != 0L) {
                    throw ParserException.create(
                        null,
                        "ContentEncodingOrder $l not supported"
                    )
                }
            }

            20530 -> {
                if (l != 1L) {
                    throw ParserException.create(
                        null,
                        "ContentEncodingScope $l not supported"
                    )
                }
            }

            131 -> {
                extractor.assertInTrackEntry(i)
                extractor.currentTrack.type = l.toInt()
            }

            136 -> {
                extractor.assertInTrackEntry(i)
                extractor.currentTrack.isDefault = l == 1L
            }

            // Durations and timecodes are stored after scaleTimecodeToUs, while the timecode scale
            // itself is stored raw further down.
            155 -> extractor.blockDurationUs = extractor.scaleTimecodeToUs(l)

            159 -> {
                extractor.assertInTrackEntry(i)
                extractor.currentTrack.channelCount = l.toInt()
            }

            176 -> {
                extractor.assertInTrackEntry(i)
                extractor.currentTrack.width = l.toInt()
            }

            179 -> {
                extractor.assertInCues(i)
                // Cue times are appended in arrival order, one per element seen while in cues.
                extractor.cueTimesUs.add(extractor.scaleTimecodeToUs(l))
            }

            186 -> {
                extractor.assertInTrackEntry(i)
                extractor.currentTrack.height = l.toInt()
            }

            215 -> {
                extractor.assertInTrackEntry(i)
                extractor.currentTrack.number = l.toInt()
            }

            231 -> extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(l)

            238 -> extractor.blockAdditionalId = l.toInt()

            // Only the first cluster position for a cue point is added, because the flag set here
            // skips later ones until something else clears it.
            241 -> {
                if (!extractor.seenClusterPositionForCuePoint) {
                    extractor.assertInCues(i)
                    extractor.cueClusterPositions.add(l)
                    extractor.seenClusterPositionForCuePoint = true
                }
            }

            251 -> extractor.blockHasReferenceBlock = true

            16871 -> {
                extractor.assertInTrackEntry(i)
                extractor.currentTrack.blockAddIdType = l.toInt()
            }

            16980 -> {
                if (l != 3L) {
                    throw ParserException.create(
                        null,
                        "ContentCompAlgo $l not supported"
                    )
                }
            }

            17029 -> {
                if (l < 1L || l > 2L) {
                    throw ParserException.create(
                        null,
                        "DocTypeReadVersion $l not supported"
                    )
                }
            }

            17143 -> {
                if (l != 1L) {
                    throw ParserException.create(
                        null,
                        "EBMLReadVersion $l not supported"
                    )
                }
            }

            18401 -> {
                if (l != 5L) {
                    throw ParserException.create(
                        null,
                        "ContentEncAlgo $l not supported"
                    )
                }
            }

            18408 -> {
                if (l != 1L) {
                    throw ParserException.create(
                        null,
                        "AESSettingsCipherMode $l not supported"
                    )
                }
            }

            // Seek positions become absolute by adding the segment content start. For example,
            // 4096 with a content position of 52 gives 4148.
            21420 -> extractor.seekEntryPosition = l + extractor.segmentContentPosition

            // Maps 0, 1, 3 and 15 to 0, 2, 1 and 3. Any other value leaves the track's previous
            // stereo mode unchanged.
            21432 -> {
                val stereoMode = l.toInt()
                extractor.assertInTrackEntry(i)
                when (stereoMode) {
                    0 -> extractor.currentTrack.stereoMode = 0
                    1 -> extractor.currentTrack.stereoMode = 2
                    3 -> extractor.currentTrack.stereoMode = 1
                    15 -> extractor.currentTrack.stereoMode = 3
                }
            }

            21680 -> {
                extractor.assertInTrackEntry(i)
                extractor.currentTrack.displayWidth = l.toInt()
            }

            21682 -> {
                extractor.assertInTrackEntry(i)
                extractor.currentTrack.displayUnit = l.toInt()
            }

            21690 -> {
                extractor.assertInTrackEntry(i)
                extractor.currentTrack.displayHeight = l.toInt()
            }

            21930 -> {
                extractor.assertInTrackEntry(i)
                extractor.currentTrack.isForced = l == 1L
            }

            // A bits-per-channel value marks the track as having color info.
            21938 -> {
                extractor.assertInTrackEntry(i)
                val track = extractor.currentTrack
                track.hasColorInfo = true
                track.bitsPerChannel = l.toInt()
            }

            21998 -> {
                extractor.assertInTrackEntry(i)
                extractor.currentTrack.maxBlockAdditionId = l.toInt()
            }

            22186 -> {
                extractor.assertInTrackEntry(i)
                extractor.currentTrack.codecDelayNs = l
            }

            22203 -> {
                extractor.assertInTrackEntry(i)
                extractor.currentTrack.seekPreRollNs = l
            }

            25188 -> {
                extractor.assertInTrackEntry(i)
                extractor.currentTrack.audioBitDepth = l.toInt()
            }

            30114 -> extractor.discardPadding = l

            // Values 0 to 3 are copied as they are, and others are ignored.
            30321 -> {
                extractor.assertInTrackEntry(i)
                when (l.toInt()) {
                    0 -> extractor.currentTrack.projectionType = 0
                    1 -> extractor.currentTrack.projectionType = 1
                    2 -> extractor.currentTrack.projectionType = 2
                    3 -> extractor.currentTrack.projectionType = 3
                }
            }

            2352003 -> {
                extractor.assertInTrackEntry(i)
                extractor.currentTrack.defaultSampleDurationNs = l.toInt()
            }

            2807729 -> extractor.timecodeScale = l

            // Swaps 1 and 2 into the track's color range. Other values are ignored.
            21945 -> {
                extractor.assertInTrackEntry(i)
                when (l.toInt()) {
                    1 -> extractor.currentTrack.colorRange = 2
                    2 -> extractor.currentTrack.colorRange = 1
                }
            }

            // A result of -1 from ColorCodes keeps the earlier transfer value. Unlike color space,
            // this case does not set hasColorInfo.
            21946 -> {
                extractor.assertInTrackEntry(i)
                val transfer: Int = ColorCodes.toColorTransfer(l.toInt())
                if (transfer != -1) {
                    extractor.currentTrack.colorTransfer = transfer
                }
            }

            // hasColorInfo is set even when the color space value has no mapping.
            21947 -> {
                extractor.assertInTrackEntry(i)
                extractor.currentTrack.hasColorInfo = true
                val colorSpace: Int = ColorCodes.toColorSpace(l.toInt())
                if (colorSpace != -1) {
                    extractor.currentTrack.colorSpace = colorSpace
                }
            }

            21948 -> {
                extractor.assertInTrackEntry(i)
                extractor.currentTrack.maxContentLuminance = l.toInt()
            }

            21949 -> {
                extractor.assertInTrackEntry(i)
                extractor.currentTrack.maxFrameAverageLuminance = l.toInt()
            }
        }
    }

    /**
     * Reads a binary element of the given size from input. For ids 161 and 163 it works through a
     * block in stages kept in blockState (0 before the track number, 1 before the header, 2 after
     * the header), and a stage already recorded there is skipped when the method runs again.
     */
    @Throws(
        IOException::class,
        ParserException::class)
    fun readBlockElement(i: Int, size: Int, input: ExtractorInput) {
        val extractor = value as MkvExtractor
        // blockDurationUs is reset to this value at the start of each block, so a duration from an
        // earlier block does not carry over.
        val NO_SAMPLE_TIMESTAMP: Long = -9223372036854775807L

        val varintReader = extractor.varintReader
        val tracks = extractor.tracks
        val seekIdScratch = extractor.seekEntryIdBytes
        val scratch = extractor.scratch

        // Any id without a case below throws ParserException.
        when (i) {
            161, 163 -> {
                if (extractor.blockState == 0) {
                    val trackNumber =
                        varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                    extractor.blockTrackNumber = trackNumber
                    extractor.blockTrackNumberLength = varintReader.lastLength
                    extractor.blockDurationUs = NO_SAMPLE_TIMESTAMP
                    extractor.blockState = 1
                    scratch.reset(0)
                }
                // A block for an unknown track number skips the rest of its bytes, which is size
                // minus the track-number length already read, and returns to stage 0.
                val track = tracks[extractor.blockTrackNumber] as MkvExtractor.Track?
                if (track == null) {
                    input.skipFully(size - extractor.blockTrackNumberLength)
                    extractor.blockState = 0
                    return
                }
                track.output!!
                if (extractor.blockState == 1) {
                    extractor.readScratch(input, 3)
                    // Bits 1 and 2 of the flags byte select the lacing. readScratch is called with
                    // growing totals, and scratch.data is indexed by absolute position, so byte k
                    // is read only after readScratch(input, k + 1).
                    val lacing = (scratch.data[2].toInt() and 0x6) shr 1
                    // Without lacing the single sample holds everything after the track number and
                    // the three header bytes. For example, size 1000 with a one-byte track number
                    // gives 996.
                    if (lacing == 0) {
                        extractor.blockSampleCount = 1
                        val current = extractor.blockSampleSizes
                        // The size array is reused when large enough. Otherwise it grows to at
                        // least double its old length, so it only ever gets longer.
                        val sizes = if (current == null) {
                            IntArray(1)
                        } else if (current.size < 1) {
                            IntArray(Math.max(current.size * 2, 1))
                        } else {
                            current
                        }
                        extractor.blockSampleSizes = sizes
                        sizes[0] = size - extractor.blockTrackNumberLength - 3
                    } else {
                        extractor.readScratch(input, 4)
                        // The count byte stores the number of samples minus one. For example, 0x04
                        // means 5 samples.
                        val sampleCount = (scratch.data[3].toInt() and 0xFF) + 1
                        extractor.blockSampleCount = sampleCount
                        val current = extractor.blockSampleSizes
                        val sizes = if (current == null) {
                            IntArray(sampleCount)
                        } else if (current.size < sampleCount) {
                            IntArray(Math.max(current.size * 2, sampleCount))
                        } else {
                            current
                        }
                        extractor.blockSampleSizes = sizes
                        if (lacing == 2) {
                            // All samples have the same size.
                            val frameSize =
                                (size - extractor.blockTrackNumberLength - 4) / extractor.blockSampleCount
                            Arrays.fill(
                                sizes,
                                0, extractor.blockSampleCount, frameSize
                            )
                        } else if (lacing == 1) {
                            // Each size is a run of 0xFF bytes ended by a smaller byte.
                            var extraSize = 0
                            // totalSamples is the header length read so far, starting after the
                            // four fixed bytes. For example, bytes 0xFF then 0x2D give one sample
                            // of 255 + 45 = 300.
                            var totalSamples = 4
                            for (sampleIndex in 0 until extractor.blockSampleCount - 1) {
                                extractor.blockSampleSizes!![sampleIndex] = 0
                                var headerBytesRead = totalSamples
                                while (true) {
                                    headerBytesRead = totalSamples + 1
                                    extractor.readScratch(input, headerBytesRead)
                                    val frameSizeIncrement =
                                        (scratch.data[totalSamples].toInt() and 0xFF)
                                    extractor.blockSampleSizes!![sampleIndex] += frameSizeIncrement
                                    if (frameSizeIncrement != 0xFF) {
                                        break
                                    } else {
                                        totalSamples = headerBytesRead
                                    }
                                }
                                extraSize += extractor.blockSampleSizes!![sampleIndex]
                                totalSamples = headerBytesRead
                            }
                            // The last sample gets whatever is left after the track number, the
                            // header and the sizes of all earlier samples.
                            extractor.blockSampleSizes!![extractor.blockSampleCount - 1] =
                                size - extractor.blockTrackNumberLength - totalSamples -
                                        extraSize
                        } else if (lacing == 3) {
                            // Sizes are varints; all but the first are signed differences to the previous size.
                            var extraSize = 0
                            // The leading 1 bit of the first byte gives the varint length and is
                            // masked off the value. For example, 0x41 0x2C decodes as a two-byte
                            // varint to 300.
                            var totalSamples = 4
                            var sampleIndex = 0
                            while (sampleIndex < extractor.blockSampleCount - 1) {
                                extractor.blockSampleSizes!![sampleIndex] = 0
                                var byteIndex = totalSamples + 1
                                extractor.readScratch(input, byteIndex)
                                // A zero first byte has no length marker, so the block is
                                // rejected.
                                if (scratch.data[totalSamples].toInt() == 0) {
                                    throw ParserException.create(
                                        null,
                                        "No valid varint length mask found"
                                    )
                                }
                                var unreadBytes = 0
                                var headerEnd = byteIndex
                                var frameSizeIncrement = 0L
                                while (unreadBytes < 8) {
                                    val candidateBitMask = 1 shl (7 - unreadBytes)
                                    if ((scratch.data[totalSamples].toInt() and candidateBitMask) == 0) {
                                        unreadBytes++
                                        continue
                                    }
                                    headerEnd = byteIndex + unreadBytes
                                    extractor.readScratch(input, headerEnd)
                                    frameSizeIncrement =
                                        (scratch.data[totalSamples].toInt() and 0xFF and candidateBitMask.inv()).toLong()
                                    while (byteIndex < headerEnd) {
                                        frameSizeIncrement = (frameSizeIncrement shl 8) or
                                            (scratch.data[byteIndex].toLong() and 0xFF)
                                        byteIndex++
                                    }
                                    if (sampleIndex > 0) {
                                        // Later sizes are stored as signed differences from the
                                        // previous size. For example, one-byte 0x9F gives 31,
                                        // minus 63 is -32, so after a 300-byte sample the next is
                                        // 268.
                                        frameSizeIncrement -= (1L shl (unreadBytes * 7 + 6)) - 1L
                                    }
                                    break
                                }
                                // Values outside the Int range throw rather than wrapping into a
                                // wrong sample size.
                                if (frameSizeIncrement < Int.MIN_VALUE || frameSizeIncrement > Int.MAX_VALUE) {
                                    throw ParserException.create(
                                        null,
                                        "EBML lacing sample size out of range."
                                    )
                                }
                                var frameSizeAdjustment = frameSizeIncrement.toInt()
                                val sampleSizes = extractor.blockSampleSizes!!
                                if (sampleIndex != 0) {
                                    frameSizeAdjustment += sampleSizes[sampleIndex - 1]
                                }
                                sampleSizes[sampleIndex] = frameSizeAdjustment
                                extraSize += frameSizeAdjustment
                                sampleIndex++
                                totalSamples = headerEnd
                            }
                            extractor.blockSampleSizes!![extractor.blockSampleCount - 1] =
                                size - extractor.blockTrackNumberLength - totalSamples - extraSize
                        } else {
                            throw ParserException.create(
                                null,
                                "Unexpected lacing value: $lacing"
                            )
                        }
                    }
                    // The first byte is sign-extended, so a timecode can be negative. For example,
                    // bytes 0xFF 0xF6 give -10 before scaling and adding the cluster time.
                    val timecode =
                        (scratch.data[0].toInt() shl 8) or
                                (scratch.data[1].toInt() and 0xFF)
                    val clusterTimecodeUs = extractor.clusterTimecodeUs
                    extractor.blockTimeUs = extractor.scaleTimecodeToUs(timecode.toLong()) + clusterTimecodeUs
                    // Every block on a track whose type is 2 counts as a keyframe. Otherwise only
                    // element 163 can be one, and only with bit 0x80 of the flags byte set.
                    val isKeyframe = track.type == 2 || (i == 163
                            && (scratch.data[2].toInt() and 0x80) == 128)
                    extractor.blockFlags = if (isKeyframe) 1 else 0

                    extractor.blockState = 2
                    extractor.blockSampleIndex = 0
                }
                // For element 163 each sample is written and committed at once, and the block then
                // goes back to stage 0.
                if (i == 163) {
                    while (extractor.blockSampleIndex < extractor.blockSampleCount) {
                        val sampleSize =
                            extractor.writeSampleData(input, track, extractor.blockSampleSizes!![extractor.blockSampleIndex], false)
                        // Samples after the first are spaced by the default duration converted
                        // from ns to µs. For example, index 2 with 20,000,000 ns is placed 40,000
                        // µs after blockTimeUs.
                        extractor.commitSampleToOutput(
                            track,
                            extractor.blockSampleIndex * track.defaultSampleDurationNs / 1000 + extractor.blockTimeUs,
                            extractor.blockFlags,
                            sampleSize,
                            0
                        )
                        extractor.blockSampleIndex++
                    }
                    extractor.blockState = 0
                } else {
                    // Element 161 only writes the data and keeps the returned sizes. The block
                    // stays in stage 2 and nothing is committed here.
                    while (extractor.blockSampleIndex < extractor.blockSampleCount) {
                        val sampleSizes = extractor.blockSampleSizes!!
                        sampleSizes[extractor.blockSampleIndex] =
                            extractor.writeSampleData(input, track, sampleSizes[extractor.blockSampleIndex], true)
                        extractor.blockSampleIndex++
                    }
                }
            }

            165 -> {
                // Extra block data is read only while a block is in stage 2. Only additional id 4
                // on a V_VP9 track is kept, and everything else is skipped.
                if (extractor.blockState == 2) {
                    val track = tracks[extractor.blockTrackNumber] as MkvExtractor.Track
                    val additionalId = extractor.blockAdditionalId
                    val output = extractor.blockAdditionalData
                    if (additionalId == 4 && "V_VP9" == track.codecId) {
                        output.reset(size)
                        input.readFully(output.data, 0, size)
                    } else {
                        input.skipFully(size)
                    }
                }
            }

            16877 -> {
                extractor.assertInTrackEntry(i)
                val track = extractor.currentTrack
                when (track.blockAddIdType) {
                    // Only these two block-add id types store their bytes as Dolby Vision config.
                    // Other types are skipped without being read.
                    1685485123, 1685480259 -> {
                        val configBytes = ByteArray(size)
                        track.dolbyVisionConfigBytes = configBytes
                        input.readFully(configBytes, 0, size)
                    }

                    else -> input.skipFully(size)
                }
            }

            16981 -> {
                extractor.assertInTrackEntry(i)
                val strippedBytes = ByteArray(size)
                extractor.currentTrack.sampleStrippedBytes = strippedBytes
                input.readFully(strippedBytes, 0, size)
            }

            18402 -> {
                // The key id is read before the track-entry check, so the input has already
                // advanced if that check fails.
                val keyId = ByteArray(size)
                input.readFully(keyId, 0, size)
                extractor.assertInTrackEntry(i)
                extractor.currentTrack.cryptoData = CryptoData(1, keyId, 0, 0)
            }

            21419 -> {
                // The id is right-aligned into a zeroed four-byte buffer and read as one unsigned
                // int. For example, the two bytes 0x12 0x34 become 0x00001234.
                Arrays.fill(seekIdScratch.data, 0.toByte())
                input.readFully(seekIdScratch.data, 4 - size, size)
                seekIdScratch.setPosition(0)
                extractor.seekEntryId = seekIdScratch.readUnsignedInt().toInt()
            }

            25506 -> {
                extractor.assertInTrackEntry(i)
                val codecPrivate = ByteArray(size)
                extractor.currentTrack.codecPrivate = codecPrivate
                input.readFully(codecPrivate, 0, size)
            }

            30322 -> {
                extractor.assertInTrackEntry(i)
                val projectionData = ByteArray(size)
                extractor.currentTrack.projectionData = projectionData
                input.readFully(projectionData, 0, size)
            }

            else -> throw ParserException.create(null, "Unexpected id: $i")
        }
    }

    /**
     * Runs only when a display surface exists. The first-frame task is posted with the current
     * elapsed time only if the event dispatcher has a handler.
     */
    override fun onSurfaceRedraw() {
        val renderer = value as VideoRenderer
        val surface = renderer.displaySurface
        if (surface != null) {
            val eventDispatcher = renderer.eventDispatcher
            val handler = eventDispatcher.handler
            if (handler != null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                handler.post(FirstFrameRenderedTask(0, elapsedRealtime, eventDispatcher, surface))
            }
            // The first-frame flag is set even when no handler was there to post the task.
            renderer.firstFrameReported = true
        }
    }

    /**
     * Updates the dropped-buffer counters with (0, 1) only while a display surface is set.
     */
    override fun onSurfaceClear() {
        (value as VideoRenderer).let {
            if (it.displaySurface != null) {
                it.updateDroppedBufferCounters(0, 1)
            }
        }
    }

    /**
     * Runs only when behavior.w(child) accepts the child. The child is then moved a full width
     * off-screen, made transparent and passed to the b callback, and true is returned.
     */
    override fun dismissBehaviorSwipe(child: View): Boolean {
        val behavior = value as SwipeDismissBehavior<*>
        if (behavior.w(child)) {
            val isRtl = child.layoutDirection == 1
            val direction = behavior.e
            // layoutDirection 1 is right-to-left. An e value of 0 under RTL, or 1 under LTR, moves
            // the child left by its width, and every other combination moves it right.
            val targetX =
                if (direction == 0 && isRtl || direction == 1 && !isRtl) {
                    -child.width
                } else {
                    child.width
                }

            child.offsetLeftAndRight(targetX)

            child.setAlpha(0f)

            behavior.b?.let {
                it.onDismiss(child)
            }
            return true
        }
        return false
    }

    /**
     * The insets are kept only when the layout fits system windows, and null is stored otherwise.
     * The layout is redrawn and re-laid out only when the stored value changes.
     */
    override fun onApplyWindowInsets(insets: WindowInsetsCompat, view: View): WindowInsetsCompat {
        val appBarLayout = value as AppBarLayout
        val newInsets: WindowInsetsCompat? = if (appBarLayout.fitsSystemWindows) insets else null
        if (!Objects.equals(appBarLayout.g, newInsets)) {
            appBarLayout.g = newInsets
            // Drawing stays disabled unless w is set and the top inset is positive.
            appBarLayout.setWillNotDraw(!(appBarLayout.w != null && appBarLayout.getTopInset() > 0))
            appBarLayout.requestLayout()
        }
        // The insets are returned as they came in, so views further down still receive them.
        return insets
    }

    /**
     * Returns false when the config failed to load, because value is then null.
     */
    fun hasKey(key: BranchJsonKey): Boolean {
        val config = value as JSONObject?
        return config != null && config.has(key.toString())
    }

    /**
     * Returns null when the key is missing or no config was loaded. It returns false, after
     * logging, when the stored value cannot be read as a boolean.
     */
    fun getUseTestInstanceFlag(): Boolean? {
        val key = BranchJsonKey.useTestInstance
        if (!hasKey(key)) {
            return null
        }
        return try {
            ((value as JSONObject).getBoolean(key.toString()))
        } catch (e: JSONException) {
            Log.e("BranchJsonConfig", "Error parsing branch.json: ${e.message}")
            false
        }
    }

    /**
     * Only a tag-17 holder prints as ContentInfoCompat{...}, with the ContentInfo's own string
     * inside the braces. All other tags use the default Object form.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        return when (tag) {
            17 -> {
                sb.append("ContentInfoCompat").append("{").append((value as ContentInfo)).append("}")
                sb.toString()
            }

            else -> super.toString()
        }
    }
}
