package com.syromex.jaxrsapi.core.func;

/**
 * 适用于有返回值的方法，有参数,无异常
 */
@FunctionalInterface
public interface FuncRP<R, P> {
    /**
     * 执行
     * @param p 参数
     * @return 结果
     */
    R exec(P p);
}
