/*
 * Concrete DispatcherProvider whose four methods each forward to the matching static in
 * DispatcherProvider.DefaultImpls, so it hands out the standard kotlinx Dispatchers for default,
 * IO, main and unconfined work.
 */
package com.dravotec.aglogic.dashboard.tender.ldm;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultDispatcherProvider implements DispatcherProvider {
    @Override
    public CoroutineDispatcher default_() {
        return DispatcherProvider.DefaultImpls.default_(this);
    }

    @Override
    public CoroutineDispatcher io() {
        return DispatcherProvider.DefaultImpls.io(this);
    }

    @Override
    public CoroutineDispatcher main() {
        return DispatcherProvider.DefaultImpls.main(this);
    }

    @Override
    public CoroutineDispatcher unconfined() {
        return DispatcherProvider.DefaultImpls.unconfined(this);
    }
}
