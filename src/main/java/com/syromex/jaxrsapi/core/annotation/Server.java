/*
 * Deprecated, runtime-retained type-level marker giving a server's base URL and an optional
 * application path.
 */
package com.syromex.jaxrsapi.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 远端服务.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Deprecated
public @interface Server {

    /**
     * Has no default, so every use of the annotation must supply it.
     */
    String baseUrl();//所有Api共同的父地址

    // 应用路径
    String applicationPath() default "";

}
