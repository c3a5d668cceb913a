/*
 * Runtime-retained, method-level marker that names an InterceptHandler class for a method's return
 * value, optionally tied to one master API.
 */
package com.syromex.jaxrsapi.core.annotation;

import com.syromex.jaxrsapi.core.func.InterceptHandler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 拦截返回结果(方法级别)
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface InterceptResult {
    /**
     * NONE is master()'s default, letting readers detect when no master class name was set.
     */
    static final String NONE = "";

    Class<? extends InterceptHandler<?>> value();//拦截类

    String master() default NONE;//主Api, 用于区别服务(类名，即为类全名)
}
