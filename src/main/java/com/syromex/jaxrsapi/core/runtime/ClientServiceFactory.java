/*
 * Builds, at runtime, a client class for a @RemoteApi interface that wraps a Jersey proxy of the
 * same interface. The public create methods make the proxy, generate a Javassist class holding it
 * in the field remote, and give each interface method a body that forwards to it. The body is
 * built by the private helpers. body assembles the source, and fill adds assignments that
 * overwrite parameters or their public fields from system properties, thread values or
 * interceptors. intercept wraps an expression in a handler call, and on decides whether an
 * annotation's master lets it apply to this interface. An optional CallBack can change the class
 * before it is loaded and instantiated.
 */
package com.syromex.jaxrsapi.core.runtime;

import com.syromex.jaxrsapi.core.annotation.*;
import com.syromex.jaxrsapi.core.func.InterceptHandler;
import jakarta.ws.rs.client.ClientBuilder;
import javassist.*;
import org.glassfish.jersey.client.proxy.WebResourceFactory;

import java.lang.invoke.MethodType;
import java.lang.reflect.*;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * javassist技术, 生成RemoteApi接口的客户端
 */
public class ClientServiceFactory {
    private static final AtomicInteger COUNT = new AtomicInteger(); // 类名序号

    // 按@Server的地址创建客户端
    @Deprecated
    public static <T> T create(Class<T> api) throws Exception {
        Server server = api.getAnnotation(Server.class);
        return create(api, server.baseUrl() + server.applicationPath(), null);
    }

    // 创建客户端, callBack为加载前回调, 可为null
    public static <T> T create(Class<T> api, String baseUrl, CallBack callBack) throws Exception {
        if (!api.isAnnotationPresent(RemoteApi.class)) throw new IllegalArgumentException(api.getName() + " 没有@RemoteApi");
        // Jersey's proxy does the real HTTP calls; the generated class only adjusts arguments and
        // results around it.
        T remote = WebResourceFactory.newResource(api, ClientBuilder.newClient().target(baseUrl));
        ClassPool pool = new ClassPool(true);
        // Adding the interface's own class path lets the pool find it even when it was loaded by a
        // loader other than the system one.
        pool.insertClassPath(new ClassClassPath(api));
        CtClass ctApi = pool.get(api.getName());
        // The counter makes each generated name unique, e.g. DemoApi$Client1 then DemoApi$Client2,
        // so repeated create calls for one interface do not clash.
        CtClass ctClass = pool.makeClass(api.getName() + "$Client" + COUNT.incrementAndGet());
        ctClass.addInterface(ctApi);
        ctClass.addField(new CtField(ctApi, "remote", ctClass));
        ctClass.addConstructor(CtNewConstructor.make(new CtClass[]{ctApi}, null, "remote = $1;", ctClass));
        for (Method m : api.getMethods()) {
            // The JVM descriptor picks the exact overload, e.g. int system(int) gives "(I)I".
            String desc = MethodType.methodType(m.getReturnType(), m.getParameterTypes()).toMethodDescriptorString();
            CtMethod method = CtNewMethod.copy(ctApi.getMethod(m.getName(), desc), ctClass, null);
            method.setBody(body(api, m));
            ctClass.addMethod(method);
        }
        // The callback runs before toClass, while the class can still be changed, e.g. to add a
        // toString method.
        if (callBack != null) callBack.accept(api, ctClass);
        // The class is defined next to the interface, and its one constructor takes the interface
        // type, so the Jersey proxy is passed in as remote.
        return (T) ctClass.toClass(api).getConstructor(api).newInstance(remote);
    }

    // 生成方法体
    private static String body(Class<?> api, Method m) {
        StringBuilder b = new StringBuilder("{");
        String call = "remote." + m.getName() + "($$)";
        // With @NonProxy no parameter is rewritten and no interceptor or logic proxy applies; the
        // body only forwards to remote.
        if (!m.isAnnotationPresent(NonProxy.class)) {
            int i = 0;
            for (Parameter p : m.getParameters()) {
                fill(b, api, "$" + ++i, p.getType(), p);
                // Public fields of each parameter type are filled the same way, e.g. Bean.s as
                // "$1.s"; fields without these annotations add nothing.
                for (Field f : p.getType().getFields()) fill(b, api, "$" + i + "." + f.getName(), f.getType(), f);
            }
            LogicProxy logic = m.getAnnotation(LogicProxy.class);
            // The call becomes a static method that gets the Jersey proxy first and then all
            // original arguments, e.g. Logic.proxy(remote, $$).
            if (logic != null && on(api, logic.master())) call = logic.value().getName() + "." + logic.method() + "(remote, $$)";
            InterceptResult result = m.getAnnotation(InterceptResult.class);
            // The result interceptor wraps whatever call was chosen, including a logic proxy call,
            // so it runs last.
            if (result != null && on(api, result.master())) call = intercept(result.value(), call);
        }
        // ($r) casts to the declared return type, and a void method gets no return at all.
        return b.append(m.getReturnType() == void.class ? "" : "return ($r) ").append(call).append(";}").toString();
    }

    // 按注解给参数或其字段赋值
    private static void fill(StringBuilder b, Class<?> api, String target, Class<?> type, AnnotatedElement e) {
        // Primitive types map to their wrappers, e.g. int to Integer; reference types stay as they
        // are.
        Class<?> boxed = MethodType.methodType(type).wrap().returnType();
        SystemValue system = e.getAnnotation(SystemValue.class);
        ThreadValue thread = e.getAnnotation(ThreadValue.class);
        InterceptParam param = e.getAnnotation(InterceptParam.class);
        // @SystemValue wins over @ThreadValue; with neither, the value is the target itself, so
        // nothing is assigned unless an interceptor wraps it.
        String value = system != null ? TransformUtils.class.getName() + "." + TransformUtils.METHOD + "(" + boxed.getTypeName() + ".class, System.getProperty(\"" + system.value() + "\"))"
                : thread != null ? thread.clazz().getName() + "." + thread.method() + "(\"" + thread.value() + "\")" : target;
        if (param != null && on(api, param.master())) value = intercept(param.value(), value);
        // For primitives the boxed value is unwrapped, e.g. "$1 = ((java.lang.Integer)
        // ...).intValue();", so a null value throws NullPointerException.
        if (!value.equals(target)) b.append(target).append(" = ((").append(boxed.getTypeName()).append(") ").append(value).append(")")
                .append(type.isPrimitive() ? "." + type.getName() + "Value();" : ";");
    }

    // 拦截器处理
    private static String intercept(Class<?> handler, String value) {
        // A new handler is made on each call, and ($w) boxes a primitive value before it is passed
        // in.
        return "new " + handler.getName() + "()." + InterceptHandler.METHOD + "(($w) " + value + ")";
    }

    // master为空或为本接口全名时注解生效
    private static boolean on(Class<?> api, String master) {
        // With master "other.Api" on DemoApi, this is false and the annotation has no effect.
        return master.isEmpty() || master.equals(api.getName());
    }
}
