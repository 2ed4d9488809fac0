/*
 * Adapts a plain Runnable to AbstractTask; execute just calls its run method.
 */
package com.google.firebase.crashlytics.internal.common;

public final class RunnableWrapper extends AbstractTask {
   public final Runnable runnable;

   public RunnableWrapper(Runnable runnable) {
      this.runnable = runnable;
   }

   @Override
   public final void execute() {
      this.runnable.run();
   }
}
