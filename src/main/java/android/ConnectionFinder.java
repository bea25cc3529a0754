/*
 * Races route plans against each other until one yields a connected exchange for the call. find
 * loops, calling connectNext to start a new plan at most once every 250 ms while earlier plans
 * connect on tasks scheduled on the task queue, and polls connectResults for their outcomes with
 * the time left as timeout. The first result with neither a next plan nor a throwable wins: every
 * other pending plan is cancelled and the winner's handleSuccess response is returned.
 * IOExceptions are gathered, the first carrying later ones as suppressed, and thrown once no plan
 * or route is left.
 */
package android;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

/**
 * Races route plans, starting a new connect attempt at most every 250 ms, until one connects.
 */
public final class ConnectionFinder implements ExchangeFinder {
  public final RealCall call;
  public final TaskQueue taskRunner;
  /**
   * Deadline in System.nanoTime units before which find starts no new plan while others are still
   * pending; it is only consulted when pendingPlans is non-empty, so the first pass calls
   * connectNext whatever this holds.
   */
  public long nextConnectAttemptNanos;
  /**
   * Plans whose background connect has been scheduled and not yet consumed; find removes a plan
   * when its result is polled, and cancelPendingPlans empties the list.
   */
  public final CopyOnWriteArrayList<RoutePlanner.RoutePlan> pendingPlans;
  /**
   * Unbounded queue of outcomes from background connect attempts, drained by find with a timed
   * poll.
   */
  public final BlockingQueue<RoutePlanner.ConnectResult> connectResults;

  public  ConnectionFinder(RealCall call, TaskQueue taskRunner) {
    this.call = call;
    this.taskRunner = taskRunner;

    nextConnectAttemptNanos = Long.MIN_VALUE;
    pendingPlans = new CopyOnWriteArrayList<>();
    connectResults = new LinkedBlockingDeque<>();
  }

  @Override public RoutePlanner getRoutePlanner() {
    return call;
  }

  /** Cancels all pending plans and queues the retry plans they yield. */
  public void cancelPendingPlans()  {
    // A cancelled plan may offer a retry plan, which goes to the back of the call's deferred
    // plans, whereas find puts a failed result's next plan at the front, so follow-ups of failures
    // are planned before retries of cancelled races.
    Iterator<RoutePlanner.RoutePlan> iterator = pendingPlans.iterator();
    while (true) {
      boolean left = iterator.hasNext();

      if (!left) {
        break;
      } else {
        RoutePlanner.RoutePlan plan = (RoutePlanner.RoutePlan) iterator.next();
        plan.cancel();
        RoutePlanner.RoutePlan next = plan.retry();
        if (next != null) {
          call.deferredPlans.addLast(next);
        }
      }
    }

    pendingPlans.clear();
  }

  /**
   * Plans and connects a single route. If this returns null, the caller should await a pending plan
   * or connect result.
   */
  public RoutePlanner.ConnectResult connectNext() {
    // Plans only when the call has another route; a ready plan is returned at once as a result
    // with no next plan or throwable, which find treats as an immediate success without calling
    // finishConnect.
    RealCall realCall = call;
    if (realCall.hasNext(null)) {
      RoutePlanner.RoutePlan routePlan;
      try {
        routePlan = realCall.plan();
      } catch (Throwable e) {
        routePlan = new FailedPlan(e);
      }

      if (routePlan.isReady()) {
        return new RoutePlanner.ConnectResult(routePlan, null, null, 6);
      }
      if (routePlan instanceof FailedPlan) {
        return ((FailedPlan) routePlan).result;
      }

      // Tracked before scheduling so find will wait on it, then connected on a fresh queue with
      // zero delay; returning null tells find to poll for results.
      pendingPlans.add(routePlan);
      String taskName = Util.clientName + " connect " + realCall.address.url.redact();
      taskRunner.newQueue().schedule(new ConnectTask(taskName, routePlan, this), 0L);
    }
    return null;
  }

  @Override public Response find() {
    try {
      RealCall realCall = call;
      CopyOnWriteArrayList<RoutePlanner.RoutePlan> list = pendingPlans;
      IOException firstException = null;
      try {
        // Runs while a race is in flight or routes remain; once both are exhausted the loop ends
        // and the collected exception is thrown.
        while (!list.isEmpty() || realCall.hasNext(null)) {
          if (realCall.call.canceled) {
            throw new IOException("Canceled");
          }

          TaskQueue.Backend timedTaskCondition = taskRunner.backend;
          long nowNanos = System.nanoTime();
          long timeoutBeforeNextConnection = nextConnectAttemptNanos - nowNanos;
          RoutePlanner.ConnectResult result;

          // Example: a plan started at t=0 sets the deadline to 250 ms; at t=100 ms with that plan
          // pending, 150 ms remain, so no new plan starts and poll waits up to 150 ms; if nothing
          // arrives, the next pass finds no time left and starts another plan alongside the first.
          if (!list.isEmpty() && timeoutBeforeNextConnection > 0L) {
            result = null;
          } else {
            result = connectNext();
            // After starting a plan the full 250 ms is the poll timeout, matching the new
            // deadline.
            timeoutBeforeNextConnection = 250000000L;
            nextConnectAttemptNanos = nowNanos + 250000000L;
          }

          if (result == null) {
            TimeUnit timeUnit = TimeUnit.NANOSECONDS;
            // With no plan pending there is nothing to poll, so the loop goes back to its
            // condition at once.
            if (!list.isEmpty()
                    && (result = connectResults.poll(timeoutBeforeNextConnection, timeUnit)) != null) {
              // Removed so that cancelPendingPlans, called when this result wins, does not cancel
              // the plan being finished.
              list.remove(result.plan);
            } else {
              result = null;
            }

            if (result == null) {
              continue;
            }
          }

          RoutePlanner.RoutePlan plan = result.plan;
          boolean success = false;

          // A result without a next plan or a failure is a successful connect.
          if (result.nextPlan == null && result.throwable == null) {
            // Losing attempts are cancelled before the winner is finished; their retry plans join
            // the deferred plans.
            cancelPendingPlans();

            // A plan that is not yet ready finishes here, and its result may instead carry a
            // failure or a next plan, which then falls through to the handling below.
            if (!plan.isReady()) {
              result = plan.finishConnect();
            }

            if (result.nextPlan == null && result.throwable == null) {
              success = true;
            }

            if (success) {
              return result.plan.handleSuccess();
            }
          }

          Throwable throwable = result.throwable;
          if (throwable != null) {
            // Non-IO throwables end the race at once; the finally block still cancels pending
            // plans.
            if (!(throwable instanceof IOException)) {
              throw throwable;
            }

            if (firstException == null) {
              firstException = (IOException) throwable;
            } else {
              CollectionUtils.addSuppressed(firstException, throwable);
            }
          }

          RoutePlanner.RoutePlan next = result.nextPlan;
          if (next != null) {
            // Put at the front so the next plan from this failure is planned before other deferred
            // plans.
            realCall.deferredPlans.addFirst(next);
          }
        }
      } finally {
        cancelPendingPlans();
      }

      throw firstException;
    } catch (Throwable thrown) {
      // Rethrows the caught throwable unchanged, including checked IOExceptions, without wrapping
      // it.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * T is erased, so the cast does nothing at run time; the RuntimeException return type lets
   * callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
