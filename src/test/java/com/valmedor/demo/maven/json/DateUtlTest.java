package com.valmedor.demo.maven.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class DateUtlTest {

    private static final Date SECOND = new GregorianCalendar(2024, 0, 2, 3, 4, 5).getTime();
    private static final Date DAY = new GregorianCalendar(2024, 0, 2).getTime();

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
        assertNull(DateUtl.parseDateTime("2024-01-02"));
        assertNull(DateUtl.parseDate("x-y"));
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
        assertEquals(DAY, DateUtl.smartParse(" 2024/01/02"));
        assertNull(DateUtl.smartParse(""));
        assertNull(DateUtl.smartParse(null));
        JsonUtlTest.expectRuntimeException(() -> DateUtl.smartParse("2024-01-02 03:04"));
    }

}
