/*
 * Declares the sample remote interface that both the generated client and the server implement;
 * each method shows how one annotation changes a call.
 */
package com.syromex.jaxrsapi.example;

import com.syromex.jaxrsapi.core.annotation.*;
import com.syromex.jaxrsapi.core.func.InterceptHandler;
import jakarta.ws.rs.*;

/**
 * 示例远程接口, 每个方法演示一个用法
 */
@RemoteApi
@Server(baseUrl = "http://localhost:18090", applicationPath = "/api")
@Path("demo")
public interface DemoApi {
    @GET @Path("system") int system(@SystemValue("demo.number") @QueryParam("n") int n);
    @GET @Path("thread") String thread(@ThreadValue("user") @QueryParam("s") String s);
    @GET @Path("param") String param(@InterceptParam(Upper.class) @QueryParam("s") String s);
    @GET @Path("bean") String bean(@BeanParam Bean bean);
    @InterceptResult(Upper.class) @GET @Path("result") String result(@QueryParam("s") String s);
    /**
     * master names this very interface, so the logic proxy applies.
     */
    @LogicProxy(value = Logic.class, master = "com.syromex.jaxrsapi.example.DemoApi") @GET @Path("logic") String logic(@QueryParam("s") String s);
    /**
     * master names another interface, so the result is not upper-cased.
     */
    @InterceptResult(value = Upper.class, master = "other.Api") @GET @Path("master") String master(@QueryParam("s") String s);
    @NonProxy @InterceptResult(Upper.class) @GET @Path("non") String nonProxy(@QueryParam("s") String s);

    class Bean { @ThreadValue("user") @InterceptParam(Upper.class) @QueryParam("s") public String s; } // 字段取值

    class Upper implements InterceptHandler<String> { public String accept(String s) { return s.toUpperCase(); } } // 转大写

    /**
     * remote is the Jersey proxy, not the generated client, so result's interceptor does not run:
     * "abc" gives "logic abc".
     */
    class Logic { public static String proxy(DemoApi remote, String s) { return "logic " + remote.result(s); } } // 逻辑增强
}
