package io.reactivex.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Shared Scheduler instances, each set once during static initialization, in field order.
 */
public final class Schedulers {

    /**
     * SINGLE, COMPUTATION, IO, TRAMPOLINE and NEW_THREAD are assigned only in the static block
     * below, so each holds whatever the init hook returned when Schedulers was first initialized.
     */
    static final Scheduler SINGLE;

    static final Scheduler COMPUTATION;

    static final Scheduler IO;

    static final Scheduler TRAMPOLINE;

    static final Scheduler NEW_THREAD;

    static final class SingleHolder {
        /**
         * DEFAULT exists only once this class is first used, and is created only once.
         */
        static final Scheduler DEFAULT = new SingleScheduler();
    }

    static final class ComputationHolder {
        /**
         * Created once, when first access to DEFAULT initializes this class.
         */
        static final Scheduler DEFAULT = new ComputationScheduler();
    }

    static final class IoHolder {
        /**
         * The JVM initializes this class, creating DEFAULT, on first use.
         */
        static final Scheduler DEFAULT = new IoScheduler();
    }

    static final class NewThreadHolder {
        /**
         * Class initialization builds DEFAULT once, thread-safely, on first access.
         */
        static final Scheduler DEFAULT = new NewThreadScheduler();
    }

    static {

        {
            // Each hook is read only once, here, so a hook registered after this class initializes
            // never changes SINGLE, COMPUTATION, IO or NEW_THREAD.
            SingleTask task = new SingleTask();
            ObjectHelper.requireNonNull(task, "Scheduler Callable can't be null");
            // When this hook is set, it receives the task instead of the task being called here,
            // so the hook decides whether the default scheduler is ever built.
            Function f = RxJavaPlugins.onInitSingleHandler;
            if (f == null) {
                // A null result throws while the class is initializing, and after that Schedulers
                // cannot be used at all in this class loader.
                SINGLE = RxJavaPlugins.callRequireNonNull(task);
            } else {
                SINGLE = RxJavaPlugins.applyRequireNonNull(f, task);
            }
        }
        {
            ComputationTask task = new ComputationTask();
            ObjectHelper.requireNonNull(task, "Scheduler Callable can't be null");
            // This block follows the same rules as SINGLE, but uses the computation init hook.
            Function f = RxJavaPlugins.onInitComputationHandler;
            if (f == null) {
                COMPUTATION = RxJavaPlugins.callRequireNonNull(task);
            } else {
                COMPUTATION = RxJavaPlugins.applyRequireNonNull(f, task);
            }
        }
        {
            IOTask task = new IOTask();
            ObjectHelper.requireNonNull(task, "Scheduler Callable can't be null");
            Function f = RxJavaPlugins.onInitIoHandler;
            if (f == null) {
                IO = RxJavaPlugins.callRequireNonNull(task);
            } else {
                IO = RxJavaPlugins.applyRequireNonNull(f, task);
            }
        }
        // Unlike the other fields, TRAMPOLINE gets no hook.
        TRAMPOLINE = TrampolineScheduler.instance();
        {
            NewThreadTask task = new NewThreadTask();
            ObjectHelper.requireNonNull(task, "Scheduler Callable can't be null");
            Function f = RxJavaPlugins.onInitNewThreadHandler;
            if (f == null) {
                NEW_THREAD = RxJavaPlugins.callRequireNonNull(task);
            } else {
                NEW_THREAD = RxJavaPlugins.applyRequireNonNull(f, task);
            }
        }
    }

    /**
     * Returns COMPUTATION, or the result of passing it to onComputationHandler when that hook is
     * set.
     */
    public static Scheduler computation() {
        Scheduler defaultScheduler = COMPUTATION;
        // a registered hook may replace the default scheduler
        Function f = RxJavaPlugins.onComputationHandler;
        // The hook is read on every call, so setting or clearing it applies from the next call.
        if (f == null) {
            return defaultScheduler;
        }
        // The cast is needed because f is a raw Function; the result is not checked for null here.
        return (Scheduler) RxJavaPlugins.apply(f, defaultScheduler);
    }
}
