/*
 * Lets callers get coroutine dispatchers through an interface, so another implementation can
 * return different ones; DefaultImpls supplies the stock kotlinx Dispatchers for implementations
 * to forward to.
 */
package com.dravotec.aglogic.dashboard.tender.ldm;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public interface DispatcherProvider {

    /**
     * Each static takes the provider only as a receiver and ignores it, returning the shared
     * Dispatchers object for that kind of work.
     */
    public final class DefaultImpls {
        public static CoroutineDispatcher default_(DispatcherProvider dispatcherProvider) {
            return Dispatchers.getDefault();
        }

        public static CoroutineDispatcher io(DispatcherProvider dispatcherProvider) {
            return Dispatchers.getIO();
        }

        public static CoroutineDispatcher main(DispatcherProvider dispatcherProvider) {
            return Dispatchers.getMain();
        }

        public static CoroutineDispatcher unconfined(DispatcherProvider dispatcherProvider) {
            return Dispatchers.getUnconfined();
        }
    }

    CoroutineDispatcher default_();

    CoroutineDispatcher io();

    CoroutineDispatcher main();

    CoroutineDispatcher unconfined();
}
