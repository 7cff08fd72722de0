/*
 * Serves as a composable body taking the Composer and an int, and routes to one of three screens
 * chosen by selector, which each constructor sets. Selector 0 draws SolmeRiaBanner from a modifier
 * and three ints, 1 draws MediaAttachmentActions.ActionsContent from two ints and a modifier, and
 * 2 draws InternalConfigContent from three ints and a click callback. argument holds either the
 * modifier or the callback, so the cast in invoke relies on selector matching the constructor that
 * was used.
 */
package app.compose.content2;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.attachments3.MediaAttachmentActions;
import app.config.InternalConfigDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import s1.s_2;

public final class ContentLambda implements Function2 {

    /**
     * Set to 0, 1 or 2 by the constructors; any value other than 0 and 1 takes the default branch,
     * which expects argument to be a Function0.
     */
    public final int selector;
    public final int first;
    public final int second;
    public final int third;
    public final Object argument;

    public ContentLambda(int first, int second, int changed, s_2 modifier) {
        this.selector = 1;
        this.first = first;
        this.second = second;
        this.argument = modifier;
        // Only this constructor keeps its changed value, and case 1 passes third with bit 1 set,
        // so changed 4 is forwarded as 4 | 1 = 5.
        this.third = changed;
    }

    public ContentLambda(s_2 modifier, int first, int second, int third, int changed) {
        this.selector = 0;
        this.argument = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ContentLambda(int first, int second, int third, int changed, kotlin.jvm.functions.Function0 onClick) {
        this.selector = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.argument = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    kotlin.Unit unit = Unit.INSTANCE;
                    s_2 modifier = (s_2) this.argument;
                    TradesBannerKt.SolmeRiaBanner(modifier, this.first, this.second, this.third, composer, h2_2.B(1));
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    s_2 modifier = (s_2) this.argument;
                    MediaAttachmentActions.ActionsContent(this.first, this.second, modifier, composer, h2_2.B(this.third | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    kotlin.Unit unit = Unit.INSTANCE;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.argument;
                    InternalConfigDestination.InternalConfigContent(this.first, this.second, this.third, onClick, composer, h2_2.B(1));
                    return unit;
                }
        }
    }
}
