/*
 * Formats a duration in milliseconds as zero-padded hours, minutes and seconds, through one shared
 * stateless instance.
 */
package ua.fenvevia.a2048.utils;

import org.jetbrains.annotations.NotNull;

public final class Date {

    public static final Date INSTANCE = new Date();

    public static final long SECOND = 1000;
    public static final long MINUTE = 60 * SECOND;
    public static final long HOUR = 60 * MINUTE;

    @NotNull
    public final String format(long time) {
        // For example, 3,723,000 ms gives 1 hour, 123,000 % 3,600,000 / 60,000 = 2 minutes and
        // 3,000 / 1,000 = 3 seconds, so "01:02:03". Hours are not wrapped at 24, and 100 or more
        // hours print three digits.
        return String.format(
                "%02d:%02d:%02d",
                time / HOUR,
                time % HOUR / MINUTE,
                time % MINUTE / SECOND
        );
    }

}
