/*
 * Function2 called with a Composer and an int of flags; every classId runs the same body against
 * one shared ButtonStyle. The body passes the label's text, a tagged value and the label's color
 * to g7_2.a. When the flags and the composer allow skipping, it calls skipToGroupEnd instead.
 * Every path returns Unit.
 */
package app.bootstrap;

import androidx.compose.material3.g7_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import button.ButtonLabel;
import button.ButtonStyle;

import s1.s_2;

import app.profile.state.InternalConfigDestination;

public final class ContentLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    /**
     * Supplies the label text, color and tag read by every case; case 0 reads the style's own tag
     * instead of the label's.
     */
    public final ButtonStyle content;

    public ContentLambda(ButtonStyle buttonStyle, int i) {
        this.classId = i;
        this.content = buttonStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        ButtonStyle buttonStyle = this.content;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Runs the body unless the low two bits of the int equal 2 and the composer is
                // skipping: for example 6 & 3 = 2 allows a skip, while 7 & 3 = 3 always runs.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    z1_2 localTextState = v_2.a;
                    // Case 0 builds the tag from buttonStyle.tag, while cases 1 to 3 and the
                    // default use buttonStyle.label.tag.
                    g7_2.a(buttonStyle.label.text, null, InternalConfigDestination.withTag(s_2.s0, buttonStyle.tag), buttonStyle.label.color, composer, 48, 0);
                    return Unit.INSTANCE;
                }
                // Nothing was emitted, so the composer jumps past this group, and control falls
                // through to the final return.
                composer.skipToGroupEnd();
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    z1_2 localTextState2 = v_2.a;
                    ButtonLabel buttonLabel = buttonStyle.label;
                    g7_2.a(buttonLabel.text, null, InternalConfigDestination.withTag(s_2.s0, buttonLabel.tag), buttonStyle.label.color, composer2, 48, 0);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    z1_2 localTextState3 = v_2.a;
                    ButtonLabel buttonLabel2 = buttonStyle.label;
                    g7_2.a(buttonLabel2.text, null, InternalConfigDestination.withTag(s_2.s0, buttonLabel2.tag), buttonStyle.label.color, composer3, 48, 0);
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    z1_2 localTextState4 = v_2.a;
                    ButtonLabel buttonLabel3 = buttonStyle.label;
                    g7_2.a(buttonLabel3.text, null, InternalConfigDestination.withTag(s_2.s0, buttonLabel3.tag), buttonStyle.label.color, composer4, 48, 0);
                    return Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                break;
            // Any classId other than 0 to 3, including negatives, lands here.
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    z1_2 localTextState5 = v_2.a;
                    ButtonLabel buttonLabel4 = buttonStyle.label;
                    g7_2.a(buttonLabel4.text, null, InternalConfigDestination.withTag(s_2.s0, buttonLabel4.tag), buttonStyle.label.color, composer5, 48, 0);
                    return Unit.INSTANCE;
                }
                composer5.skipToGroupEnd();
                break;
        }
        return Unit.INSTANCE;
    }
}
