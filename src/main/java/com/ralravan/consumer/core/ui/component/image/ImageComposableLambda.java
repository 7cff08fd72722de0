/*
 * One Function2 class serves as many composable callbacks. Each instance stores a variant number,
 * four untyped argument slots and two int masks. invoke casts the slots back to the types that
 * variant needs and calls the matching composable with the composer it receives. Variants 0 to 12
 * each have their own case, and every other value takes the default case. The generic constructor
 * takes the variant last, while four typed constructors fix variants 0, 3, 12 and 10 and sometimes
 * store arguments in slots out of parameter order.
 */
package com.ralravan.consumer.core.ui.component.image;

import androidx.compose.material3.oc;
import androidx.compose.runtime.h2_2;
import androidx.compose.ui.text.e1_2;

import io.getstream.chat.android.compose.state.DateFormatType;
import io.getstream.chat.android.compose.state.messages.MessageAlignment;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.attachments3.b0_2;
import kotlin.Unit;

public final class ImageComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the case in invoke; values 0 to 12 have their own branch, and any other value,
     * including negatives, uses the default branch.
     */
    public final int variant;
    /**
     * The meaning of the four slots depends on variant; a slot holding the wrong type for its
     * variant fails with ClassCastException when invoke casts it.
     */
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final Object value4;
    /**
     * In each variant, exactly one of changed and changed1 gets bit 0 set and goes through h2_2.B,
     * and the other is passed unchanged as a plain argument.
     */
    public final int changed;
    /**
     * Takes the opposite role to changed: variants 0, 1, 3, 8, 9 and 12 send this one through
     * h2_2.B, and the rest pass it as is.
     */
    public final int changed1;

    /**
     * Generic constructor: the four objects fill value1 to value4 in order, then the two masks,
     * with variant last.
     */
    public ImageComposableLambda(Object obj, Object obj2, Object obj3, Object obj4, int changed, int changed1, int variant) {
        this.variant = variant;
        this.value1 = obj;
        this.value2 = obj2;
        this.value3 = obj3;
        this.value4 = obj4;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * obj is the composer and obj2 must be a non-null Integer; obj2 is only cast and null-checked,
     * never read, and every case returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Variant 0 calls rj.f_2.l with the plain changed mask between the list and the
                // Function0, and changed1, with bit 0 set, last.
                String str = (String) this.value1;
                ArrayList arrayList = (ArrayList) this.value2;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.value3;
                oc sheetState = (oc) this.value4;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // For example, changed1 0 becomes 1 and changed1 6 becomes 7 before h2_2.B; a mask
                // that is already odd stays the same.
                int n = h2_2.B(this.changed1 | 1);
                rj.f_2.l(str, arrayList, this.changed, function0, sheetState, composer, n);
                return Unit.INSTANCE;
            case 1:
                // Same shape as variant 0, but selectedPhotosSection takes the modifier before the
                // plain mask.
                List list = (List) this.value1;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.value2;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.value3;
                s1.s_2 modifier = (s1.s_2) this.value4;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int n2 = h2_2.B(this.changed1 | 1);
                AddPhotosSection.selectedPhotosSection(list, function1, function12, modifier, this.changed, composer2, n2);
                return Unit.INSTANCE;
            case 2:
                // Here the roles swap: changed, with bit 0 set, goes through h2_2.B, and changed1
                // is passed last as is.
                String str2 = (String) this.value1;
                pr0.a_2 items = (pr0.a_2) this.value2;
                e1_2 textStyle = (e1_2) this.value3;
                kotlin.jvm.functions.Function4 function4 = (kotlin.jvm.functions.Function4) this.value4;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                d70.d_2.a(str2, items, textStyle, function4, composer3, h2_2.B(this.changed | 1), this.changed1);
                return Unit.INSTANCE;
            case 3:
                // Reads value2 before value1 because the variant-3 constructor stores items in
                // value2; obj2 goes through intValue, which fails on null just as getClass does.
                pr0.a_2 items2 = (pr0.a_2) this.value2;
                String str3 = (String) this.value1;
                c70.d_2 headerItem = (c70.d_2) this.value3;
                i70.s_2 holder = (i70.s_2) this.value4;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int n4 = h2_2.B(this.changed1 | 1);
                j2.f_2.r(items2, str3, this.changed, headerItem, holder, composer4, n4);
                return Unit.INSTANCE;
            case 4:
                Date date = (Date) this.value1;
                s1.s_2 modifier2 = (s1.s_2) this.value2;
                gg0.d_2 formatter = (gg0.d_2) this.value3;
                DateFormatType dateFormatType = (DateFormatType) this.value4;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ua.j_2.v(date, modifier2, formatter, dateFormatType, composer5, h2_2.B(this.changed | 1), this.changed1);
                return Unit.INSTANCE;
            case 5:
                String str4 = (String) this.value1;
                s1.s_2 modifier3 = (s1.s_2) this.value2;
                String str5 = (String) this.value3;
                e2.d_2 textAlign = (e2.d_2) this.value4;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                b0_2.C(str4, modifier3, str5, textAlign, composer6, h2_2.B(this.changed | 1), this.changed1);
                return Unit.INSTANCE;
            case 6:
                ab.e_2 imageState = (ab.e_2) this.value1;
                s1.s_2 modifier4 = (s1.s_2) this.value2;
                androidx.compose.ui.layout.p_2 contentScale = (androidx.compose.ui.layout.p_2) this.value3;
                o1.b_2 content = (o1.b_2) this.value4;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                id0.n_2.b(imageState, modifier4, contentScale, content, composer7, h2_2.B(this.changed | 1), this.changed1);
                return Unit.INSTANCE;
            case 7:
                // value1 is passed without a cast, unlike case 6, where the same slot must hold an
                // ab.e_2.
                s1.s_2 modifier5 = (s1.s_2) this.value2;
                androidx.compose.ui.layout.p_2 contentScale2 = (androidx.compose.ui.layout.p_2) this.value3;
                o1.b_2 content2 = (o1.b_2) this.value4;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int n6 = h2_2.B(this.changed | 1);
                id0.n_2.d(this.value1, modifier5, contentScale2, content2, composer8, n6, this.changed1);
                return Unit.INSTANCE;
            case 8:
                // Both value1 and value4 must hold a Message; they go to j3.z_2.q on either side
                // of the user and modifier.
                Message message = (Message) this.value1;
                User user = (User) this.value2;
                s1.s_2 modifier6 = (s1.s_2) this.value3;
                Message message2 = (Message) this.value4;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int n7 = h2_2.B(this.changed1 | 1);
                j3.z_2.q(message, user, modifier6, message2, this.changed, composer9, n7);
                return Unit.INSTANCE;
            case 9:
                List list2 = (List) this.value1;
                MessageAlignment messageAlignment = (MessageAlignment) this.value2;
                s1.s_2 modifier7 = (s1.s_2) this.value3;
                androidx.compose.foundation.u_2 border = (androidx.compose.foundation.u_2) this.value4;
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int n8 = h2_2.B(this.changed1 | 1);
                j70.b_2.n(list2, messageAlignment, modifier7, border, this.changed, composer10, n8);
                return Unit.INSTANCE;
            case 10:
                s1.s_2 modifier8 = (s1.s_2) this.value2;
                String str6 = (String) this.value1;
                String str7 = (String) this.value3;
                kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) this.value4;
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                tj0.h_2.l(modifier8, str6, str7, function13, composer11, h2_2.B(this.changed | 1), this.changed1);
                return Unit.INSTANCE;
            case 11:
                // As in case 7, value1 reaches tj0.l_2.c without a cast.
                s1.s_2 modifier9 = (s1.s_2) this.value2;
                kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) this.value3;
                kotlin.jvm.functions.Function4 function42 = (kotlin.jvm.functions.Function4) this.value4;
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int n9 = h2_2.B(this.changed | 1);
                tj0.l_2.c(this.value1, modifier9, function14, function42, composer12, n9, this.changed1);
                return Unit.INSTANCE;
            case 12:
                // The call order is modifier, changed, Integer, list, callback, which matches the
                // typed variant-12 constructor's parameter order.
                s1.s_2 modifier10 = (s1.s_2) this.value1;
                Integer num = (Integer) this.value3;
                ArrayList arrayList2 = (ArrayList) this.value2;
                kotlin.jvm.functions.Function1 function15 = (kotlin.jvm.functions.Function1) this.value4;
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int n10 = h2_2.B(this.changed1 | 1);
                yt.c_2.a(modifier10, this.changed, num, arrayList2, function15, composer13, n10);
                return Unit.INSTANCE;
            default:
                // Reached for variant 13 and any other unmatched value, so the slots are cast to
                // the types ze.y_2.a needs.
                s1.s_2 modifier11 = (s1.s_2) this.value1;
                e1_2 textStyle2 = (e1_2) this.value2;
                List list3 = (List) this.value3;
                kotlin.jvm.functions.Function1 function16 = (kotlin.jvm.functions.Function1) this.value4;
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ze.y_2.a(modifier11, textStyle2, list3, function16, composer14, h2_2.B(this.changed | 1), this.changed1);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant 0; the int after the list becomes changed, which case 0 passes between the
     * list and the Function0.
     */
    public ImageComposableLambda(String str, ArrayList arrayList, int i, kotlin.jvm.functions.Function0 function0, oc sheetState, int i2) {
        this.variant = 0;
        this.value1 = str;
        this.value2 = arrayList;
        this.changed = i;
        this.value3 = function0;
        this.value4 = sheetState;
        this.changed1 = i2;
    }

    /**
     * Fixes variant 3; items goes to value2 and the string to value1, and case 3 reads them back
     * in that order so items comes first in the call.
     */
    public ImageComposableLambda(pr0.a_2 items, String str, int i, c70.d_2 headerItem, i70.s_2 holder, int i2) {
        this.variant = 3;
        this.value2 = items;
        this.value1 = str;
        this.changed = i;
        this.value3 = headerItem;
        this.value4 = holder;
        this.changed1 = i2;
    }

    /**
     * Fixes variant 12; the list is stored in value2 and the Integer in value3, the reverse of
     * their parameter order, and case 12 reads them crosswise.
     */
    public ImageComposableLambda(s1.s_2 modifier, int i, Integer num, ArrayList arrayList, kotlin.jvm.functions.Function1 function1, int i2) {
        this.variant = 12;
        this.value1 = modifier;
        this.changed = i;
        this.value3 = num;
        this.value2 = arrayList;
        this.value4 = function1;
        this.changed1 = i2;
    }

    /**
     * Fixes variant 10; the modifier goes to value2 and the first string to value1, and case 10
     * passes them back as modifier then string.
     */
    public ImageComposableLambda(s1.s_2 modifier, String str, String str2, kotlin.jvm.functions.Function1 function1, int i, int i2) {
        this.variant = 10;
        this.value2 = modifier;
        this.value1 = str;
        this.value3 = str2;
        this.value4 = function1;
        this.changed = i;
        this.changed1 = i2;
    }
}
