/*
 * Tests DateUtl's parse and format helpers against the fixed instants from JsonUtlTest. It covers
 * dash and slash input forms, null results for null or malformed text, dash-only output,
 * length-driven smartParse, and repeated round trips on several threads at once.
 */
package com.valmedor.demo.maven.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class DateUtlTest {

    /**
     * These are shared with JsonUtlTest, so both classes compare against the same local-time
     * instants: 2024-01-02 03:04:05 and midnight of that day.
     */
    private static final Date SECOND = JsonUtlTest.SECOND;
    private static final Date DAY = JsonUtlTest.DAY;

    @Test
    public void parsesDashAndSlashForms() {
        assertEquals(SECOND, DateUtl.parseDateTime("2024-01-02 03:04:05"));
        assertEquals(SECOND, DateUtl.parseDateTime("2024/01/02 03:04:05"));
        assertEquals(DAY, DateUtl.parseDate("2024-01-02"));
        assertEquals(DAY, DateUtl.parseDate("2024/01/02"));
    }

    @Test
    public void parseGivesNullForNullUnparsableOrNoSeparator() {
        assertNull(DateUtl.parseDateTime(null));
        // A date-only string lacks the time part, so parseDateTime returns null instead of
        // throwing.
        assertNull(DateUtl.parseDateTime("2024-01-02"));
        assertNull(DateUtl.parseDate("x-y"));
        // Eight digits with no separator match neither form and also give null.
        assertNull(DateUtl.parseDate("20240102"));
    }

    @Test
    public void formatsWithDashPatterns() {
        assertEquals("2024-01-02 03:04:05", DateUtl.formatDateTime(SECOND));
        assertEquals("2024-01-02", DateUtl.formatDate(SECOND));
        assertNull(DateUtl.formatDateTime(null));
        assertNull(DateUtl.formatDate(null));
    }

    @Test
    public void smartParseByLength() {
        assertEquals(SECOND, DateUtl.smartParse("2024-01-02 03:04:05"));
        // The leading space still yields midnight of the day, so surrounding whitespace is
        // accepted.
        assertEquals(DAY, DateUtl.smartParse(" 2024/01/02"));
        assertNull(DateUtl.smartParse(""));
        assertNull(DateUtl.smartParse(null));
        // A 16-character text matches neither length, so smartParse throws rather than returning
        // null.
        JsonUtlTest.expectRuntimeException(() -> DateUtl.smartParse("2024-01-02 03:04"));
    }

    @Test
    public void parseAndFormatAreSafeAcrossThreads() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(8);
        Future<?>[] results = new Future<?>[8];
        for (int t = 0; t < results.length; t++) {
            // Each thread uses its own day, 01 to 08, so a value leaking in from another thread
            // would break that thread's round trip.
            String text = "2024-01-0" + (t + 1) + " 03:04:05";
            results[t] = pool.submit(() -> {
                for (int i = 0; i < 2000; i++) {
                    assertEquals(text, DateUtl.formatDateTime(DateUtl.parseDateTime(text)));
                }
                return null;
            });
        }
        try {
            for (Future<?> result : results) {
                // get rethrows a worker's assertion failure wrapped in ExecutionException, which
                // fails the test.
                result.get();
            }
        } finally {
            pool.shutdown();
        }
    }

}
