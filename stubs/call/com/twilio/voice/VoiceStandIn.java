package com.twilio.voice;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.UUID;

/**
 * Stand-in for Twilio Voice's outgoing connection ({@code Voice.connect}): the SDK's native library
 * does not load here and its media servers can't be reached. It makes a {@link Call} whose far end
 * is this class: after connect the listener hears ringing, then connected (with a call sid); the
 * call stays up until {@link Call#disconnect()} or {@link #hangUpFromFarEnd()}, which report
 * disconnected. An access token that is not a three-part JWT is refused with onConnectFailure
 * (Twilio's 20101), as the real server does; {@link #failNextConnect} refuses a call after its token
 * (31005). Mute and digits are kept on the call. Callbacks arrive
 * on the call's handler (the caller's looper, else the main looper), as the SDK delivers them.
 */
public final class VoiceStandIn {
    static StandInCall current;

    /**
     * Set by a test: the next call is refused after its token was accepted, as when the voice
     * gateway can't be reached (onConnectFailure with Twilio's 31005, a connection error).
     */
    public static volatile boolean failNextConnect;

    private VoiceStandIn() {
    }

    public static Call connect(Context context, ConnectOptions connectOptions, Call.Listener listener) {
        // The SDK's own precondition: no call without the microphone permission.
        if (context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Requires the RECORD_AUDIO permission");
        }
        StandInCall call = new StandInCall(context.getApplicationContext(), connectOptions.getAccessToken(), listener);
        current = call;
        call.start(connectOptions);
        return call;
    }

    /** The trade hangs up: the current call (if any) is disconnected from the far end. */
    public static void hangUpFromFarEnd() {
        StandInCall call = current;
        if (call != null) {
            call.end(null);
        }
    }

    /** The current call's state, digits sent and mute flag, for whoever watches the far end. */
    public static Call currentCall() {
        return current;
    }

    static final class StandInCall extends Call {
        private final Call.Listener callListener;
        private final StringBuilder digits = new StringBuilder();

        StandInCall(Context context, String accessToken, Call.Listener listener) {
            super(context, accessToken, listener);
            this.callListener = listener;
        }

        void start(ConnectOptions options) {
            String token = options.getAccessToken();
            if (token == null || token.trim().split("\\.").length != 3) {
                state = State.DISCONNECTED;
                handler.post(() -> callListener.onConnectFailure(this, new CallException(20101, "Invalid Access Token", "The access token is not a valid JWT")));
                return;
            }
            if (failNextConnect) {
                failNextConnect = false;
                state = State.DISCONNECTED;
                if (current == this) current = null;
                handler.post(() -> callListener.onConnectFailure(this, new CallException(31005, "Connection error", "A connection error occurred during the call")));
                return;
            }
            handler.post(() -> {
                if (state != State.CONNECTING) return;
                state = State.RINGING;
                callListener.onRinging(this);
            });
            handler.post(() -> {
                if (state != State.RINGING) return;
                sid = "CA" + UUID.randomUUID().toString().replace("-", "");
                state = State.CONNECTED;
                callListener.onConnected(this);
            });
        }

        void end(CallException error) {
            if (state == State.DISCONNECTED) return;
            state = State.DISCONNECTED;
            if (current == this) current = null;
            handler.post(() -> callListener.onDisconnected(this, error));
        }

        @Override
        public String getSid() {
            return sid;
        }

        @Override
        public State getState() {
            return state;
        }

        @Override
        public synchronized void mute(boolean mute) {
            isMuted = mute;
        }

        @Override
        public boolean isMuted() {
            return isMuted;
        }

        @Override
        public synchronized void sendDigits(String value) {
            digits.append(value);
        }

        @Override
        public String toString() {
            return "StandInCall(" + state + ", digits=" + digits + ")";
        }

        @Override
        public synchronized void disconnect() {
            end(null);
        }

        @Override
        public synchronized void release() {
        }
    }
}
