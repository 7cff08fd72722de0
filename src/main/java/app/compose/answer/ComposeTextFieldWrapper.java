/*
 * Captures every argument of one AnswerField.render call, so the call can be replayed later as a
 * Function2 of composer and flags. Each replay passes the stored values unchanged, except that
 * changedBits gets bit 0 set and goes through h2_2.B first.
 */
package app.compose.answer;

import androidx.compose.runtime.h2_2;

import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;
import app.style.FieldColors;
import app.style.FieldShape;
import app.style.TextColorSpec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import s1.s_2;

public final class ComposeTextFieldWrapper implements Function2 {
	public final String text;
	public final Function1 onValueChange;
	public final s_2 textStyle;
	public final String placeholder;
	public final boolean singleLine;
	public final int maxLines;
	public final int minLines;
	public final TextColorSpec textColor;
	public final FieldShape shape;
	public final FieldColors colors;
	public final Function3 contentPadding;
	/**
	 * Change masks stored from the original call; they feed render's two flag parameters instead
	 * of the int that invoke receives.
	 */
	public final int changedBits;
	public final int changedBits2;

	/**
	 * Parameter order matches render's argument order without the Composer, so each stored value
	 * lands in the same position on replay.
	 */
	public ComposeTextFieldWrapper(String str, Function1 function1, s_2 modifier, String str2, boolean z, int i, int i2, TextColorSpec textColorSpec, FieldShape fieldShape, FieldColors fieldColors, Function3 function3, int i3, int i4) {
		this.text = str;
		this.onValueChange = function1;
		this.textStyle = modifier;
		this.placeholder = str2;
		this.singleLine = z;
		this.maxLines = i;
		this.minLines = i2;
		this.textColor = textColorSpec;
		this.shape = fieldShape;
		this.colors = fieldColors;
		this.contentPadding = function3;
		this.changedBits = i3;
		this.changedBits2 = i4;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int updatedBits = h2_2.B(this.changedBits | 1);
		AnswerField.render(this.text, this.onValueChange, this.textStyle, this.placeholder, this.singleLine, this.maxLines, this.minLines, this.textColor, this.shape, this.colors, this.contentPadding, (androidx.compose.runtime.Composer) obj, updatedBits, this.changedBits2);
		return UnitMarker.INSTANCE;
	}
}
