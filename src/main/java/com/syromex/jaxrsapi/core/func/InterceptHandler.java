package com.syromex.jaxrsapi.core.func;

/**
 * 拦截器处理
 * @param <T> 拦截对象类型
 */
@FunctionalInterface
public interface InterceptHandler<T> {
    /**
     * Keep this in step with the method name below if it is renamed.
     */
    static final String METHOD = "accept";
    T accept(T t);
}
