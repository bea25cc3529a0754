/*
 * Thread factory that names each thread with a fixed prefix plus a counter starting at 1 and runs
 * it at priority 4, one below Thread.NORM_PRIORITY.
 */
package android;

import com.video.app.utils.StringEncrypt;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

		public final AtomicInteger threadCount = new AtomicInteger(1);

		public NamedThreadFactory(RequestExecutor2 executor) {
		}

		public NamedThreadFactory(int kind) {
		}

		@Override
		public final Thread newThread(Runnable r) {
			Thread thread = new Thread(r,
					StringEncrypt.r(new int[]{49024, 1623, 52679, 39606, 23417, 2911, 62800, 48533, 30718, 4157, 54894,
							39979}, 11258900) + this.threadCount.getAndIncrement());

			thread.setPriority(4);
			return thread;
		}
	}
