/* Stand-in for AndroidEventBus 1.0.5 (not served by any registry): register() finds the @Subscriber methods of an
   object; post(event, tag) calls each registered method whose tag matches and whose parameter accepts the event,
   on the thread its ThreadMode names; a subscriber that throws is logged. */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mAsync = Executors.newCachedThreadPool();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber == null) return;
        unregister(subscriber);
        for (Class<?> c = subscriber.getClass(); c != null && !isSystemClass(c.getName()); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.getParameterTypes().length != 1) continue;
                method.setAccessible(true);
                mSubscriptions.add(new Subscription(subscriber, method, annotation.tag(), annotation.mode()));
            }
        }
    }

    private static boolean isSystemClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.") || name.startsWith("androidx.");
    }

    public void unregister(Object subscriber) {
        for (Subscription s : mSubscriptions) if (s.subscriber == subscriber) mSubscriptions.remove(s);
    }

    public void post(Object event, String tag) {
        if (event == null) return;
        for (final Subscription s : mSubscriptions) {
            if (!s.tag.equals(tag) || !s.accepts(event)) continue;
            final Object e = event;
            if (s.mode == ThreadMode.POST) s.invoke(e);
            else if (s.mode == ThreadMode.ASYNC) mAsync.execute(() -> s.invoke(e));
            else if (Looper.myLooper() == Looper.getMainLooper()) s.invoke(e);
            else mMainHandler.post(() -> s.invoke(e));
        }
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final String tag;
        final ThreadMode mode;

        Subscription(Object subscriber, Method method, String tag, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
            this.mode = mode;
        }

        boolean accepts(Object event) {
            Class<?> type = method.getParameterTypes()[0];
            if (type.isPrimitive()) {
                try {
                    return event.getClass().getField("TYPE").get(null) == type;
                } catch (ReflectiveOperationException ex) {
                    return false;
                }
            }
            return type.isInstance(event);
        }

        void invoke(Object event) {
            try {
                method.invoke(subscriber, event);
            } catch (InvocationTargetException ex) { // as the library: a subscriber's failure is logged, the poster goes on
                Log.e("EventBus", "subscriber failed", ex.getCause());
            } catch (IllegalAccessException ex) {
                Log.e("EventBus", "subscriber not accessible", ex);
            }
        }
    }
}
