/*
 * Serializes a populated bean to JSON through JsonUtl and prints it, then reads a JSON literal
 * back into a new bean and prints that.
 */
package com.valmedor.demo.maven.demo;

import com.valmedor.demo.maven.json.JsonUtl;

public class Demo {

    public static void main(String[] args) {
        BeanDto beanDto = new BeanDto();
        beanDto.setName("demoName");
        beanDto.setCode("demoCode");
        beanDto.setType(BeanType.type1);
        String out = JsonUtl.parse(beanDto);
        System.out.println(out);

        // The type value has to match an enum constant name exactly.
        String param = "{\"name\":\"demoName\",\"code\":\"demoCode\",\"type\":\"type1\"}";
        beanDto = JsonUtl.format(param, BeanDto.class);
        System.out.println(beanDto);
    }

}
