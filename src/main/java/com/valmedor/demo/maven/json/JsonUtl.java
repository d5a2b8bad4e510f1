/*
 * Provides one shared Jackson ObjectMapper that has custom Date serializer and deserializer
 * registered, built lazily on first use by getInstance with double-checked locking; the static
 * parse and format helpers turn objects into JSON text and back through that mapper, rethrowing
 * Jackson's checked exceptions as RuntimeException.
 */
package com.valmedor.demo.maven.json;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.IOException;
import java.util.Date;

public class JsonUtl {

    private ObjectMapper objectMapper = null;
    /**
     * Volatile, so a thread that reads a non-null instance also sees the mapper that init built
     * before the assignment.
     */
    private static volatile JsonUtl instance = null;

    private JsonUtl() {
        // Refuses to build a second object once an instance has been published.
        if (instance != null) {
            throw new RuntimeException("error");
        }
        init();
        // The constructor publishes itself here, so getInstance discards the result of new.
        instance = this;
    }

    private void init() {
        objectMapper = new ObjectMapper();
        SimpleModule simpleModule = new SimpleModule();
        simpleModule.addSerializer(Date.class, new DateSerializer());
        simpleModule.addDeserializer(Date.class, new DateDeserializer());

        objectMapper.registerModule(simpleModule);
    }


    public static JsonUtl getInstance() {
        if (instance == null) {
            synchronized (JsonUtl.class) {
                // Checked again under the lock so two threads that both passed the first check
                // build only one instance.
                if (instance == null) {
                    new JsonUtl();
                }
            }
        }
        return instance;
    }

    public static ObjectMapper getObjectMapper() {
        return getInstance().objectMapper;
    }

    public static String parse(Object object) throws RuntimeException {
        try {
            return JsonUtl.getObjectMapper().writeValueAsString(object);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
    }

    public static <T> T format(String jsonString, Class<T> clazz) throws RuntimeException {
        try {
            return JsonUtl.getObjectMapper().readValue(jsonString, clazz);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
