/*
 * Static helpers that each wrap a single platform call or cast: building or copying a
 * ContentInfo.Builder and setting its flags, link URI and extras, reading one rounded corner from
 * window insets, casting to ViewTranslationCallback, and marking a job builder as expedited. No
 * helper keeps state.
 */
package app.compat;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.translation.ViewTranslationCallback;

public abstract class ApiCompat {

	public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
		return new ContentInfo.Builder(clip, source);
	}

	public static ContentInfo.Builder copyContentInfoBuilder(ContentInfo cInfo) {
		return new ContentInfo.Builder(cInfo);
	}

	public static RoundedCorner getRoundedCornerCompat(WindowInsets ins) {
		// Only the top-right position is queried.
		return ins.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
	}

	public static void setFlags(ContentInfo.Builder builder, int flags) {
		builder.setFlags(flags);
	}

	public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
		builder.setLinkUri(linkUri);
	}

	public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
		builder.setExtras(extras);
	}

	public static void doNothing() {
		// Intentionally empty.
	}

	public static ViewTranslationCallback asViewTranslationCallback(Object impl) {
		// Unchecked cast: an impl that does not implement ViewTranslationCallback throws
		// ClassCastException here.
		return (ViewTranslationCallback) impl;
	}

	public static void setExpedited(JobInfo.Builder builder) {
		builder.setExpedited(true);
	}

}
