/*
 * Carries a name, a code and a BeanType as plain get/set properties, which Jackson maps to and
 * from a JSON object with the keys name, code and type.
 */
package com.valmedor.demo.maven.demo;

/**
 * The bean that Demo writes to JSON text and reads back.
 */
public class BeanDto {

    private String name;
    private String code;
    private BeanType type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public BeanType getType() {
        return type;
    }

    public void setType(BeanType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, so an empty bean shows name='null'.
        return "BeanDto{name='" + name + "', code='" + code + "', type=" + type + "}";
    }

}
