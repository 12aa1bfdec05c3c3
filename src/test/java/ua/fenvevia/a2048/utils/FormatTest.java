package ua.fenvevia.a2048.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The texts the board and the dialogues show for tile values and play time. */
public class FormatTest {

    @Test
    public void tileValuesOfFiveDigitsAndMoreAreShortened() {
        assertEquals("9999", Strings.Companion.formatScore(9999));
        assertEquals("12.3K", Strings.Companion.formatScore(12345));
        assertEquals("2.1M", Strings.Companion.formatScore(2097152));
    }

    @Test
    public void playTimeIsHoursMinutesSecondsWithoutWrapping() {
        assertEquals("01:02:03", Date.INSTANCE.format(3_723_000));
        assertEquals("25:00:59", Date.INSTANCE.format(25 * Date.HOUR + 59_999));
    }
}
