package com.syromex.jaxrsapi.core.runtime;

import javassist.CtClass;

/**
 * 方法默认方法回调
 */
public interface CallBack {

    /**
     * 修改
     * @param clazz 原始类
     * @param ctClass 待修改的类
     */
    void accept(Class<?> clazz, CtClass ctClass) throws Exception;
}
