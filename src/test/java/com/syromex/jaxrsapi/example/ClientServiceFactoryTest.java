/*
 * Runs the example server locally and checks each annotation through one generated DemoApi client,
 * plus a second client from the @Server address.
 */
package com.syromex.jaxrsapi.example;

import com.syromex.jaxrsapi.core.Global;
import com.syromex.jaxrsapi.core.runtime.ClientServiceFactory;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

public class ClientServiceFactoryTest {
    static DemoApi api;

    @BeforeClass
    public static void start() throws Exception {
        Example.start(); // 本机服务, 随测试JVM结束
        api = ClientServiceFactory.create(DemoApi.class, Example.URL, Example.TO_STRING);
    }

    @Test
    public void createServerAndCallBack() throws Exception {
        // This string comes only from the toString added by the TO_STRING callback.
        assertEquals("client of DemoApi", api.toString());
        // The address-only client still applies @InterceptResult, so "b" comes back as "B".
        assertEquals("B", ClientServiceFactory.create(DemoApi.class).result("b"));
        assertThrows(IllegalArgumentException.class, () -> ClientServiceFactory.create(Runnable.class, Example.URL, null));
    }

    @Test
    public void systemValue() {
        System.setProperty("demo.number", "42");
        assertEquals(42, api.system(0));
        System.clearProperty("demo.number");
        // With the property cleared, null reaches the conversion and throws NullPointerException
        // before any request.
        assertThrows(NullPointerException.class, () -> api.system(0));
    }

    @Test
    public void threadValueAndFields() {
        Global.setThreadCache("user", "tom");
        assertEquals("tom", api.thread("x"));
        // The bean's field gets "tom" from the thread cache and is then upper-cased by its own
        // @InterceptParam.
        assertEquals("TOM", api.bean(new DemoApi.Bean()));
    }

    @Test
    public void interceptAndProxy() {
        assertEquals("ABC", api.param("abc"));
        assertEquals("ABC", api.result("abc"));
        assertEquals("logic abc", api.logic("abc"));
        assertEquals("abc", api.master("abc"));
        assertEquals("abc", api.nonProxy("abc"));
    }
}
