/*
 * Composes the pieces of the trade review form: section headings, category, date, postcode and
 * value-of-work inputs, rating questions grouped into detailed or average sections, the
 * loaded-content list and the submission error dialog. Every function opens a restart group and
 * merges the caller's changed bits with the composer's own checks into a dirty mask. It then
 * either builds its content or, when T returns false, calls skipToGroupEnd. Local state such as
 * dropdown expansion, picker visibility, typed text and error flags lives in MutableState objects
 * remembered on first composition. Sections call SectionHeading first, then their field;
 * RatingQuestion in turn calls RatingSelector.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.c7_2
import androidx.compose.material3.k4_2
import androidx.compose.material3.n2_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.pa_2
import androidx.compose.material3.pd_2
import androidx.compose.material3.q5_2
import androidx.compose.material3.r2_2
import androidx.compose.material3.x5_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.MutableState

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import callbacks.DateSelectedCallback

import com.ralravan.consumer.R

import dimens.Dimens

import interactions.OpenPickerOnPress

import java.time.LocalDate
import java.time.ZoneOffset

import locals.FormLocals

import app.dispatch6.b1_2

import app.compat3.y2_2

import restart.DatePickerDialogRestart

import reviewcomponents.CategoryListRestart
import reviewcomponents.DateFieldTrailingContent
import reviewcomponents.SubmissionErrorRestart

import reviewfields.AverageRatingFields
import reviewfields.DetailedRatingFields
import reviewfields.ServiceCategory

import reviewui.ConnectionLostError
import reviewui.EditingReviewUi
import reviewui.ReviewLoadedUi
import reviewui.SubmittingError
import reviewui.SubmittingReviewUi
import reviewui.UnknownSubmittingError

import reviewvalidation.AverageRatingValidation
import reviewvalidation.DetailedRatingsValidation

import textfield.IgnoredValueChange

import theme.AppColorsKt
import theme.AppThemeKt
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.j
import androidx.compose.runtime.r

/**
 * The unchecked casts below turn remembered values back into function types and MutableState. Each
 * value read back must be of the type stored at that position on the first composition.
 */
@Suppress("UNCHECKED_CAST")
object ReviewTradeComponentsKt {
    /**
     * Shows a date picker dialog seeded from date and reports through onDateSelected and
     * onDismiss. Each parameter has a three-bit slot in changed and dirty: date at bits 1-3,
     * onDateSelected at 4-6 and onDismiss at 7-9. When the caller left a slot empty, the composer
     * is asked and writes 4, 32 or 256 for a new instance, or 2, 16 or 128 for the same one. The
     * confirm button, the dismiss button and the picker body are lambdas built with o1.c_2.d
     * around the picker state and colours.
     */
    @JvmStatic
    fun ExperienceDatePickerDialog(
        date: LocalDate?,
        onDateSelected: (Any?) -> Unit,
        onDismiss: () -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        // Every path, including the skip branch, reaches endRestartGroup below, so this group is
        // always closed.
        composerImpl.startRestartGroup(17965612)
        var dirty: Int
        // A mask of 6 tests whether the caller already reported date's state. Only when neither
        // bit is set does changedInstance decide, giving 4 for a new LocalDate instance and 2
        // otherwise.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changedInstance(date)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onDateSelected)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onDismiss)) 256 else 128)
        }
        // With all three arguments the same instance, dirty is 2|16|128 = 146, and 146 and 0x93 is
        // 146, so the second argument is false. A new onDateSelected makes dirty 2|32|128 = 162,
        // and 162 and 0x93 = 130, so it is true. Bit 0 of dirty is passed separately as the first
        // argument.
        if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
            // The picker works on UTC epoch millis of the start of the day.
            val pickerState = k4_2.p(
                if (date != null) date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() else null,
                ExperienceSelectableDates(), composerImpl
            )
            val containerColor = p7_2.a(composerImpl).I
            val colors = n2_2.c(containerColor, composerImpl)
            // The first argument is onDismiss, followed by the confirm content, a null, the
            // dismiss content, nulls, colors and the picker content. The last argument copies
            // onDismiss's slot down to bits 1-3: dirty shr 6 and 0xe turns 256 into 4 and 128 into
            // 2, and fixed flags are ORed in.
            r2_2.a(
                onDismiss, o1.c_2.d(-843201702, DateConfirmButtonContent(pickerState, onDateSelected, 0), composerImpl),
                null, o1.c_2.d(-237426920, SharedComponentLambda(onDismiss, 2), composerImpl),
                null, 0, colors, null, o1.c_2.d(2037346019, DatePickerContent(pickerState, colors, 0), composerImpl),
                composerImpl, ((dirty shr 6) and 0xe) or 0x6030c30
            )
        } else {
            // On this path no picker state is read or created; skipToGroupEnd leaves the dialog
            // from the previous run in place.
            composerImpl.skipToGroupEnd()
        }
        // endRestartGroup may return null. When it does not, the scope gets a
        // DatePickerDialogRestart built from the original arguments and the caller's changed, not
        // from dirty, so a rerun starts from the same inputs.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = DatePickerDialogRestart(date, onDateSelected, onDismiss, changed, 14)
        }
    }

    /**
     * Dropdown that offers every Rating entry and shows the one whose value equals rating. The
     * expanded flag is a remembered MutableState that starts at false and is handed to a
     * remembered ExpandedChangeCallback. RatingDropdownContent receives the selection, isValid,
     * that state, the entries and onRatingSelected.
     */
    @JvmStatic
    fun RatingSelector(
        rating: Int?,
        onRatingSelected: (Any?) -> Unit,
        isValid: Boolean,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(322710759)
        var dirty: Int
        if ((changed and 6) == 0) {
            // rating is checked with changed, so equal Int values count as unchanged.
            // onRatingSelected uses changedInstance, so only the very same lambda object counts as
            // unchanged.
            dirty = (if (composerImpl.changed(rating)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onRatingSelected)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(isValid)) 256 else 128)
        }
        if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
            val entries = Rating.entries
            // firstOrNull returns the first entry whose value matches. A null rating, or a value
            // that no entry has, gives a null selection; if two entries share a value, the earlier
            // one wins.
            val selected = entries.firstOrNull { it.value == rating }
            // On the first composition rememberedValue returns Composer.Empty, so the object from
            // h2_2.r(false) is stored and later runs read that same object back. The remembered
            // reads in this function must keep their order, because each read takes the next
            // stored value.
            var expandedValue = composerImpl.rememberedValue()
            val emptyValue = androidx.compose.runtime.Composer.Empty
            if (expandedValue === emptyValue) {
                expandedValue = h2_2.r(false)
                composerImpl.updateRememberedValue(expandedValue)
            }
            val expanded = expandedValue as MutableState
            val boxModifier = androidx.compose.foundation.layout.o_2.e(Modifier, 1.0f)
            val measurePolicy = f0.l_2.d(Alignment.TopStart, false)
            val keyHash = java.lang.Long.hashCode(composerImpl.U)
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeModifier = j3.s_2.d0(composerImpl, boxModifier)
            val nodeConstructor = androidx.compose.ui.node.j_2.b_6
            // Building the layout node needs composerImpl.applier. Without it, this throws a
            // NullPointerException rather than going on.
            if (composerImpl.applier == null) {
                h2_2.m()
                throw NullPointerException()
            }
            // A new node is created only while the composer is inserting. On recomposition useNode
            // reuses the node already in place, which is why the setters below run on both paths.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            // The node receives its measure policy, then the composition-local map, then the key
            // hash, then the modifier. The same sequence opens every layout node in this object.
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
            val setKeyHash = androidx.compose.ui.node.j_2.g
            // The key hash is written only while inserting or when the remembered value differs
            // from keyHash, so a node whose hash is unchanged is left as it is.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                wd.k_2.z(keyHash, composerImpl, keyHash, setKeyHash)
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, nodeModifier)
            // Reading expanded.value during composition ties this function's scope to that state,
            // so toggling it reruns RatingSelector.
            val isExpanded = expanded.value as Boolean
            // Remembered once with no key. The callback keeps the same expanded state object,
            // which is itself never replaced, so it never needs rebuilding.
            var expandedCallback = composerImpl.rememberedValue()
            if (expandedCallback === emptyValue) {
                expandedCallback = ExpandedChangeCallback(2, expanded)
                composerImpl.updateRememberedValue(expandedCallback)
            }
            x5_2.a(
                isExpanded, expandedCallback as (Any?) -> Unit, null,
                o1.c_2.d(-1259336829, RatingDropdownContent(selected, isValid, expanded, entries, onRatingSelected), composerImpl),
                composerImpl, 3120
            )
            composerImpl.r(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = androidx.compose.foundation.text.selection.c_2(rating, onRatingSelected, isValid, changed, 3)
        }
    }

    /**
     * Column with horizontal padding and 8f spacing that holds a required heading above
     * CategoryList. Like several functions here, dirty always asks the composer about all five
     * parameters and ORs in changed, so the caller's bits can only add to the result.
     */
    @JvmStatic
    fun CategorySection(
        selected: ServiceCategory?,
        categories: List<*>,
        onCategorySelected: (Any?) -> Unit,
        isValid: Boolean,
        modifier: Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(571966386)
        // With every argument unchanged, dirty is 2|16|128|1024|8192 = 9362, and 9362 and 0x2493
        // is 9362, so the second argument to T is false. A changed modifier turns 8192 into 16384;
        // the masked value then drops to 1170 and the test becomes true.
        val dirty = (if (composerImpl.changedInstance(selected)) 4 else 2) or changed or (if (composerImpl.changedInstance(categories)) 32 else 16) or
            (if (composerImpl.changedInstance(onCategorySelected)) 256 else 128) or (if (composerImpl.changed(isValid)) 2048 else 1024) or
            (if (composerImpl.changed(modifier)) 16384 else 8192)
        if (composerImpl.T(dirty and 1, (dirty and 0x2493) != 9362)) {
            // The horizontal padding comes from Dimens.horizontalPadding, the same value used by
            // the date, postcode, value-of-work, detailed and average rating columns, so those
            // sections line up.
            val columnModifier = androidx.compose.foundation.layout.c_2.q(modifier, Dimens.horizontalPadding(composerImpl), 0.0f, 2)
            val arrangement = f0.f_2.g(8f)
            val measurePolicy = f0.q_2.a(arrangement, Alignment.Start, composerImpl, 6)
            val keyHash = java.lang.Long.hashCode(composerImpl.U)
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeModifier = j3.s_2.d0(composerImpl, columnModifier)
            val nodeConstructor = androidx.compose.ui.node.j_2.b_6
            if (composerImpl.applier == null) {
                h2_2.m()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
            val setKeyHash = androidx.compose.ui.node.j_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                wd.k_2.z(keyHash, composerImpl, keyHash, setKeyHash)
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, nodeModifier)
            // A null modifier with defaults 6 sets SectionHeading's bits 2 and 4. Its modifier
            // therefore becomes Modifier and isOptional becomes false, so this heading is not
            // marked optional.
            SectionHeading(R.string.review_trade_required_service_heading, null, false, composerImpl, 0, 6)
            // dirty and 0x1ffe keeps bits 1-12, which are the slots of selected, categories,
            // onCategorySelected and isValid. CategoryList takes these in the same order; the
            // modifier's slot and bit 0 are dropped.
            CategoryList(selected, categories, onCategorySelected, isValid, composerImpl, dirty and 0x1ffe)
            composerImpl.r(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = CategorySectionRestart(selected, categories, onCategorySelected, isValid, modifier, changed)
        }
    }

    /**
     * Dropdown over categories that keeps two remembered states: whether the menu is open, and a
     * name string. CategoryDropdownContent receives onCategorySelected, isValid, categories, both
     * states and the value read for y2_2.i. The name state is seeded only once, from selected's
     * name, or from an empty string when there is none. Because it is remembered with no key, a
     * later selected does not reset it.
     */
    @JvmStatic
    fun CategoryList(
        selected: ServiceCategory?,
        categories: List<*>,
        onCategorySelected: (Any?) -> Unit,
        isValid: Boolean,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-364189268)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changedInstance(selected)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(categories)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onCategorySelected)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(isValid)) 2048 else 1024)
        }
        // Unchanged arguments give 2|16|128|1024 = 1170, and 1170 and 0x493 is 1170, so the second
        // argument is false. Any new instance, or an isValid flip that writes 2048, makes it true.
        if (composerImpl.T(dirty and 1, (dirty and 0x493) != 1170)) {
            var expandedValue = composerImpl.rememberedValue()
            val emptyValue = androidx.compose.runtime.Composer.Empty
            if (expandedValue === emptyValue) {
                expandedValue = h2_2.r(false)
                composerImpl.updateRememberedValue(expandedValue)
            }
            val expanded = expandedValue as MutableState
            // This value is read right after the expanded flag, and both are read in the same
            // order on every composition. Inserting another remembered value between them would
            // hand each read the wrong object.
            var nameValue = composerImpl.rememberedValue()
            if (nameValue === emptyValue) {
                val name: String?
                if (selected != null) {
                    name = selected.name
                } else {
                    name = null
                }
                // A null selected and a null name both seed "", so the state always holds a
                // String.
                nameValue = h2_2.r(if (name == null) "" else name)
                composerImpl.updateRememberedValue(nameValue)
            }
            val nameState = nameValue as MutableState
            val focusManager = composerImpl.j(y2_2.i) as w1.l_2
            val boxModifier = yb0.b0_2.R(androidx.compose.foundation.layout.o_2.e(Modifier, 1.0f), null, null, 0L, 7)
            val measurePolicy = f0.l_2.d(Alignment.TopStart, false)
            val keyHash = java.lang.Long.hashCode(composerImpl.U)
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeModifier = j3.s_2.d0(composerImpl, boxModifier)
            val nodeConstructor = androidx.compose.ui.node.j_2.b_6
            if (composerImpl.applier == null) {
                h2_2.m()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
            val setKeyHash = androidx.compose.ui.node.j_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                wd.k_2.z(keyHash, composerImpl, keyHash, setKeyHash)
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, nodeModifier)
            val isExpanded = expanded.value as Boolean
            var expandedCallback = composerImpl.rememberedValue()
            if (expandedCallback === emptyValue) {
                expandedCallback = ExpandedChangeCallback(0, expanded)
                composerImpl.updateRememberedValue(expandedCallback)
            }
            x5_2.a(
                isExpanded, expandedCallback as (Any?) -> Unit, null,
                o1.c_2.d(
                    1915529800,
                    CategoryDropdownContent(onCategorySelected, isValid, categories, nameState, expanded, focusManager),
                    composerImpl
                ),
                composerImpl, 3120
            )
            composerImpl.r(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = CategoryListRestart(changed, 1, onCategorySelected, selected, categories, isValid)
        }
    }

    /**
     * Column with the experience date heading and a text field showing date as formatted by
     * j3.v_2.H. The picker visibility is a remembered showPicker state, and OpenPickerOnPress
     * receives it together with the field's interaction source. While showPicker is true,
     * ExperienceDatePickerDialog is composed. DateSelectedCallback and DismissDatePickerCallback
     * each receive showPicker along with their other arguments.
     */
    @JvmStatic
    fun ExperienceDateSection(
        date: LocalDate?,
        onDateSelected: (Any?) -> Unit,
        isValid: Boolean,
        modifier: Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1612420057)
        val dirty = changed or (if (composerImpl.changedInstance(date)) 4 else 2) or (if (composerImpl.changedInstance(onDateSelected)) 32 else 16) or
            (if (composerImpl.changed(isValid)) 256 else 128) or (if (composerImpl.changed(modifier)) 2048 else 1024)
        if (composerImpl.T(dirty and 1, (dirty and 0x493) != 1170)) {
            // showPicker starts as false on the first composition, so no dialog is composed until
            // the state is set.
            var showPickerValue = composerImpl.rememberedValue()
            val emptyValue = androidx.compose.runtime.Composer.Empty
            if (showPickerValue === emptyValue) {
                showPickerValue = h2_2.r(false)
                composerImpl.updateRememberedValue(showPickerValue)
            }
            val showPicker = showPickerValue as MutableState
            val columnModifier = androidx.compose.foundation.layout.c_2.q(
                androidx.compose.foundation.layout.o_2.e(modifier, 1.0f),
                Dimens.horizontalPadding(composerImpl), 0.0f, 2
            )
            val spacing = 8f
            val arrangement = f0.f_2.g(spacing)
            val measurePolicy = f0.q_2.a(arrangement, Alignment.Start, composerImpl, 6)
            val keyHash = java.lang.Long.hashCode(composerImpl.U)
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeModifier = j3.s_2.d0(composerImpl, columnModifier)
            val nodeConstructor = androidx.compose.ui.node.j_2.b_6
            val applier = composerImpl.applier
            var formattedDate: String? = null
            if (applier == null) {
                h2_2.m()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
            val setKeyHash = androidx.compose.ui.node.j_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                wd.k_2.z(keyHash, composerImpl, keyHash, setKeyHash)
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, nodeModifier)
            SectionHeading(R.string.review_trade_experience_date_title, null, false, composerImpl, 0, 6)
            val fieldModifier = yb0.b0_2.R(androidx.compose.foundation.layout.o_2.e(Modifier, 1.0f), null, null, 0L, 7)
            // The field follows the form-wide disabled flag read for FormLocals.LocalFormDisabled,
            // not any parameter, so a caller cannot enable it on its own.
            val enabled = !(composerImpl.j(FormLocals.LocalFormDisabled) as Boolean)
            composerImpl.startReplaceGroup(325540891)
            val rememberedSource = composerImpl.rememberedValue()
            // On the first pass a6.x_2.b supplies the interaction source; after that the
            // remembered one is reused. The same object goes to the text field and to the press
            // effect, so the effect observes that field's presses.
            val interactionSource = (if (rememberedSource === emptyValue) a6.x_2.b(composerImpl) else rememberedSource) as d0.j_2
            // composer.changed on the source tells whether the stored effect belongs to an older
            // source. In that case, or on the first pass, OpenPickerOnPress is rebuilt around the
            // current source and showPicker.
            val sourceChanged = composerImpl.changed(interactionSource)
            var pressEffect = composerImpl.rememberedValue()
            // Opens the date picker when the read-only field is pressed.
            if (sourceChanged || pressEffect === emptyValue) {
                pressEffect = OpenPickerOnPress(interactionSource, showPicker, null, 1)
                composerImpl.updateRememberedValue(pressEffect)
            }
            androidx.compose.runtime.v0_2.d(composerImpl, pressEffect as (Any?, Any?) -> Any?, interactionSource)
            composerImpl.r(false)
            // A null date leaves formattedDate null, and it is then replaced by "". The field
            // therefore always receives a String, which is empty when no date is set.
            if (date != null) {
                formattedDate = j3.v_2.H(date)
            }
            if (formattedDate == null) {
                formattedDate = ""
            }
            // The field's error state and DateFieldTrailingContent both follow the same isValid,
            // so they cannot disagree.
            val isError = !isValid
            val textStyle = AppThemeKt.appTypography(MaterialTheme, composerImpl).textFieldStyle
            val shape = m0.i_2.a(spacing)
            // The field's text is always formattedDate, recomputed from date on each run, and the
            // remembered IgnoredValueChange is the only change callback it gets. onDateSelected is
            // reached only through the picker dialog below.
            var valueChange = composerImpl.rememberedValue()
            if (valueChange === emptyValue) {
                valueChange = IgnoredValueChange(9)
                composerImpl.updateRememberedValue(valueChange)
            }
            val onValueChange = valueChange as (Any?) -> Unit
            pa_2.b(
                formattedDate, onValueChange, fieldModifier, enabled, true, textStyle,
                ExperienceDateFieldSingletons.label, ExperienceDateFieldSingletons.placeholder, null,
                o1.c_2.d(-808290506, DateFieldTrailingContent(isValid, 3), composerImpl), isError, null,
                null, null, true, 0, 0, interactionSource, shape, null, composerImpl, 113270832, 12583296, 0, 5099072
            )
            composerImpl.r(true)
            // Each branch opens a replace group with its own key. The dialog's remembered values
            // are dropped when showPicker returns to false and are created fresh the next time it
            // is set.
            if (showPicker.value as Boolean) {
                composerImpl.startReplaceGroup(693810596)
                // dirty and 0x70 equals 32 when onDateSelected's slot holds the new-instance
                // value; DateSelectedCallback is then rebuilt around the new lambda. The same
                // lambda gives 16, and the stored callback is kept.
                val callbackChanged = (dirty and 0x70) == 32
                var selectCallback = composerImpl.rememberedValue()
                if (callbackChanged || selectCallback === emptyValue) {
                    selectCallback = DateSelectedCallback(onDateSelected, showPicker, 2)
                    composerImpl.updateRememberedValue(selectCallback)
                }
                val onSelected = selectCallback as (Any?) -> Unit
                var dismissCallback = composerImpl.rememberedValue()
                if (dismissCallback === emptyValue) {
                    // Remembered once with no key, since showPicker, the state it holds, is never
                    // replaced.
                    dismissCallback = DismissDatePickerCallback(2, showPicker)
                    composerImpl.updateRememberedValue(dismissCallback)
                }
                // The dialog gets date's slot through dirty and 0xe, and 0x180 in onDismiss's
                // slot. It therefore checks onSelected itself but skips its own checks of date and
                // onDismiss.
                ExperienceDatePickerDialog(date, onSelected, dismissCallback as () -> Unit, composerImpl, (dirty and 0xe) or 0x180)
            } else {
                composerImpl.startReplaceGroup(689572617)
            }
            composerImpl.r(false)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = q5_2(date, onDateSelected, isValid, modifier, changed)
        }
    }

    /**
     * Shows the loaded form as a list whose items come from LoadedContentItems. That lambda is
     * built from the state's validation and fields, the editing validation when there is one,
     * whether the form is submitting, and onUserInteraction. scrollEnabled, the eighth argument to
     * j2.f_2.h, is true only for an editing state while the form is not disabled.
     */
    @JvmStatic
    fun LoadedReviewContent(
        loadedUi: ReviewLoadedUi,
        onUserInteraction: (Any?) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-573152412)
        var dirty: Int
        if ((changed and 6) == 0) {
            // When the caller set bit 8 in changed, loadedUi is compared with changedInstance;
            // otherwise changed, which uses equality, decides. Either way a new value writes 4 and
            // an equal one writes 2.
            dirty = (if (if ((changed and 8) == 0) composerImpl.changed(loadedUi) else composerImpl.changedInstance(loadedUi)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onUserInteraction)) 32 else 16)
        }
        // This function has two slots. Unchanged arguments give 2|16 = 18, and 18 and 0x13 is 18,
        // so the second argument is false.
        if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
            val validation = loadedUi.validation
            val fields = loadedUi.fields
            // Both flags are tested by type. A state that is neither editing nor submitting gets a
            // null editing validation, scrollEnabled false and isSubmitting false.
            val isEditing = loadedUi is EditingReviewUi
            val isSubmitting = loadedUi is SubmittingReviewUi
            var editingValidation: reviewvalidation.EditingValidation? = null
            val editingUi: EditingReviewUi?
            if (isEditing) {
                editingUi = loadedUi as EditingReviewUi
            } else {
                editingUi = null
            }
            if (editingUi != null) {
                editingValidation = editingUi.editingValidation
            }
            val listModifier = j3.e0_2.T(androidx.compose.foundation.layout.o_2.d(Modifier, 1.0f))
            val scrollEnabled: Boolean
            // Each branch wraps its work in a replace group with its own key. The read for
            // FormLocals.LocalFormDisabled happens only in the editing branch, and the two
            // branches keep separate stored values.
            if (isEditing) {
                composerImpl.startReplaceGroup(-1043639333)
                scrollEnabled = !(composerImpl.j(FormLocals.LocalFormDisabled) as Boolean)
                composerImpl.r(false)
            } else {
                composerImpl.startReplaceGroup(2006920282)
                composerImpl.r(false)
                scrollEnabled = false
            }
            val arrangement = f0.f_2.g(24f)
            val alignment = Alignment.CenterHorizontally
            // Kotlin's or on Booleans evaluates both sides, so all four composer checks run on
            // every pass. With || a true early check would skip the later ones and shift the
            // composer's stored values.
            val inputsChanged = composerImpl.changedInstance(validation) or composerImpl.changedInstance(fields) or composerImpl.changedInstance(editingValidation) or
                // The callback's slot equals 32 only when onUserInteraction is a new instance,
                // which also forces a new item lambda.
                composerImpl.changed(isSubmitting) or ((dirty and 0x70) == 32)
            var content = composerImpl.rememberedValue()
            // When nothing changed and a lambda is already stored, the old one is reused, so the
            // list content keeps its identity between runs.
            if (inputsChanged || content === androidx.compose.runtime.Composer.Empty) {
                val items = LoadedContentItems(validation, fields, editingValidation, isSubmitting, onUserInteraction)
                composerImpl.updateRememberedValue(items)
                content = items
            }
            j2.f_2.h(
                listModifier, null, null, false, arrangement, alignment, null, scrollEnabled, null,
                content as (Any?) -> Unit, composerImpl, 221184, 334
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = LoadedContentRestart(loadedUi, onUserInteraction, changed, 0)
        }
    }

    /**
     * Column with a postcode heading and a text field. Two states are remembered: the text, seeded
     * from postcode or from "" when it is null, and an error flag that starts as false. Both
     * states go to TextValueChangeCallback with onPostcodeChanged, and the error flag also drives
     * the field's error state and FieldErrorContent. The text is seeded only once, so a later
     * postcode argument does not replace what the field shows.
     */
    @JvmStatic
    fun PostcodeField(
        postcode: String?,
        onPostcodeChanged: (Any?) -> Unit,
        modifier: Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-78624819)
        val dirty = changed or (if (composerImpl.changed(postcode)) 4 else 2) or (if (composerImpl.changedInstance(onPostcodeChanged)) 32 else 16) or
            (if (composerImpl.changed(modifier)) 256 else 128)
        if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
            var postcodeValue = composerImpl.rememberedValue()
            val emptyValue = androidx.compose.runtime.Composer.Empty
            if (postcodeValue === emptyValue) {
                postcodeValue = h2_2.r(if (postcode == null) "" else postcode)
                composerImpl.updateRememberedValue(postcodeValue)
            }
            val postcodeState = postcodeValue as MutableState
            var errorValue = composerImpl.rememberedValue()
            if (errorValue === emptyValue) {
                errorValue = h2_2.r(false)
                composerImpl.updateRememberedValue(errorValue)
            }
            val errorState = errorValue as MutableState
            val columnModifier = androidx.compose.foundation.layout.c_2.q(
                androidx.compose.foundation.layout.o_2.e(modifier, 1.0f),
                Dimens.horizontalPadding(composerImpl), 0.0f, 2
            )
            val arrangement = f0.f_2.g(12f)
            val measurePolicy = f0.q_2.a(arrangement, Alignment.Start, composerImpl, 6)
            val keyHash = java.lang.Long.hashCode(composerImpl.U)
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeModifier = j3.s_2.d0(composerImpl, columnModifier)
            val nodeConstructor = androidx.compose.ui.node.j_2.b_6
            if (composerImpl.applier == null) {
                h2_2.m()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
            val setKeyHash = androidx.compose.ui.node.j_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                wd.k_2.z(keyHash, composerImpl, keyHash, setKeyHash)
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, nodeModifier)
            SectionHeading(R.string.review_trade_postcode_title, null, false, composerImpl, 0, 6)
            val fieldModifier = yb0.b0_2.R(androidx.compose.foundation.layout.o_2.e(Modifier, 1.0f), null, null, 0L, 7)
            val enabled = !(composerImpl.j(FormLocals.LocalFormDisabled) as Boolean)
            // The field shows the remembered text rather than the postcode argument, and its error
            // flag comes from errorState rather than from any validation passed in.
            val value = postcodeState.value as String
            val isError = errorState.value as Boolean
            val textStyle = AppThemeKt.appTypography(MaterialTheme, composerImpl).textFieldStyle
            val shape = m0.i_2.a(8f)
            // The callback is rebuilt only when onPostcodeChanged is a new instance (slot value
            // 32) or on the first composition. The states it holds never change identity.
            val callbackChanged = (dirty and 0x70) == 32
            var changeCallback = composerImpl.rememberedValue()
            if (callbackChanged || changeCallback === emptyValue) {
                changeCallback = TextValueChangeCallback(onPostcodeChanged, postcodeState, errorState, 1)
                composerImpl.updateRememberedValue(changeCallback)
            }
            val onValueChange = changeCallback as (Any?) -> Unit
            pa_2.b(
                value, onValueChange, fieldModifier, enabled, false, textStyle,
                PostcodeFieldSingletons.label, PostcodeFieldSingletons.placeholder, null,
                o1.c_2.d(-1439186160, FieldErrorContent(1, errorState), composerImpl),
                isError, null, null, null, true, 0, 0, null, shape, null, composerImpl, 113246208, 12583296, 0, 6147664
            )
            composerImpl.r(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = TextFieldSectionRestart(changed, 1, onPostcodeChanged, postcode, modifier)
        }
    }

    /**
     * Column with an optional title, a body text and a RatingSelector. titleRes is used unless bit
     * 0x20 of defaults is set; in that case title becomes null and no title text is composed.
     * DetailedRatingsSection passes defaults 16, so its titles are shown. AverageRatingSection
     * passes 48, which includes 0x20, so its question has no title.
     */
    @JvmStatic
    fun RatingQuestion(
        rating: Int?,
        onRatingSelected: (Any?) -> Unit,
        bodyRes: Int,
        isValid: Boolean,
        modifier: Modifier?,
        titleRes: Int?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(722190635)
        val baseDirty = changed or (if (composerImpl.changed(rating)) 4 else 2) or (if (composerImpl.changedInstance(onRatingSelected)) 32 else 16) or
            (if (composerImpl.changed(bodyRes)) 256 else 128) or (if (composerImpl.changed(isValid)) 2048 else 1024)
        // The modifier's slot, bits 13-15, is always filled with 0x6000, so the composer is never
        // asked about it.
        val modifierDirty = baseDirty or 0x6000
        val titleDefault = defaults and 0x20
        val dirty: Int
        var title: Int?
        if (titleDefault != 0) {
            dirty = baseDirty or 0x36000
            title = titleRes
        } else {
            title = titleRes
            dirty = modifierDirty or (if (composerImpl.changed(titleRes)) 131072 else 65536)
        }
        val usedModifier: Modifier?
        if (composerImpl.T(dirty and 1, (dirty and 0x12493) != 74898)) {
            val defaultModifier = Modifier
            if (titleDefault != 0) {
                // The title default is applied only in the executing branch. On the skip path
                // title keeps titleRes, and that is what the restart object then receives.
                title = null
            }
            val arrangement = f0.f_2.g(8f)
            val measurePolicy = f0.q_2.a(arrangement, Alignment.Start, composerImpl, 6)
            val keyHash = java.lang.Long.hashCode(composerImpl.U)
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeModifier = j3.s_2.d0(composerImpl, defaultModifier)
            val nodeConstructor = androidx.compose.ui.node.j_2.b_6
            if (composerImpl.applier == null) {
                h2_2.m()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
            val setKeyHash = androidx.compose.ui.node.j_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                wd.k_2.z(keyHash, composerImpl, keyHash, setKeyHash)
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, nodeModifier)
            // The empty branch and the title branch use distinct replace-group keys. The title
            // text's stored values are therefore kept apart when a question switches between
            // having a title and not.
            if (title == null) {
                composerImpl.startReplaceGroup(-653039681)
                composerImpl.r(false)
            } else {
                composerImpl.startReplaceGroup(-653039680)
                // toInt unboxes the Int?; the null case was handled just above.
                val titleId = title.toInt()
                val titleModifier = yb0.b0_2.R(defaultModifier, null, null, 0L, 7)
                xe_2.d(
                    tj0.j_2.P(composerImpl, titleId), titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    AppThemeKt.appTypography(MaterialTheme, composerImpl).questionTitleStyle, composerImpl, 0, 0, 131068
                )
                composerImpl.r(false)
            }
            val bodyModifier = yb0.b0_2.R(defaultModifier, null, null, 0L, 7)
            xe_2.d(
                tj0.j_2.P(composerImpl, bodyRes), bodyModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                AppThemeKt.appTypography(MaterialTheme, composerImpl).questionBodyStyle, composerImpl, 0, 0, 131068
            )
            // RatingSelector's slots are built from two pieces. dirty and 0x7e keeps rating and
            // onRatingSelected (bits 1-6), and dirty shr 3 and 0x380 moves isValid from bits 10-12
            // down to 7-9, skipping bodyRes. For example, a changed isValid of 2048 arrives as
            // 256.
            RatingSelector(rating, onRatingSelected, isValid, composerImpl, (dirty and 0x7e) or ((dirty shr 3) and 0x380))
            composerImpl.r(true)
            usedModifier = defaultModifier
        } else {
            composerImpl.skipToGroupEnd()
            usedModifier = modifier
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = c7_2(rating, onRatingSelected, bodyRes, isValid, usedModifier, title, changed, defaults)
        }
    }

    /**
     * Lays out SectionHeadingContent, built from textRes and the optional flag, through g_2.a with
     * 4f spacing. Bit 2 of defaults means the modifier becomes Modifier, and bit 4 means
     * isOptional becomes false. ValueOfWorkField passes true with changed 384 and defaults 2, so
     * only its modifier is defaulted; 384 fills the isOptional slot, so no check runs there.
     */
    @JvmStatic
    fun SectionHeading(
        textRes: Int,
        modifier: Modifier?,
        isOptional: Boolean,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1628622598)
        var headingModifier = modifier
        var optional = isOptional
        val baseDirty = (if (composerImpl.changed(textRes)) 4 else 2) or changed
        val modifierDefault = defaults and 2
        var dirty: Int
        // When the modifier is defaulted, 0x30 fills its slot, so no change check runs on the null
        // that was passed.
        if (modifierDefault != 0) {
            dirty = baseDirty or 0x30
        } else {
            dirty = baseDirty or (if (composerImpl.changed(modifier)) 32 else 16)
        }
        val optionalDefault = defaults and 4
        if (optionalDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(isOptional)) 256 else 128)
        }
        val usedModifier: Modifier?
        if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
            if (modifierDefault != 0) {
                headingModifier = Modifier
            }
            if (optionalDefault != 0) {
                optional = false
            }
            val arrangement = f0.f_2.g(4f)
            val content = o1.c_2.d(776924779, SectionHeadingContent(textRes, optional), composerImpl)
            usedModifier = headingModifier
            // dirty shr 3 and 0xe moves the modifier slot from bits 4-6 down to 1-3, the slot of
            // g_2.a's first argument. For example, 0x30 becomes 6.
            androidx.compose.foundation.layout.g_2.a(
                usedModifier, arrangement, null, null, 0, 0, content, composerImpl,
                ((dirty shr 3) and 0xe) or 0x180030, 60
            )
        } else {
            composerImpl.skipToGroupEnd()
            usedModifier = headingModifier
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart object gets the resolved modifier and optional flag together with the
            // original changed and defaults.
            scope.d = SectionHeadingRestart(textRes, changed, defaults, usedModifier, optional)
        }
    }

    /**
     * Draws a full-width surface through pd_2.a, with m0.i_2.a(16f) as its shape, the theme's
     * divider colour and FormDividerSingletons.content inside. No composer check runs for
     * modifier, so (changed and 3) != 2 is true unless the caller marked modifier as the same with
     * bit 0 clear.
     */
    @JvmStatic
    fun FormDivider(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(814171293)
        if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
            val dividerModifier = androidx.compose.foundation.layout.o_2.e(modifier, 1.0f)
            val shape = m0.i_2.a(16f)
            val color = AppColorsKt.appColors(MaterialTheme, composerImpl).divider
            pd_2.a(dividerModifier, shape, color, 0L, 0.0f, 0.0f, null, FormDividerSingletons.content, composerImpl, 12582912, 120)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = SharedComponentLambda(modifier, changed)
        }
    }

    /**
     * Chooses a title and a message from the error's type. ConnectionLostError gives
     * connection_lost and connection_lost_error_generic, UnknownSubmittingError gives
     * something_went_wrong and request_unknown_error, and any other type throws
     * NoWhenBranchMatchedException. SubmissionErrorContent gets both resources and a RetryCallback
     * holding onUserInteraction.
     */
    @JvmStatic
    fun SubmissionErrorDialog(
        submittingError: SubmittingError,
        onUserInteraction: (Any?) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-2077931995)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) composerImpl.changed(submittingError) else composerImpl.changedInstance(submittingError)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onUserInteraction)) 32 else 16)
        }
        if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
            // The retry callback is rebuilt only when onUserInteraction is a new instance, so a
            // stable parent lambda keeps the same retry object across runs.
            val callbackChanged = (dirty and 0x70) == 32
            var retryCallback = composerImpl.rememberedValue()
            if (callbackChanged || retryCallback === androidx.compose.runtime.Composer.Empty) {
                retryCallback = RetryCallback(1, onUserInteraction)
                composerImpl.updateRememberedValue(retryCallback)
            }
            val onRetry = retryCallback as () -> Unit
            // Both whens test the same types, so a new SubmittingError subtype needs a branch in
            // each; without one it reaches the throwing else.
            val titleRes = when (submittingError) {
                is ConnectionLostError -> R.string.connection_lost
                is UnknownSubmittingError -> R.string.something_went_wrong
                else -> throw NoWhenBranchMatchedException()
            }
            val messageRes = when (submittingError) {
                is ConnectionLostError -> R.string.connection_lost_error_generic
                is UnknownSubmittingError -> R.string.request_unknown_error
                else -> throw NoWhenBranchMatchedException()
            }
            tj0.j_2.d(null, SubmissionErrorContent(titleRes, messageRes, onRetry, 0), composerImpl, 0, 1)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = SubmissionErrorRestart(submittingError, onUserInteraction, changed, 7)
        }
    }

    /**
     * Column with an optional heading and a text field for the value of work. The text state is
     * seeded once from valueOfWork. The error state starts as null and is typed as
     * ValidationError?. Both states and onValueOfWorkChanged go to TextValueChangeCallback, and
     * FieldErrorContent reads the same error state.
     */
    @JvmStatic
    fun ValueOfWorkField(
        valueOfWork: Double?,
        onValueOfWorkChanged: (Any?) -> Unit,
        modifier: Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-1977846579)
        val dirty = changed or (if (composerImpl.changed(valueOfWork)) 4 else 2) or (if (composerImpl.changedInstance(onValueOfWorkChanged)) 32 else 16) or
            (if (composerImpl.changed(modifier)) 256 else 128)
        if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
            var textValue = composerImpl.rememberedValue()
            val emptyValue = androidx.compose.runtime.Composer.Empty
            if (textValue === emptyValue) {
                // Double.toString keeps the fraction, so 150.0 shows as "150.0" and null shows as
                // "". The state has no key, so later argument changes do not reseed it.
                textValue = h2_2.r(valueOfWork?.toString() ?: "")
                composerImpl.updateRememberedValue(textValue)
            }
            val textState = textValue as MutableState
            var errorValue = composerImpl.rememberedValue()
            if (errorValue === emptyValue) {
                errorValue = h2_2.r(null)
                composerImpl.updateRememberedValue(errorValue)
            }
            val errorState = errorValue as MutableState
            val columnModifier = androidx.compose.foundation.layout.c_2.q(
                androidx.compose.foundation.layout.o_2.e(modifier, 1.0f),
                Dimens.horizontalPadding(composerImpl), 0.0f, 2
            )
            // This column uses Arrangement.Top, so the gap between the heading and the field comes
            // from the element sized with o_2.f(defaultModifier, 12f) after the heading, not from
            // arrangement spacing.
            val arrangement = Arrangement.Top
            val measurePolicy = f0.q_2.a(arrangement, Alignment.Start, composerImpl, 0)
            val keyHash = java.lang.Long.hashCode(composerImpl.U)
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeModifier = j3.s_2.d0(composerImpl, columnModifier)
            val nodeConstructor = androidx.compose.ui.node.j_2.b_6
            if (composerImpl.applier == null) {
                h2_2.m()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
            val setKeyHash = androidx.compose.ui.node.j_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                wd.k_2.z(keyHash, composerImpl, keyHash, setKeyHash)
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, nodeModifier)
            // This is the only heading here passed isOptional true. Changed 384 tells
            // SectionHeading not to check that flag, and defaults 2 leaves only the modifier
            // defaulted.
            SectionHeading(R.string.review_trade_value_of_work_title, null, true, composerImpl, 384, 2)
            val defaultModifier = Modifier
            f0.h2_2.b(composerImpl, androidx.compose.foundation.layout.o_2.f(defaultModifier, 12f))
            val fieldModifier = yb0.b0_2.R(androidx.compose.foundation.layout.o_2.e(defaultModifier, 1.0f), null, null, 0L, 7)
            val enabled = !(composerImpl.j(FormLocals.LocalFormDisabled) as Boolean)
            val value = textState.value as String
            // The field shows an error whenever errorState holds a ValidationError; null means no
            // error.
            val isError = (errorState.value as ValidationError?) != null
            val textStyle = AppThemeKt.appTypography(MaterialTheme, composerImpl).textFieldStyle
            val shape = m0.i_2.a(8f)
            val keyboardType = androidx.compose.ui.text.input.x_2.e
            val imeAction = ImeAction.i
            // This is the only field in this object given keyboard options, built by b1_2 from
            // x_2.e and ImeAction.i.
            val keyboardOptions = b1_2(0, null, keyboardType, imeAction, null, null, null, 115, null)
            val callbackChanged = (dirty and 0x70) == 32
            var changeCallback = composerImpl.rememberedValue()
            if (callbackChanged || changeCallback === emptyValue) {
                changeCallback = TextValueChangeCallback(onValueOfWorkChanged, textState, errorState, 0)
                composerImpl.updateRememberedValue(changeCallback)
            }
            val onValueChange = changeCallback as (Any?) -> Unit
            pa_2.b(
                value, onValueChange, fieldModifier, enabled, false, textStyle,
                ValueOfWorkFieldSingletons.label, ValueOfWorkFieldSingletons.placeholder, null,
                o1.c_2.d(-1501744688, FieldErrorContent(0, errorState), composerImpl), isError,
                null, keyboardOptions, null, true, 0, 0, null, shape, null, composerImpl, 113246208, 12779904, 0, 6114896
            )
            composerImpl.r(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = TextFieldSectionRestart(changed, 2, onValueOfWorkChanged, valueOfWork, modifier)
        }
    }

    /**
     * Column with 24f spacing. It holds a nested 4f header column with the heading and the
     * rating-scale help text, followed by three RatingQuestions for quality, reliability and
     * communication. Each question takes its value and validity from fields and validation, plus a
     * RatingSelectedCallback that holds onUserInteraction with its own first argument: 13, 14 or
     * 15.
     */
    @JvmStatic
    fun DetailedRatingsSection(
        fields: DetailedRatingFields,
        validation: DetailedRatingsValidation,
        onUserInteraction: (Any?) -> Unit,
        modifier: Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1526000959)
        // The applier is read once and checked before the outer node starts. The nested header
        // node reuses the same node constructor and setters without a second check.
        val applier = composerImpl.applier
        val dirty = changed or (if (composerImpl.changedInstance(fields)) 4 else 2) or (if (composerImpl.changed(validation)) 32 else 16) or
            (if (composerImpl.changedInstance(onUserInteraction)) 256 else 128) or (if (composerImpl.changed(modifier)) 2048 else 1024)
        if (composerImpl.T(dirty and 1, (dirty and 0x493) != 1170)) {
            val columnModifier = androidx.compose.foundation.layout.c_2.q(modifier, Dimens.horizontalPadding(composerImpl), 0.0f, 2)
            val arrangement = f0.f_2.g(24f)
            val startAlignment = Alignment.Start
            val measurePolicy = f0.q_2.a(arrangement, startAlignment, composerImpl, 6)
            val keyHash = java.lang.Long.hashCode(composerImpl.U)
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeModifier = j3.s_2.d0(composerImpl, columnModifier)
            val nodeConstructor = androidx.compose.ui.node.j_2.b_6
            if (applier == null) {
                h2_2.m()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.j_2.f
            h2_2.x(composerImpl, setMeasurePolicy, measurePolicy)
            val setLocalMap = androidx.compose.ui.node.j_2.e_4
            h2_2.x(composerImpl, setLocalMap, localMap)
            val setKeyHash = androidx.compose.ui.node.j_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                wd.k_2.z(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.j_2.d_4
            h2_2.x(composerImpl, setModifier, nodeModifier)
            val headerArrangement = f0.f_2.g(4f)
            val defaultModifier = Modifier
            val headerPolicy = f0.q_2.a(headerArrangement, startAlignment, composerImpl, 6)
            // The header column is a second node started inside the outer one, with its own
            // measure policy, local map, key hash and plain modifier.
            val headerKeyHash = java.lang.Long.hashCode(composerImpl.U)
            val headerLocalMap = composerImpl.currentCompositionLocalMap
            val headerModifier = j3.s_2.d0(composerImpl, defaultModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            h2_2.x(composerImpl, setMeasurePolicy, headerPolicy)
            h2_2.x(composerImpl, setLocalMap, headerLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != headerKeyHash) {
                wd.k_2.z(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
            }
            h2_2.x(composerImpl, setModifier, headerModifier)
            SectionHeading(R.string.review_trade_rate_experience_heading, null, false, composerImpl, 0, 6)
            val helpModifier = yb0.b0_2.R(defaultModifier, null, null, 0L, 7)
            xe_2.d(
                tj0.j_2.P(composerImpl, R.string.review_trade_rating_scale_help), helpModifier, 0L, 0L, null, 0L, null,
                0L, 0, false, 0, 0, AppThemeKt.appTypography(MaterialTheme, composerImpl).helpTextStyle, composerImpl, 0, 0, 131068
            )
            composerImpl.r(true)
            val quality = fields.quality
            val qualityValid = validation.qualityValid
            // callbackDirty is computed once, and all three questions compare it with 256. Either
            // every callback is rebuilt for a new onUserInteraction, or none is.
            val callbackDirty = dirty and 0x380
            val qualityCallbackChanged = callbackDirty == 256
            var qualityCallback = composerImpl.rememberedValue()
            if (qualityCallbackChanged || qualityCallback === androidx.compose.runtime.Composer.Empty) {
                qualityCallback = RatingSelectedCallback(13, onUserInteraction)
                composerImpl.updateRememberedValue(qualityCallback)
            }
            // Changed 0 lets RatingQuestion check every argument itself. Defaults 16 leaves 0x20
            // clear, so the heading resource passed here is shown as the title.
            RatingQuestion(
                quality, qualityCallback as (Any?) -> Unit, R.string.review_trade_quality_rating_body, qualityValid, null,
                R.string.review_trade_quality_rating_heading, composerImpl, 0, 16
            )
            val reliability = fields.reliability
            val reliabilityValid = validation.reliabilityValid
            val reliabilityCallbackChanged = callbackDirty == 256
            var reliabilityCallback = composerImpl.rememberedValue()
            if (reliabilityCallbackChanged || reliabilityCallback === androidx.compose.runtime.Composer.Empty) {
                reliabilityCallback = RatingSelectedCallback(14, onUserInteraction)
                composerImpl.updateRememberedValue(reliabilityCallback)
            }
            RatingQuestion(
                reliability, reliabilityCallback as (Any?) -> Unit, R.string.review_trade_reliability_rating_body,
                reliabilityValid, null, R.string.review_trade_reliability_rating_heading, composerImpl, 0, 16
            )
            val communication = fields.communication
            val communicationValid = validation.communicationValid
            val communicationCallbackChanged = callbackDirty == 256
            var communicationCallback = composerImpl.rememberedValue()
            if (communicationCallbackChanged || communicationCallback === androidx.compose.runtime.Composer.Empty) {
                communicationCallback = RatingSelectedCallback(15, onUserInteraction)
                composerImpl.updateRememberedValue(communicationCallback)
            }
            RatingQuestion(
                communication, communicationCallback as (Any?) -> Unit, R.string.review_trade_communication_rating_body,
                communicationValid, null, R.string.review_trade_communication_rating_heading, composerImpl, 0, 16
            )
            composerImpl.r(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = androidx.compose.foundation.lazy.layout.p0_2(changed, 7, fields, validation, onUserInteraction, modifier)
        }
    }

    /**
     * Uses the same padded column and header as the detailed section, followed by a single
     * RatingQuestion. That question takes fields.averageRating and validation.averageValid, plus a
     * RatingSelectedCallback holding onUserInteraction with 16 as its first argument.
     */
    @JvmStatic
    fun AverageRatingSection(
        fields: AverageRatingFields,
        validation: AverageRatingValidation,
        onUserInteraction: (Any?) -> Unit,
        modifier: Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(994677977)
        val applier = composerImpl.applier
        val dirty = changed or (if (composerImpl.changedInstance(fields)) 4 else 2) or (if (composerImpl.changed(validation)) 32 else 16) or
            (if (composerImpl.changedInstance(onUserInteraction)) 256 else 128) or (if (composerImpl.changed(modifier)) 2048 else 1024)
        if (composerImpl.T(dirty and 1, (dirty and 0x493) != 1170)) {
            val columnModifier = androidx.compose.foundation.layout.c_2.q(modifier, Dimens.horizontalPadding(composerImpl), 0.0f, 2)
            val arrangement = f0.f_2.g(24f)
            val startAlignment = Alignment.Start
            val measurePolicy = f0.q_2.a(arrangement, startAlignment, composerImpl, 6)
            val keyHash = java.lang.Long.hashCode(composerImpl.U)
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeModifier = j3.s_2.d0(composerImpl, columnModifier)
            val nodeConstructor = androidx.compose.ui.node.j_2.b_6
            if (applier == null) {
                h2_2.m()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.j_2.f
            h2_2.x(composerImpl, setMeasurePolicy, measurePolicy)
            val setLocalMap = androidx.compose.ui.node.j_2.e_4
            h2_2.x(composerImpl, setLocalMap, localMap)
            val setKeyHash = androidx.compose.ui.node.j_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                wd.k_2.z(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.j_2.d_4
            h2_2.x(composerImpl, setModifier, nodeModifier)
            val headerArrangement = f0.f_2.g(4f)
            val defaultModifier = Modifier
            val headerPolicy = f0.q_2.a(headerArrangement, startAlignment, composerImpl, 6)
            val headerKeyHash = java.lang.Long.hashCode(composerImpl.U)
            val headerLocalMap = composerImpl.currentCompositionLocalMap
            val headerModifier = j3.s_2.d0(composerImpl, defaultModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            h2_2.x(composerImpl, setMeasurePolicy, headerPolicy)
            h2_2.x(composerImpl, setLocalMap, headerLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != headerKeyHash) {
                wd.k_2.z(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
            }
            h2_2.x(composerImpl, setModifier, headerModifier)
            SectionHeading(R.string.review_trade_rate_experience_heading, null, false, composerImpl, 0, 6)
            val helpModifier = yb0.b0_2.R(defaultModifier, null, null, 0L, 7)
            xe_2.d(
                tj0.j_2.P(composerImpl, R.string.review_trade_rating_scale_help), helpModifier, 0L, 0L, null, 0L, null,
                0L, 0, false, 0, 0, AppThemeKt.appTypography(MaterialTheme, composerImpl).helpTextStyle, composerImpl, 0, 0, 131068
            )
            composerImpl.r(true)
            val averageRating = fields.averageRating
            // The callback's slot equals 256 only for a new onUserInteraction instance; then the
            // rating callback is rebuilt around it.
            val callbackChanged = (dirty and 0x380) == 256
            var ratingCallback = composerImpl.rememberedValue()
            if (callbackChanged || ratingCallback === androidx.compose.runtime.Composer.Empty) {
                ratingCallback = RatingSelectedCallback(16, onUserInteraction)
                composerImpl.updateRememberedValue(ratingCallback)
            }
            // Defaults 48 sets 0x20, so RatingQuestion sets title to null and composes only the
            // average-rating body and the selector.
            RatingQuestion(
                averageRating, ratingCallback as (Any?) -> Unit, R.string.review_trade_average_rating_body,
                validation.averageValid, null, null, composerImpl, 0, 48
            )
            composerImpl.r(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = androidx.compose.foundation.lazy.layout.p0_2(changed, 8, fields, validation, onUserInteraction, modifier)
        }
    }
}
