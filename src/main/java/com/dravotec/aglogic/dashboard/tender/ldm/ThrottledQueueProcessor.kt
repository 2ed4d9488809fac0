/*
 * Buffers items under a mutex and, once beginProcessing launches a loop, hands the whole buffer to
 * the current handler after each interval; handler exceptions are logged and dropped, except
 * cancellation.
 */
package com.dravotec.aglogic.dashboard.tender.ldm

import android.util.Log
import kotlin.time.Duration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Generic implementation of a Throttled Processor.
 *
 * This can be applied to run a predetermined function at a specific interval.
 */
class ThrottledQueueProcessor<T>(
    private val processingInterval: Duration,
    private val dispatcherProvider: DispatcherProvider,
    private var itemHandler: (suspend (List<T>) -> Unit)
) {

    /**
     * Shared by enqueue and the loop; touched only under mutex.
     */
    private val queue = mutableListOf<T>()
    private val mutex = Mutex()
    private var executionJob: Job? = null

    suspend fun enqueue(item: T) {
        mutex.withLock { queue.add(item) }
    }

    fun updateHandler(handler: suspend (List<T>) -> Unit) {
        itemHandler = handler
    }

    fun beginProcessing(scope: CoroutineScope) {
        // Replaces any earlier loop rather than running two.
        executionJob?.cancel()
        executionJob = scope.launch(dispatcherProvider.default_()) {
            while (isActive) {
                // Waits before each batch; an empty queue still calls the handler with an empty
                // list.
                delay(processingInterval)
                processQueuedItems()
            }
        }
    }

    fun cancel() {
        executionJob?.cancel()
    }

    private suspend fun processQueuedItems() {
        val itemsToProcess = mutex.withLock {
            // Snapshot and clear under the lock, so items enqueued during handling wait for the
            // next tick.
            queue.toList().also { queue.clear() }
        }
        try {
            itemHandler(itemsToProcess)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ThrottledQueueProcessor", "Error handling a batch of queued items", e)
        }
    }
}
