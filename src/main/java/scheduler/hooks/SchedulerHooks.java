/*
 * Resolves RxJava Schedulers through two optional hook functions. initScheduler either hands a
 * default-supplying Callable to the callable hook or calls it directly. wrapScheduler passes an
 * existing Scheduler through the plain hook. Each reads its volatile hook once into a local, so
 * the null check and the call see the same hook.
 */
package scheduler.hooks;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.functions.Function;

import io.reactivex.Scheduler;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class SchedulerHooks {

    // Optional hooks; when unset, schedulers are passed through unchanged.
    private static volatile Function<Callable<Scheduler>, Scheduler> schedulerCallableHook;
    private static volatile Function<Scheduler, Scheduler> schedulerHook;

    /**
     * Any Throwable, checked ones included, leaves unchecked: Exceptions.propagate rethrows
     * runtime exceptions and errors as they are and wraps others in a RuntimeException.
     */
    static <T, R> R applyHook(Function<T, R> hook, T value) {
        try {
            return hook.apply(value);
        } catch (Throwable exception) {
            throw Exceptions.propagate(exception);
        }
    }

    static Scheduler applyCallableHook(Function<Callable<Scheduler>, Scheduler> hook, Callable<Scheduler> callable) {
        return Objects.requireNonNull(applyHook(hook, callable), "Scheduler Callable returned null");
    }

    static Scheduler callCallable(Callable<Scheduler> callable) {
        try {
            return Objects.requireNonNull(callable.call(), "Scheduler Callable returned null");
        } catch (Throwable exception) {
            throw Exceptions.propagate(exception);
        }
    }

    public static Scheduler initScheduler(Callable<Scheduler> defaultScheduler) {
        // A null Callable is rejected here even when a hook is set, so the hook never receives
        // null.
        Objects.requireNonNull(defaultScheduler, "scheduler == null");
        Function<Callable<Scheduler>, Scheduler> hook = schedulerCallableHook;
        if (hook == null) {
            return callCallable(defaultScheduler);
        }
        return applyCallableHook(hook, defaultScheduler);
    }

    public static Scheduler wrapScheduler(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        Function<Scheduler, Scheduler> hook = schedulerHook;
        if (hook == null) {
            return scheduler;
        }
        return applyHook(hook, scheduler);
    }
}
