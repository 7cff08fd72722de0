/*
 * Builds profile rows that act as buttons. IconTextActionButton turns an icon resource id into an
 * ImageVector with u2.e_2.b and passes it, with the title resource and click handler, to
 * TextActionButton. TextActionButton hands the click to pd_2.c, and its content to a kind 0
 * ProfileSectionContent. Both functions follow the same sequence: open a restart group, fold each
 * argument's change state into a dirty bit set, either run the body or skip to the group end, then
 * store a lambda in the returned scope that calls the function again with the same arguments.
 */
package com.ralravan.consumer.feature.profile.main.view.component

import androidx.compose.material3.a7_2
import androidx.compose.material3.pd_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Profile button helpers.
 */
object ProfileButtons {

    /**
     * Each parameter owns a slot in dirty: iconRes uses bits 1-3, titleRes bits 4-6 and onClick
     * bits 7-9. A set slot holds 4, 32 or 256 when the value changed and 2, 16 or 128 when it did
     * not, ORed with whatever the caller passed in changed.
     */
    @JvmStatic
    fun IconTextActionButton(iconRes: Int, titleRes: Int, onClick: Function0<*>, composer: Composer, changed: Int) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-1507640024)

        val dirty = (if (composerImpl.changed(iconRes)) 4 else 2) or changed or (if (composerImpl.changed(titleRes)) 32 else 16) or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        // The mask 0x93 keeps bit 0 plus the low bit of each slot. It equals 146 only when bit 0
        // is clear and all three slots read as unchanged. That result and bit 0 go to T, and a
        // false answer takes the skip branch.
        if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
            // Slots are remapped to TextActionButton's layout. titleRes moves from bits 4-6 up by
            // 6 into 0x1C00, and onClick moves from bits 7-9 up by 9 into 0x70000. Defaults 22 is
            // 2 + 4 + 16, which sets the bits for showCard, title and subtitle, so the false,
            // null, null passed here are swapped for the same values inside. The icon lookup gets
            // iconRes's slot shifted by 3 into 0x70.
            TextActionButton(
                u2.e_2.b(iconRes, ((dirty shl 3) and 0x70) or 6, composerImpl),
                false,
                null,
                titleRes,
                null,
                onClick,
                composerImpl,
                ((dirty shl 6) and 0x1C00) or ((dirty shl 9) and 0x70000),
                22,
            )
        } else {
            // Reached when T says the body need not run, so the row from the last composition is
            // kept as it is.
            composerImpl.skipToGroupEnd()
        }

        // A null scope means no lambda is stored. Otherwise d gets a lambda that repeats the call
        // with the captured arguments and with bit 0 of changed set, passed through h2_2.B.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = { restartComposer: Any?, _: Any? ->
                IconTextActionButton(iconRes, titleRes, onClick, restartComposer as Composer, h2_2.B(changed or 1))
            }
        }
    }

    /**
     * Bits 0 to 4 of defaults stand for icon, showCard, title, titleRes and subtitle. onClick has
     * no default bit, so it is always compared by changedInstance unless the caller already filled
     * its slot, 0x30000.
     */
    @JvmStatic
    fun TextActionButton(
        icon: ImageVector?,
        showCard: Boolean,
        title: String?,
        titleRes: Int?,
        subtitle: String?,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-232043379)

        // When a default bit is set, that parameter's slot is filled with both of its bits (6,
        // 0x30, 0x180, 0xC00 or 0x6000), and no changed() comparison is made for it.
        val iconDefault = defaults and 1
        var dirty: Int
        var iconArg: ImageVector?
        if (iconDefault != 0) {
            dirty = changed or 6
            iconArg = icon
        } else if ((changed and 6) == 0) {
            iconArg = icon
            dirty = (if (composerImpl.changed(icon)) 4 else 2) or changed
        } else {
            iconArg = icon
            dirty = changed
        }

        val showCardDefault = defaults and 2
        var showCardArg = showCard
        if (showCardDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(showCard)) 32 else 16)
        }

        val titleDefault = defaults and 4
        var titleArg: String?
        if (titleDefault != 0) {
            dirty = dirty or 0x180
            titleArg = title
        } else if ((changed and 0x180) == 0) {
            titleArg = title
            dirty = dirty or (if (composerImpl.changed(title)) 256 else 128)
        } else {
            titleArg = title
        }

        val titleResDefault = defaults and 8
        var titleResArg: Int?
        if (titleResDefault != 0) {
            dirty = dirty or 0xC00
            titleResArg = titleRes
        } else if ((changed and 0xC00) == 0) {
            titleResArg = titleRes
            dirty = dirty or (if (composerImpl.changed(titleRes)) 2048 else 1024)
        } else {
            titleResArg = titleRes
        }

        val subtitleDefault = defaults and 0x10
        var subtitleArg: String?
        if (subtitleDefault != 0) {
            dirty = dirty or 0x6000
            subtitleArg = subtitle
        } else if ((changed and 0x6000) == 0) {
            subtitleArg = subtitle
            dirty = dirty or (if (composerImpl.changed(subtitle)) 16384 else 8192)
        } else {
            subtitleArg = subtitle
        }

        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 131072 else 65536)
        }

        // 0x12493 keeps bit 0 and the low bit of all six slots. It equals 74898 only when bit 0 is
        // clear and every parameter reads as unchanged.
        if (composerImpl.T(dirty and 1, (0x12493 and dirty) != 74898)) {
            // Defaults are applied only on the run path: icon, title, titleRes and subtitle become
            // null, and showCard becomes false. Example: when called from IconTextActionButton
            // with defaults 22, showCard, title and subtitle take these values, while icon and
            // titleRes keep the ones passed.
            if (iconDefault != 0) {
                iconArg = null
            }
            if (showCardDefault != 0) {
                showCardArg = false
            }
            if (titleDefault != 0) {
                titleArg = null
            }
            if (titleResDefault != 0) {
                titleResArg = null
            }
            if (subtitleDefault != 0) {
                subtitleArg = null
            }

            // pd_2.c gets onClick first, and last the kind 0 content wrapped by o1.c_2.d. (dirty
            // shr 15) and 0xE moves onClick's slot from bits 16-18 down to bits 1-3. The value
            // 1022 sets bits 1 through 9 of the final argument, one bit for each of the nine
            // placeholder arguments between them.
            pd_2.c(
                onClick,
                null,
                false,
                null,
                0L,
                0L,
                0.0f,
                0.0f,
                null,
                null,
                o1.c_2.d(579317720, ProfileSectionContent(showCardArg, iconArg, titleArg, titleResArg, subtitleArg), composerImpl),
                composerImpl,
                (dirty shr 15) and 0xE,
                1022,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }

        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // a7_2 captures the resolved arguments together with the original changed and
            // defaults. On the skip path the Arg values are still the incoming parameters.
            scope.d = a7_2(iconArg, showCardArg, titleArg, titleResArg, subtitleArg, onClick, changed, defaults)
        }
    }
}
