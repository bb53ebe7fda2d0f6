package stubhost.shadows;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Stand-in for the system's service manager, for the app's own services (package ir.almelix.mpapp):
 * Robolectric only records startService and bindService, so this runs them as a device does, on
 * the main looper: one instance per service, created on first start or bind, onStartCommand per
 * start, onBind once and onServiceConnected per bind; destroyed when it is neither started nor
 * bound any more (stopService, unbindService). Other services keep Robolectric's behaviour.
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class ShadowServiceHost extends ShadowContextImpl {
    private static final Map<ComponentName, Running> RUNNING = new HashMap<>();

    private static final class Running {
        ServiceController<? extends Service> controller;
        IBinder binder;
        boolean started;
        int startId;
        final Set<ServiceConnection> connections = new HashSet<>();
    }

    /** The running instance of the app's service cls, or null. */
    public static <T extends Service> T running(Class<T> cls) {
        for (Running r : RUNNING.values()) {
            if (cls.isInstance(r.controller.get())) {
                return cls.cast(r.controller.get());
            }
        }
        return null;
    }

    private static boolean ours(Intent intent) {
        return intent.getComponent() != null && intent.getComponent().getClassName().startsWith("ir.almelix.mpapp.");
    }

    private static Running running(Intent intent) {
        Running r = RUNNING.get(intent.getComponent());
        if (r == null) {
            r = new Running();
            try {
                Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                r.controller = Robolectric.buildService(cls, intent);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            RUNNING.put(intent.getComponent(), r);
            // called directly: the controller's create() would run the main looper inside this task
            r.controller.get().onCreate();
        }
        return r;
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    @Implementation
    protected ComponentName startService(Intent intent) {
        ComponentName name = super.startService(intent);
        if (ours(intent)) {
            Intent copy = new Intent(intent);
            post(() -> {
                Running r = running(copy);
                r.started = true;
                r.controller.get().onStartCommand(copy, 0, ++r.startId);
            });
        }
        return name;
    }

    @Implementation
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        if (!ours(intent)) {
            return super.bindService(intent, connection, flags);
        }
        // flags are ignored, so the service is created even without BIND_AUTO_CREATE, which a
        // device requires for that.
        Intent copy = new Intent(intent);
        post(() -> {
            Running r = running(copy);
            // One onBind for any intent, while a device calls it again for an intent that is not
            // filterEquals to an earlier one.
            if (r.binder == null) {
                r.binder = r.controller.get().onBind(copy);
            }
            r.connections.add(connection);
            connection.onServiceConnected(copy.getComponent(), r.binder);
        });
        return true;
    }

    @Implementation
    protected void unbindService(ServiceConnection connection) {
        for (Map.Entry<ComponentName, Running> e : RUNNING.entrySet()) {
            if (e.getValue().connections.remove(connection)) {
                endIfUnused(e.getKey());
                return;
            }
        }
        super.unbindService(connection);
    }

    @Implementation
    protected boolean stopService(Intent intent) {
        boolean stopped = super.stopService(intent);
        Running r = ours(intent) ? RUNNING.get(intent.getComponent()) : null;
        if (r == null) {
            return stopped;
        }
        r.started = false;
        endIfUnused(intent.getComponent());
        return true;
    }

    /**
     * onUnbind is never called here, unlike a device, which calls it when the last client unbinds.
     */
    private static void endIfUnused(ComponentName name) {
        Running r = RUNNING.get(name);
        if (r != null && !r.started && r.connections.isEmpty()) {
            RUNNING.remove(name);
            r.controller.get().onDestroy();
        }
    }

    @Resetter
    public static void reset() {
        for (Running r : RUNNING.values()) {
            try {
                r.controller.get().onDestroy();
            } catch (RuntimeException ignored) {
                // a service that already tore itself down
            }
        }
        RUNNING.clear();
        ShadowContextImpl.reset();
    }
}
