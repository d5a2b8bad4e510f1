/*
 * Parses and formats Dates in yyyy-MM-dd or yyyy/MM/dd form, with or without HH:mm:ss, using one
 * SimpleDateFormat instance per thread for each pattern. The parsers pick the dash or slash
 * pattern by which separator the text contains, and they return null on failure. The formatters
 * always write the dash pattern. smartParse chooses between date-time and date-only parsing by the
 * length of the text.
 */
package com.valmedor.demo.maven.json;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtl {

    public static final String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";
    public static final String dateFormat = "yyyy-MM-dd";

    /**
     * One instance per thread, since SimpleDateFormat is not thread-safe; the getters below return
     * the calling thread's instance.
     */
    private static ThreadLocal<SimpleDateFormat> sdfdt = ThreadLocal.withInitial(() -> new SimpleDateFormat(dateTimeFormat));
    private static ThreadLocal<SimpleDateFormat> sdfd = ThreadLocal.withInitial(() -> new SimpleDateFormat(dateFormat));

    /**
     * The slash variants are only used for parsing; no method formats with them.
     */
    private static ThreadLocal<SimpleDateFormat> sdfdtOther = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"));
    private static ThreadLocal<SimpleDateFormat> sdfdOther = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy/MM/dd"));

    /**
     * Returns the calling thread's shared instance, so changing its time zone or leniency also
     * changes later parseDate and formatDate calls on that thread.
     */
    public static SimpleDateFormat getDateSimpleDateFormat() {
        return sdfd.get();
    }

    public static SimpleDateFormat getDateTimeSimpleDateFormat() {
        return sdfdt.get();
    }

    public static Date parseDateTime(String dateString) {
        if (dateString == null) return null;
        try {
            // The dash is checked first, so text containing both separators uses the dash pattern,
            // and text with neither returns null.
            if (dateString.indexOf("-") != -1) {
                return sdfdt.get().parse(dateString);
            } else if (dateString.indexOf("/") != -1) {
                return sdfdtOther.get().parse(dateString);
            }
        } catch (ParseException e) {
            return null;
        } catch (NullPointerException e) {
            return null;
        }
        return null;
    }

    public static String formatDateTime(Date date) {
        // Output always uses the dash pattern, so a date read from slash text is written back with
        // dashes.
        if (date == null) return null;
        try {
            return sdfdt.get().format(date);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public static Date parseDate(String dateString) {
        if (dateString == null) return null;
        try {
            if (dateString.indexOf("-") != -1) {
                return sdfd.get().parse(dateString);
            } else if (dateString.indexOf("/") != -1) {
                return sdfdOther.get().parse(dateString);
            }
        } catch (ParseException e) {
            return null;
        } catch (NullPointerException e) {
            return null;
        }
        return null;
    }

    public static String formatDate(Date date) {
        if (date == null) return null;
        try {
            return sdfd.get().format(date);
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * A trimmed length of 19 goes to parseDateTime and 10 goes to parseDate; any other nonempty
     * length throws a RuntimeException.
     */
    public static Date smartParse(String dateString) {
        if (isEmpty(dateString)) return null;
        int length = dateString.trim().length();
        if (length == dateTimeFormat.length()) {
            return parseDateTime(dateString);
        }
        if (length == dateFormat.length()) {
            return parseDate(dateString);
        }
        throw new RuntimeException("未实现的格式");
    }


    private static boolean isEmpty(String string) {
        if (string == null || string.isEmpty()) {
            return true;
        }
        return false;
    }
}
