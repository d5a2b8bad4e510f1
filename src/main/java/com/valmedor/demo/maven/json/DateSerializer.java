/*
 * A Jackson serializer that turns a Date into a JSON string by handing the value to
 * DateUtl.formatDateTime and writing the text it returns.
 */
package com.valmedor.demo.maven.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.util.Date;

/**
 * Writes the date as a JSON string in DateUtl.dateTimeFormat, which DateDeserializer reads back.
 */
public class DateSerializer extends StdSerializer<Date> {

	private static final long serialVersionUID = 1L;

	public DateSerializer() {
		this(null);
	}

	public DateSerializer(Class<Date> t) {
		super(t);
	}

	@Override
	public void serialize(Date value, JsonGenerator gen, SerializerProvider provider) throws IOException {
		// The output takes the form 2024-01-02 03:04:05, which JsonUtlTest checks by reading the
		// string back to the same instant.
		gen.writeString(DateUtl.formatDateTime(value));
	}

}
