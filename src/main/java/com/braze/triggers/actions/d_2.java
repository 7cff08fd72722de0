/*
 * Predicate over indexes of a JSON array that is true only when that element is a String;
 * out-of-range indexes give false.
 */
package com.braze.triggers.actions;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

public final class d_2 implements Function1 {
    public final JSONArray a;

    public d_2(JSONArray jSONArray) {
        this.a = jSONArray;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        return Boolean.valueOf(this.a.opt(intValue) instanceof String);
    }
}
