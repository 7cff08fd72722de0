/*
 * Compose function object that holds every argument of one ValidatedTextField call. When invoked
 * with a Composer, it replays that call, passing the stored values in the same order.
 */
package app.search.ui2;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import app.compose.util.ConsumerComposeUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;
import search2.QuestionProperties;

public final class QuestionInputLambda implements Function2 {
    public final String label;
    public final QuestionProperties properties;
    public final boolean flag;
    public final Function1 callback;
    public final int firstNumber;
    public final int secondNumber;
    public final int thirdNumber;
    public final String secondText;
    public final boolean secondFlag;
    public final int changed;
    public final int defaults;

    public QuestionInputLambda(String label, QuestionProperties properties, boolean flag, Function1 callback, int firstNumber, int secondNumber, int thirdNumber, String secondText, boolean secondFlag, int changed, int defaults) {
        this.label = label;
        this.properties = properties;
        this.flag = flag;
        this.callback = callback;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
        this.secondText = secondText;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be a non-null Integer, or the cast or the getClass call throws;
        // its value is ignored in favour of the stored changed.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is always set before the call: a stored changed of 6 becomes 7, while 7 stays 7,
        // before h2_2.B receives it.
        int changedFlags = h2_2.B(this.changed | 1);
        // defaults is passed unchanged, placed after the composer and the adjusted flags.
        ConsumerComposeUtilsKt.ValidatedTextField(this.label, this.properties, this.flag, this.callback, this.firstNumber, this.secondNumber, this.thirdNumber, this.secondText, this.secondFlag, composer, changedFlags, this.defaults);
        return UnitMarker.INSTANCE;
    }
}
