/*
 * Runs Demo.main with standard output sent to a buffer and checks that exactly two lines are
 * printed: the bean's exact JSON, then a line holding all three field values.
 */
package com.valmedor.demo.maven.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class DemoTest {

    @Test
    public void printsTheBeanAsJsonAndTheBeanReadBack() {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            Demo.main(new String[0]);
        } finally {
            // Restoring the stream in finally keeps later output on the real console even when
            // main throws.
            System.setOut(out);
        }
        // Trimming drops the trailing newline, so splitting on any line break (\R) leaves only the
        // printed lines.
        String[] lines = captured.toString().trim().split("\\R");
        assertEquals(2, lines.length);
        assertEquals("{\"name\":\"demoName\",\"code\":\"demoCode\",\"type\":\"type1\"}", lines[0]);
        assertTrue(lines[1], lines[1].contains("demoName") && lines[1].contains("demoCode")
                && lines[1].contains("type1"));
    }

}
