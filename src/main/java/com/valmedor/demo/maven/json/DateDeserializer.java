/*
 * Jackson deserializer that reads a JSON string token and turns it into a Date through DateUtl,
 * choosing the date-time or date-only parser by the trimmed length of the text.
 */
package com.valmedor.demo.maven.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.util.Date;

public class DateDeserializer extends StdDeserializer<Date> {

	private static final long serialVersionUID = 1L;

	public DateDeserializer() {
		this(null);
	}

	public DateDeserializer(Class<?> vc) {
		super(vc);
	}

	@Override
	public Date deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        String dateString = (String)p.getCodec().readValue(p, Object.class);
        // Empty text yields null rather than an error.
        if (isEmpty(dateString)) return null;
        int length = dateString.trim().length();
        // A length of 19 fits yyyy-MM-dd HH:mm:ss and 10 fits yyyy-MM-dd; the slash forms have the
        // same lengths, and DateUtl picks the separator.
        if (length == DateUtl.dateTimeFormat.length()) {
            return DateUtl.parseDateTime(dateString);
        }
        if (length == DateUtl.dateFormat.length()) {
            System.out.println(DateUtl.parseDate(dateString));
            return DateUtl.parseDate(dateString);
        }
        // Any other length is tried as a date-time, which gives null if it fails to parse.
        return DateUtl.parseDateTime(dateString);
	}

    private static boolean isEmpty(String string) {
        if (string == null || string.isEmpty()) {
            return true;
        }
        return false;
    }

}
