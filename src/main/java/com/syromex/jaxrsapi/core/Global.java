/*
 * Keeps a key/value map per thread, so a value set on one thread is read back only by that same
 * thread, starting empty for each thread.
 */
package com.syromex.jaxrsapi.core;

import java.util.HashMap;
import java.util.Map;

/**
 * 全局缓存, 线程参数跟着线程走
 */
public class Global {
    private static final ThreadLocal<Map<String, Object>> THREAD_CACHE = ThreadLocal.withInitial(HashMap::new);

    // 取线程参数, 未设置为null
    public static Object getThreadCache(String key) {
        return THREAD_CACHE.get().get(key);
    }

    // 设线程参数
    public static void setThreadCache(String key, Object value) {
        THREAD_CACHE.get().put(key, value);
    }
}
