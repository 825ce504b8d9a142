/*
 * Static helpers: o and z move a LocalTime back or forward twelve hours, wrapping past midnight,
 * so 03:00 becomes 15:00 either way, and s marks a view as important for autofill.
 */
package com.vanpra.composematerialdialogs.datetime.date;

import android.view.View;

import java.time.LocalTime;

public abstract class a_2 {
    public static LocalTime o(LocalTime t) {
        return t.minusHours(12L);
    }

    public static void s(View view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static LocalTime z(LocalTime t) {
        return t.plusHours(12L);
    }
}
