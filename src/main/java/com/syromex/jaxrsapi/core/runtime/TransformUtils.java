/*
 * Turns text into a String, int, double, boolean or long value (boxed), and returns null for every
 * other target type.
 */
package com.syromex.jaxrsapi.core.runtime;

/**
 * String转换为任意类型对象
 */
public class TransformUtils {

    /**
     * Holds the name of the transform method as a string.
     */
    static final String METHOD = "transform";

    /**
     * 对符合条件的类型进行转换
     *
     * @param type  字段类型
     * @param value 待转换值
     * @return 转换结果
     */
    public static <T> T transform(Class<T> type, String value) {
        // Empty text or "null" in any letter case gives null, even for primitive types; a null
        // value throws NullPointerException here.
        if (value.isEmpty() || value.toLowerCase().equals("null")) return null;
        // Numbers parse with valueOf, so transform(int.class, "42") gives 42 and "4x" throws
        // NumberFormatException; Boolean.valueOf yields false for any text but "true", ignoring
        // case.
        if (type == String.class) return (T) value;
        else if (type == int.class || type == Integer.class) return (T) Integer.valueOf(value);
        else if (type == double.class || type == Double.class) return (T) Double.valueOf(value);
        else if (type == boolean.class || type == Boolean.class) return (T) Boolean.valueOf(value);
        else if (type == long.class || type == Long.class) return (T) Long.valueOf(value);
        else return null;
    }
}
