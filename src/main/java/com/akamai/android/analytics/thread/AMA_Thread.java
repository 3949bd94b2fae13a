/*
 * A HandlerThread that runs posted Runnables in order on its own looper through one Handler. The
 * Handler is normally created in onLooperPrepared once the thread starts; if a caller posts before
 * that, waitUntilReady creates it from the caller's thread. postDelayed, removeCallbacks and
 * triggerEventOnThread all go through that same Handler. There are two ways to stop: requestStop
 * queues a quit behind the work already posted, while requestImmediateStop quits the looper at
 * once.
 */
package com.akamai.android.analytics.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import com.akamai.android.analytics.InternalCodes;

public class AMA_Thread extends HandlerThread
{
   private final static String TAG                = AMA_Thread.class.getSimpleName();
 
   private int                 totalQueued        = 0;
   private int                 totalCompleted     = 0;
   protected AMA_ThreadEventListener listener     = null;
   /**
    * Shared by every posting method; it stays null until the looper is prepared or waitUntilReady
    * runs.
    */
   private Handler             handler            = null;

   public AMA_Thread(final AMA_ThreadEventListener eventListener, final String threadName)
   {
      super(threadName);
      listener = eventListener;
   }

   /**
    * Leaves listener null.
    */
   AMA_Thread(final String name)
   {
      super(name);
   }

   private void signalUpdate()
   {
      if (listener != null) {
         listener.handleThreadUpdateCallback();
      }
   }

   synchronized public int getTotalCompleted()
   {
      return totalCompleted;
   }

   synchronized public int getTotalQueued()
   {
      return totalQueued;
   }

   /**
    * The null check stops the Handler from being replaced when waitUntilReady has already built
    * one, so Runnables already queued keep the same target.
    */
   @Override
   protected void onLooperPrepared()
   {
      if (handler == null) {
         handler = new Handler(getLooper());
      }
   }

   public void postDelayed(final Runnable runnable, final long delayTimeMillis)
   {
      if (handler == null) {
         waitUntilReady();
      }
      handler.postDelayed(runnable, delayTimeMillis);
   }

   public void removeCallbacks(final Runnable runnable){
      if (handler == null) {
         waitUntilReady();
      }

      Log.d(InternalCodes.debugTAG, "Removing the callback from the queue");
      handler.removeCallbacks(runnable);
   }


   public void requestImmediateStop()
   {
      Log.d(InternalCodes.debugTAG, "Immediately Quitting the looper");
      // Looper.quit drops every message still queued, including delayed ones, so pending Runnables
      // never run.
      if(handler.getLooper() != null) {
         handler.getLooper().quit();
         Log.d(InternalCodes.debugTAG, "Quit is called on looper");
      }else{
         Log.w(InternalCodes.warningTAG, "handler.getLooper() is null");
      }
   }



   public void requestStop()
   {
     if(handler != null){
        // The quit is posted rather than called directly, so Runnables posted earlier still run
        // first; myLooper here is this thread's looper because the Runnable runs on it.
        handler.post(new Runnable() {
           @Override
           public void run() {
              Log.d(InternalCodes.debugTAG, "PluginEventThread loop quitting by request");
              Looper.myLooper().quit();
              Log.d(InternalCodes.debugTAG, "Quit the thread loop. Looper is out of the loop");
           }
        });

     }else{
        Log.w(InternalCodes.warningTAG, "Event is not handled because handler is null");
     }
   }

   public void triggerEventOnThread(final Runnable r)
   {
      if (handler == null) {
         waitUntilReady();
      }

      Log.d(InternalCodes.debugTAG, "Triggering event on thread");
      handler.post(r);
   }

   /**
    * HandlerThread.getLooper blocks until a started thread has prepared its looper, so the Handler
    * is bound to this thread's looper even when built from the caller's thread.
    */
   synchronized void waitUntilReady(){
      Log.d(InternalCodes.debugTAG, "Handler is not initialized. Trying to initialize the handler");
      onLooperPrepared();
   }
}
