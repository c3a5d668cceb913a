/*
 * Runtime-retained marker on a parameter or field that names an InterceptHandler class, whose
 * accept takes and returns a value of one type.
 */
package com.syromex.jaxrsapi.core.annotation;

import com.syromex.jaxrsapi.core.func.InterceptHandler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 拦截方法参数
 */
@Target({ElementType.PARAMETER, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface InterceptParam {
    // NONE is the default of master(), so reading code can compare against it to tell whether a
    // master was given.
    static final String NONE = "";
    Class<? extends InterceptHandler<?>> value();//拦截类
    String master() default NONE;//主Api, 用于区别服务(类名，即为类全名)

}
