/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.integration;

import android.app.Application;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final Application mApplication;
    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private final Map<Class<?>, Object> mCaches = new HashMap<>();

    public RepositoryManager(Retrofit retrofit, Application application) {
        this.mRetrofit = retrofit;
        this.mApplication = application;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object s = mServices.get(service);
        if (s == null) {
            s = mRetrofit.create(service);
            mServices.put(service, s);
        }
        return service.cast(s);
    }

    /**
     * RxCache providers take the source Observable as their first argument and answer
     * Observable<Reply<T>>. Here each call simply subscribes to the source and wraps every item in a
     * Reply (no disk cache, so every call is a fresh fetch).
     */
    @Override
    public synchronized <T> T obtainCacheService(Class<T> cache) {
        Object c = mCaches.get(cache);
        if (c == null) {
            c = Proxy.newProxyInstance(cache.getClassLoader(), new Class<?>[]{cache}, (proxy, method, args) -> {
                if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
                Observable<?> source = (Observable<?>) args[0];
                return source.map(RepositoryManager::reply);
            });
            mCaches.put(cache, c);
        }
        return cache.cast(c);
    }

    /** Builds an io.rx_cache2.Reply around the data, leaving its other constructor arguments at their defaults. */
    private static Object reply(Object data) throws Exception {
        Constructor<?> ctor = null;
        for (Constructor<?> c : Class.forName("io.rx_cache2.Reply").getConstructors()) {
            if (c.getParameterTypes().length > 0 && c.getParameterTypes()[0] == Object.class) ctor = c;
        }
        if (ctor == null) throw new IllegalStateException("io.rx_cache2.Reply needs a constructor taking the data first");
        Class<?>[] types = ctor.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (i == 0) values[i] = data;
            else if (types[i] == boolean.class) values[i] = false;
            else if (types[i].isEnum()) values[i] = types[i].getEnumConstants()[0];
        }
        return ctor.newInstance(values);
    }
}
