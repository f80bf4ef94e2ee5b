package com.google.android.gms.internal.ads_mobile_sdk

import java.util.concurrent.atomic.AtomicReference

/**
 * Lock-free stack for tracking active trace spans in the span hierarchy.
 *
 * Thread-safe implementation using CAS operations to ensure correctness when multiple coroutines
 * add spans to the tree simultaneously.
 */
internal class TraceStack {

  private val head = AtomicReference<Trace>(null)

  /** Sets the head of the stack. */
  fun setHead(trace: Trace) {
    head.set(trace)
  }

  /**
   * Push a new trace to the stack:
   * 1. Obtains the trace from head var.
   * 2. Assigns the new trace an id one greater than the head's and links it with the head.
   * 3. Updates head var with CAS operation.
   */
  fun push(trace: Trace) {
    while (true) {
      val currentHead: Trace = head.get()
      // Relinked on each retry, so id and parent match the head the CAS finally succeeds against.
      // setHead must run first, since a null head fails here.
      trace.link(id = currentHead.getMeta().id + 1, nextTrace = currentHead)

      // If head is set to currentHead, update to trace.
      if (head.compareAndSet(currentHead, trace)) {
        break
      }

      // Retry the operation if head is changed by another thread.
      continue
    }
  }

  /** Returns the traces in the stack, indexed by their ids. */
  fun getTraces(): Array<out PerTraceMeta> {
    var curr: Trace? = head.get() ?: return arrayOf()
    // The head holds the largest id, so a head id of 3 gives four slots.
    val traces = arrayOfNulls<PerTraceMeta>(curr.getMeta().id + 1)
    while (curr != null) {
      traces[curr.getMeta().id] = curr.getMeta()
      curr = curr.parentTrace
    }

    // Drops slots that no trace filled.
    return traces.filterNotNull().toTypedArray()
  }
}
