package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Dates of the date-range pickers: "yyyy-MM-dd HH:mm" with time, "yyyy-MM-dd" without.
 */
public class DateUtil {

    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";

    public static String formatTime(long millis, boolean withTime) {
        // A new formatter per call, because SimpleDateFormat is not thread-safe. Locale.CHINA
        // keeps the digits the same on every device.
        return new SimpleDateFormat(withTime ? DATE_TIME_PATTERN : DATE_PATTERN, Locale.CHINA).format(millis);
    }

    /**
     * Milliseconds of the text; 0 (the epoch) when the text is empty or not such a date.
     */
    public static long parseTime(String text, boolean withTime) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        try {
            // This uses the device's default time zone. A result of 0 cannot be told apart from
            // the epoch itself.
            return new SimpleDateFormat(withTime ? DATE_TIME_PATTERN : DATE_PATTERN, Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
