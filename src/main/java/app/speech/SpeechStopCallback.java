/*
 * Tears down the controller's speech recognizer when the Compose effect is disposed. An active
 * session is cancelled first, then the recognizer is destroyed, its reference cleared and
 * isListening reset.
 */
package app.speech;

import android.speech.SpeechRecognizer;

import androidx.compose.runtime.DisposableEffectResult;

public final class SpeechStopCallback implements DisposableEffectResult {
    public final SpeechRecognitionController manager;

    public SpeechStopCallback(SpeechRecognitionController controller) {
        this.manager = controller;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        SpeechRecognitionController controller = this.manager;
        if (controller.isListening) {
            SpeechRecognizer speechRecognizer = controller.recognizer;
            if (speechRecognizer != null) {
                speechRecognizer.cancel();
            }
            controller.isListening = false;
        }
        SpeechRecognizer speechRecognizer2 = controller.recognizer;
        if (speechRecognizer2 != null) {
            speechRecognizer2.destroy();
        }
        controller.recognizer = null;
        // Cleared again here, so the controller ends up idle even when no session was active and
        // the earlier branch was skipped.
        controller.isListening = false;
    }
}
