/*
 * Two constants, written to and read from JSON by their names.
 */
package com.valmedor.demo.maven.demo;

public enum BeanType {
    type1, type2
}
