/*
 * Supplies default values: invoke switches on the case index fixed at construction, so an instance
 * always yields the same kind of value. Cases 0, 1, 20 and 21 construct a new object on every
 * call, case 18 reads the clock each time, and any index outside 0–28 falls to the default branch.
 */
package app.chat;

import kotlin.jvm.functions.Function0;
import app.room.result.UnitMarker;
import app.attachments.AttachmentCallbackD;
import app.attachments.AttachmentCallbackF;
import app.attachments.AttachmentCallbackH;
import app.attachments.AttachmentCallbackX;
import app.attachments.AttachmentCallbackZ;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import androidx.compose.foundation.d2_2;
import androidx.compose.foundation.m0_2;
import androidx.compose.foundation.p1_2;
import androidx.compose.foundation.lazy.layout.y_2;
import androidx.compose.foundation.text.selection.u0_2;
import androidx.compose.foundation.text.selection.z1_2;
import androidx.compose.material3.o4_2;
import androidx.compose.material3.r1_2;
import androidx.compose.material3.v4_2;
import androidx.compose.material3.x4_2;
import androidx.compose.runtime.t0_2;

import com.braze.models.cards.Card;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import scheduling.DispatcherType;

import io.getstream.chat.android.models.User;

public final class DefaultValueProvider implements Function0 {
    public final int caseIndex;

    /**
     * i2 picks the branch that invoke will take, and it cannot change afterwards.
     */
    public DefaultValueProvider(int i2) {
        this.caseIndex = i2;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                ChatClient.Companion companion = ChatClient.companion;
                // Builds a new User on each call, with "!anon" as its first argument and the
                // remaining arguments passed as written.
                return new User("!anon", null, null, null, null, null, null, null, null, false, null, null, null, 0, 0, 0, null, null, null, null, null, null, null, 8388606, null);

            case 1:
                MediaPlayer mediaPlayer = new MediaPlayer();
                // Each call creates and configures a separate MediaPlayer, so no two callers get
                // the same player instance.
                mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).build());
                return mediaPlayer;

            case 2:
                return Card.j();
            case 3:
                return Card.g();
            case 4:
                return Card.k();
            case 5:
                return Card.b();

            case 6:
                // Reading INSTANCE initializes its class on first use. The value itself is
                // discarded, and the shared UnitMarker is returned, as in the branches up to case
                // 17.
                AttachmentCallbackD unit = AttachmentCallbackD.INSTANCE;
                return UnitMarker.INSTANCE;
            case 7:
                AttachmentCallbackD unit2 = AttachmentCallbackD.INSTANCE;
                return UnitMarker.INSTANCE;
            case 8:
                AttachmentCallbackF unit3 = AttachmentCallbackF.INSTANCE;
                return UnitMarker.INSTANCE;
            case 9:
                AttachmentCallbackF unit4 = AttachmentCallbackF.INSTANCE;
                return UnitMarker.INSTANCE;
            case 10:
                AttachmentCallbackH unit5 = AttachmentCallbackH.INSTANCE;
                return UnitMarker.INSTANCE;
            case 11:
                AttachmentCallbackX unit6 = AttachmentCallbackX.INSTANCE;
                return UnitMarker.INSTANCE;
            case 12:
                AttachmentCallbackZ unit7 = AttachmentCallbackZ.INSTANCE;
                return UnitMarker.INSTANCE;

            case 13:
                return UnitMarker.INSTANCE;
            case 14:
                return UnitMarker.INSTANCE;
            case 15:
                return UnitMarker.INSTANCE;
            case 16:
                return UnitMarker.INSTANCE;
            case 17:
                return UnitMarker.INSTANCE;

            case 18:
                // The result is autoboxed to Long, and the time is taken when invoke runs, not
                // when the provider is built.
                return System.currentTimeMillis();

            case 19:
                return m0_2.a;
            case 20:
                return new p1_2(0L, null, 3, null);
            case 21:
                return new d2_2(0);
            case 22:
                y_2.a_2 state = y_2.s;
                return UnitMarker.INSTANCE;

            case 23:
                DispatcherType type = Dispatchers.scheduler;
                return CoroutineDispatcher.instance;
            case 24:
                t0_2 box = u0_2.a;
                // Returns null whatever u0_2.a holds; that field is read and the value dropped.
                return null;
            case 25:
                return z1_2.b;
            case 26:
                return o4_2.a;
            case 27:
                return v4_2.a;
            case 28:
                return x4_2.a;

            default:
                // Reached for index 29 and above and for negative indices alike.
                return r1_2.e(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
        }
    }
}
