/*
 * Tests JsonUtl in both directions: parse turns an object into JSON text, and format reads JSON
 * text into a given type. It also tests the shared ObjectMapper that has the date serializers
 * registered, and holds the fixed dates and the expectRuntimeException helper that DateUtlTest
 * reuses.
 */
package com.valmedor.demo.maven.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.valmedor.demo.maven.demo.BeanDto;
import com.valmedor.demo.maven.demo.BeanType;

public class JsonUtlTest {

    /**
     * GregorianCalendar months count from zero, so 0 is January; both dates use the default time
     * zone.
     */
    static final Date SECOND = new GregorianCalendar(2024, 0, 2, 3, 4, 5).getTime();
    static final Date DAY = new GregorianCalendar(2024, 0, 2).getTime();

    @Test
    public void parseWritesDateAsDateTimeText() {
        assertEquals("\"2024-01-02 03:04:05\"", JsonUtl.parse(SECOND));
    }

    @Test
    public void parseRethrowsJacksonFailureUnchecked() {
        // A bare Object has no properties for Jackson to write, so the mapper fails and parse must
        // rethrow that failure unchecked.
        expectRuntimeException(() -> JsonUtl.parse(new Object()));
    }

    @Test
    public void formatReadsDatesByLength() {
        assertEquals(SECOND, JsonUtl.format("\"2024-01-02 03:04:05\"", Date.class));
        assertEquals(DAY, JsonUtl.format("\"2024-01-02\"", Date.class));
        assertEquals(SECOND, JsonUtl.format("\"2024/01/02 03:04:05\"", Date.class));
        // Trailing milliseconds are dropped, giving the same second.
        assertEquals(SECOND, JsonUtl.format("\"2024-01-02 03:04:05.678\"", Date.class));
        assertNull(JsonUtl.format("\"\"", Date.class));
        // Both the empty string and text without separators read as null, not as an error.
        assertNull(JsonUtl.format("\"20240102\"", Date.class));
    }

    @Test
    public void formatReadsEnumByExactNameAndRejectsBadInput() {
        assertEquals(BeanType.type2, JsonUtl.format("{\"type\":\"type2\"}", BeanDto.class).getType());
        // Enum names match case-sensitively, so Type2 is rejected.
        expectRuntimeException(() -> JsonUtl.format("{\"type\":\"Type2\"}", BeanDto.class));
        expectRuntimeException(() -> JsonUtl.format("{\"name\":", BeanDto.class));
    }

    @Test
    public void sharedMapperHasTheDateSerializers() throws Exception {
        // getInstance returns the same instance on every call.
        assertSame(JsonUtl.getInstance(), JsonUtl.getInstance());
        ObjectMapper mapper = JsonUtl.getObjectMapper();
        String json = mapper.writeValueAsString(SECOND);
        assertEquals("\"2024-01-02 03:04:05\"", json);
        assertEquals(SECOND, mapper.readValue(json, Date.class));
    }

    /**
     * Passes only when the call throws a RuntimeException. The AssertionError from fail is an
     * Error, so it escapes the catch and fails the test.
     */
    static void expectRuntimeException(Runnable call) {
        try {
            call.run();
            fail("RuntimeException expected");
        } catch (RuntimeException expected) {
            // the call failed as it should
        }
    }

}
