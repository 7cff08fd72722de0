/*
 * Supplies the animated-image decoder factory for the running Android version:
 * PlatformAnimatedDecoder.Factory from API 28 up, LegacyAnimatedDecoder.Factory below.
 */
package app.factory;

import android.os.Build;

import app.decode.DecoderFactory;
import app.decode.animated.LegacyAnimatedDecoder;
import app.decode.animated.PlatformAnimatedDecoder;
import app.startup3.DecoderFactoryProvider;

public final class VersionedFactory implements DecoderFactoryProvider {
	@Override
	public final DecoderFactory create() {
		// The platform decoder is only available from API 28 on
		if (Build.VERSION.SDK_INT >= 28) {
			// Both factories get the same three arguments, so the version check only changes which
			// decoder class is built.
			return new PlatformAnimatedDecoder.Factory(false, 1, null);
		}
		return new LegacyAnimatedDecoder.Factory(false, 1, null);
	}
}
