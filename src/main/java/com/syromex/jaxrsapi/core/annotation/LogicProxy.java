/*
 * Runtime-retained, method-level marker naming a class and a method on it that add logic around a
 * proxied method.
 */
package com.syromex.jaxrsapi.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 代理增强
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface LogicProxy {
    static final String NONE = "";
    /**
     * Default for method(), so an annotation that only sets value and master names the method
     * proxy on that class.
     */
    static final String defaultMethod = "proxy";

    Class<?> value(); // 逻辑增强类
    String master() default NONE; // 主Api, 用于区别服务(类名，即为类全名)
    String method() default defaultMethod; // 方法名

}
