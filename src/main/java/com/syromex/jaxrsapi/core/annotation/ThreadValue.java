/*
 * Runtime-retained marker on a parameter or field whose value comes from a method on a chosen
 * class, keyed by value.
 */
package com.syromex.jaxrsapi.core.annotation;

import com.syromex.jaxrsapi.core.Global;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 线程参数, 跟着线程走, 不在Api中设置
 */
@Target({ElementType.PARAMETER, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ThreadValue {
    // Default for method(); with clazz defaulting to Global, an annotation setting only value
    // names Global.getThreadCache.
    static final String defaultMethod = "getThreadCache";
    String value(); // 线程参数KEY
    Class<?> clazz() default Global.class; // 取值所在的类
    String method() default defaultMethod; // 取值方法名
}
