/*
 * Date filter that accepts a long value only when its date is not after today's date.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import androidx.compose.material3.ec_2;

import app.chat.compose3.ChatUiUtils;

import java.time.LocalDate;

public final class BookingCacheHolder implements ec_2 {
    // Only today and past dates can be picked
    @Override
    public final boolean a(long l) {
        LocalDate today = LocalDate.now();
        // isAfter is false for an equal date, so today itself passes.
        boolean isSelectable = !ChatUiUtils.toLocalDate(l).isAfter(today);
        return isSelectable;
    }
}
