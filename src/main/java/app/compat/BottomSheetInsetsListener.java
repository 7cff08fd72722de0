/*
 * Applies window insets to a bottom sheet's view. Flags read from the BottomSheetBehavior decide
 * which insets are added to the view's initial padding, which system inset sides are copied into
 * its margins, and which inset values are stored back on the behavior. The insets are returned
 * unchanged, so consuming them is left to the caller. The hideable flag, fixed at construction,
 * decides whether ime.d is recorded on the sheet and whether sheet.P() runs.
 */
package app.compat;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.a0_2;
import com.google.android.material.internal.z_2;

import m4.o1_2;

public final class BottomSheetInsetsListener implements z_2 {

    public final boolean hideable;
    public final BottomSheetBehavior sheet;

    public BottomSheetInsetsListener(BottomSheetBehavior sheet, boolean hideable) {
        this.sheet = sheet;
        this.hideable = hideable;
    }

    @Override
    public final o1_2 a(View v, o1_2 insets, a0_2.a_2 initialPadding) {
        c4.c_2 system = insets.a.g(519);
        c4.c_2 ime = insets.a.g(32);

        boolean paddingBottom = sheet.o;
        sheet.w = system.b;
        boolean isRtl = v.getLayoutDirection() == 1;
        // Despite its name, leftPadding carries the bottom padding: it starts from the current
        // bottom padding and is passed as the bottom argument of setPadding.
        int leftPadding = v.getPaddingBottom();
        int paddingLeft = v.getPaddingLeft();
        int paddingRight = v.getPaddingRight();
        if (paddingBottom) {
            sheet.v = insets.a();
            // The bottom padding is rebuilt from the initial padding, not the current one, so
            // repeated inset passes don't pile up: an initial bottom of 16 and sheet.v of 48 give
            // 64 on every pass.
            leftPadding = initialPadding.d + sheet.v;
        }
        if (sheet.p) {
            // In right-to-left layouts the two initial-padding fields swap roles, so the left
            // padding starts from initialPadding.c instead of initialPadding.a.
            paddingLeft = (isRtl ? initialPadding.c : initialPadding.a) + system.a;
        }
        if (sheet.q) {
            paddingRight = (isRtl ? initialPadding.a : initialPadding.c) + system.c;
        }
        boolean paddingChanged = false;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        if (sheet.s && layoutParams.leftMargin != system.a) {
            layoutParams.leftMargin = system.a;
            paddingChanged = true;
        }
        if (sheet.t && layoutParams.rightMargin != system.c) {
            layoutParams.rightMargin = system.c;
            paddingChanged = true;
        }
        if (sheet.u && layoutParams.topMargin != system.b) {
            layoutParams.topMargin = system.b;
            paddingChanged = true;
        }
        // setLayoutParams runs only when a margin actually changed, since it requests a new
        // layout.
        if (paddingChanged) {
            v.setLayoutParams(layoutParams);
        }
        v.setPadding(paddingLeft, v.getPaddingTop(), paddingRight, leftPadding);
        if (this.hideable) {
            sheet.m = ime.d;
        }
        if (paddingBottom || this.hideable) {
            sheet.P();
        }
        return insets;
    }
}
