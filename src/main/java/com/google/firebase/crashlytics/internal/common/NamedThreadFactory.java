/*
 * Creates threads from the default factory, running each task through RunnableWrapper and naming
 * it by prefix plus counter.
 */
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
   public final String namePrefix;
   public final AtomicLong threadCount;

   public NamedThreadFactory(String namePrefix, AtomicLong threadCount) {
      this.namePrefix = namePrefix;
      this.threadCount = threadCount;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      Thread thread = Executors.defaultThreadFactory().newThread(new RunnableWrapper(runnable));
      // getAndIncrement returns the value before adding one, so with prefix w- and a counter at 0
      // the names run w-0, w-1. Factories sharing one AtomicLong share that sequence.
      thread.setName(this.namePrefix + this.threadCount.getAndIncrement());
      return thread;
   }
}
