/*
 * Two-argument composable body that renders one part of a trade's UI, chosen by mode. Mode 0 draws
 * a padded text label built from the assistant_trade_skills_more_count string. Modes 1 and 2
 * delegate to ProviderSections.TagsSection and ExtrasSection, and any other mode goes to
 * ProviderSummary. The single-argument constructor always yields mode 0, and the three-argument
 * one takes the mode from type.
 */
package assistant.ui;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.p7_2;
import androidx.compose.material3.xe_2;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;
import androidx.compose.ui.text.e1_2;
import app.assistant.TradeSelection;
import app.chat.compose3.LogSink;
import app.chat.compose3.LoggingConfig;
import app.compose.util.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.ralravan.consumer.R;

public final class SkillsCountContent implements Function2 {
    public final int mode;
    public final TradeSelection.Trade2 skill;

    public SkillsCountContent(TradeSelection.Trade2 trade2) {
        this.mode = 0;
        this.skill = trade2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        TradeSelection.Trade2 trade2 = this.skill;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Flags whose low two bits equal 2 mean nothing changed, so the label is skipped
                // and the string is not looked up.
                boolean shouldCompose = (intValue & 3) != 2;
                Composer composerImpl = composer;
                if (composerImpl.T(intValue & 1, shouldCompose)) {
                    z1_2 unused = v_2.a;
                    s1.p_2 companion = androidx.compose.ui.Modifier.Companion;
                    LogSink logSink = LoggingConfig.defaultSink;
                    androidx.compose.ui.Modifier paddedModifier = c_2.p(companion, 8, 4);
                    // The formatted number is one less than the skill count: four skills format as
                    // 3, and one skill as 0.
                    String str = StringResources.stringResource(R.string.assistant_trade_skills_more_count, new Object[]{trade2.skills.size() - 1}, composerImpl);
                    MaterialTheme.INSTANCE.getClass();
                    e1_2 textStyle = p7_2.c(composerImpl).o;
                    xe_2.d(str, paddedModifier, p7_2.a(composerImpl).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 48, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = h2_2.B(1);
                ProviderSections.TagsSection(trade2, composer2, flags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = h2_2.B(1);
                ProviderSections.ExtrasSection(trade2, composer3, flags2);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags3 = h2_2.B(1);
                ProviderSections.ProviderSummary(trade2, composer4, flags3);
                return Unit.INSTANCE;
        }
    }

    /**
     * The int i argument is not stored; only type sets mode.
     */
    public SkillsCountContent(TradeSelection.Trade2 trade2, int i, int type) {
        this.mode = type;
        this.skill = trade2;
    }
}
