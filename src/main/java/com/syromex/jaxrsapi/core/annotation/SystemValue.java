/*
 * Runtime-retained marker binding a parameter or field to a JVM system property.
 */
package com.syromex.jaxrsapi.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 本机参数
 */
@Target({ElementType.PARAMETER, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface SystemValue {
    // Required with no default; it holds the property key, not the property's value.
    String value();//本机参数KEY,对应System.get/setProperty(key)
}
