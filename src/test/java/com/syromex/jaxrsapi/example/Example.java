/*
 * Serves DemoApi over HTTP with Jersey on the JDK server, and main walks through every client
 * feature against it. The server methods echo their input, so any change seen in a result was made
 * on the client side. TO_STRING is the callback that adds a toString to generated clients. main
 * sets the system property and the thread value before making calls, since generated bodies read
 * them on each call.
 */
package com.syromex.jaxrsapi.example;

import com.sun.net.httpserver.HttpServer;
import com.syromex.jaxrsapi.core.Global;
import com.syromex.jaxrsapi.core.runtime.CallBack;
import com.syromex.jaxrsapi.core.runtime.ClientServiceFactory;
import javassist.CtNewMethod;
import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

import java.net.URI;
import java.util.concurrent.ExecutorService;

/**
 * 示例的服务端实现与入口
 */
public class Example implements DemoApi {
    static final String URL = "http://localhost:18090/api";
    // 回调: 给客户端加toString
    static final CallBack TO_STRING = (clazz, ctClass) -> ctClass.addMethod(
            CtNewMethod.make("public String toString() { return \"client of " + clazz.getSimpleName() + "\"; }", ctClass));

    /**
     * Each method returns its input unchanged, so only client-side rewriting shows in results.
     */
    public int system(int n) { return n; }
    public String thread(String s) { return s; }
    public String param(String s) { return s; }
    public String bean(Bean bean) { return bean.s; }
    public String result(String s) { return s; }
    public String logic(String s) { return s; }
    public String master(String s) { return s; }
    public String nonProxy(String s) { return s; }

    static HttpServer start() {
        // The trailing "/" makes the URL the base path, and Jersey serves Example under DemoApi's
        // @Path annotations.
        return JdkHttpServerFactory.createHttpServer(URI.create(URL + "/"), new ResourceConfig(Example.class));
    }

    public static void main(String[] args) throws Exception {
        HttpServer server = start();
        System.setProperty("demo.number", "42");
        // The thread value is set on main's thread, which is the thread that then calls the
        // client.
        Global.setThreadCache("user", "tom");
        DemoApi api = ClientServiceFactory.create(DemoApi.class, URL, TO_STRING);
        System.out.println("CallBack: " + api);
        System.out.println("@Server: " + ClientServiceFactory.create(DemoApi.class).result("hi"));
        System.out.println("@SystemValue: " + api.system(0));
        // The null argument is replaced with the thread value "tom" before the request is sent.
        System.out.println("@ThreadValue: " + api.thread(null));
        System.out.println("@InterceptParam: " + api.param("abc"));
        System.out.println("@BeanParam fields: " + api.bean(new Bean()));
        System.out.println("@InterceptResult: " + api.result("abc"));
        System.out.println("@LogicProxy: " + api.logic("abc"));
        System.out.println("master of other Api: " + api.master("abc"));
        System.out.println("@NonProxy: " + api.nonProxy("abc"));
        // The server's executor is also shut down after stopping, so its threads do not keep main
        // from ending.
        server.stop(0);
        ((ExecutorService) server.getExecutor()).shutdown();
    }
}
