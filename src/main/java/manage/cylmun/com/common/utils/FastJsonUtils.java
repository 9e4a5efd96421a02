/*
 * Wraps fastjson's static JSON.parseObject and JSON.toJSONString. Neither method catches anything,
 * so parse errors reach the caller.
 */
package manage.cylmun.com.common.utils;

import com.alibaba.fastjson.JSON;

/**
 * JSON to beans and back, on fastjson. Beans are filled through their setters by JSON key.
 */
public class FastJsonUtils {

    public static <T> T jsonToObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static String objectToJson(Object object) {
        return JSON.toJSONString(object);
    }
}
