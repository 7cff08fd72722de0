/*
 * Forwards Android speech recognition callbacks to a SpeechRecognitionController, reading and
 * writing its isListening flag and recognizer fields. While isListening is false, error and
 * final-result callbacks are dropped. An error destroys and clears the recognizer, whereas final
 * results only clear isListening. Partial results and RMS changes are forwarded whatever the flag
 * says, and end of speech invokes onEndOfSpeech.
 */
package app.speech;

import app.dispatch2.x_2;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

import app.collections2.f0_2;

public final class SpeechListener implements RecognitionListener {
    public final SpeechRecognitionController manager;

    public SpeechListener(SpeechRecognitionController controller) {
        this.manager = controller;
    }

    @Override // android.speech.RecognitionListener
    public final void onBeginningOfSpeech() {
        gs0.a_2.a.c("Speech recognition: beginning of speech detected");
    }

    @Override // android.speech.RecognitionListener
    public final void onBufferReceived(byte[] bArr) {
        int i = jy.a_2.a;
    }

    @Override // android.speech.RecognitionListener
    public final void onEndOfSpeech() {
        gs0.a_2.a.c("Speech recognition: end of speech detected");
        this.manager.onEndOfSpeech.invoke();
    }

    @Override // android.speech.RecognitionListener
    public final void onError(int i) {
        SpeechRecognitionController controller = this.manager;
        if (!controller.isListening) {
            gs0.a_2.a.l(x_2.c(i, "Ignoring error callback when not listening: "));
            return;
        }
        gs0.a_2.a.e(x_2.c(i, "Speech recognition error code: "));
        // isListening is cleared before the recognizer is torn down and before onError runs, so a
        // second error or late results arriving during teardown hit the early-return guard.
        controller.isListening = false;
        SpeechRecognizer speechRecognizer = controller.recognizer;
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        // Clearing the reference after destroy keeps later code from reaching a destroyed
        // recognizer; SpeechStopCallback checks it for null for the same reason.
        controller.recognizer = null;
        controller.onError.invoke(Integer.valueOf(i));
    }

    @Override // android.speech.RecognitionListener
    public final void onEvent(int i, Bundle bundle) {
        int i2 = jy.a_2.a;
    }

    @Override // android.speech.RecognitionListener
    public final void onPartialResults(Bundle bundle) {
        ArrayList<String> stringArrayList;
        String str;
        if (bundle != null) {
            // The key is the string value of SpeechRecognizer.RESULTS_RECOGNITION. A null bundle
            // or a missing key leaves the list null, and nothing is forwarded.
            stringArrayList = bundle.getStringArrayList("results_recognition");
        } else {
            stringArrayList = null;
        }
        // Only a non-null string chosen from the list by f0_2.L is passed on; a null choice skips
        // the callback.
        if (stringArrayList != null && (str = (String) f0_2.L(stringArrayList)) != null) {
            this.manager.onPartialResult.invoke(str);
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onReadyForSpeech(Bundle bundle) {
        gs0.a_2.a.c("Speech recognition ready");
    }

    @Override // android.speech.RecognitionListener
    public final void onResults(Bundle bundle) {
        SpeechRecognitionController controller = this.manager;
        if (!controller.isListening) {
            gs0.a_2.a.l("Ignoring results callback when not listening");
            return;
        }
        gs0.a_2.a.h("Speech recognition: received results");
        ArrayList<String> results = null;
        if (bundle != null) {
            results = bundle.getStringArrayList("results_recognition");
        }
        if (results != null) {
            String it = (String) f0_2.L(results);
            if (it != null) {
                controller.onResult.invoke(it);
            }
        }
        // The flag is cleared even when no usable result came in, so a single results callback
        // ends the session either way. Unlike onError, this path keeps the recognizer.
        controller.isListening = false;
    }

    @Override // android.speech.RecognitionListener
    public final void onRmsChanged(float f) {
        // Forwarded boxed on every call, with no isListening check.
        this.manager.onRmsChanged.invoke(Float.valueOf(f));
    }
}
