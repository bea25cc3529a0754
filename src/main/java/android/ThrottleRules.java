/*
 * Condition subclasses decide whether a task may run, given a force flag. The time-based ones
 * compare the current time with PreferenceHelper.getLastRunTime on the shared app context against
 * a fixed or configured interval. Only ForceCondition and ForceOrThrottle read force. The base
 * Condition, AlwaysAllowed and FallbackCondition always allow.
 */
package android;

import android.content.Context;

public class ThrottleRules {
   //是否允许执行？
    public static class Condition {
        public boolean isAllowed(boolean force) {
            return true;
        }
    }

    public static class DefaultCondition extends Condition {
        @Override
        public final boolean isAllowed(boolean force) {
            // True whenever the clock reads at or after the epoch; force is ignored.
            return System.currentTimeMillis() >= 0L;
        }
    }

    public static class AlwaysAllowed extends Condition {

    }

    public static class ForceCondition extends Condition {
        @Override
        public final boolean isAllowed(boolean force) {
            return force;
        }
    }

    public static class ForceOrThrottle extends Condition {
        /**
         * Defaults to 0, which lets the check pass whenever the stored last run time is not in the
         * future.
         */
        public long minIntervalMillis;

        @Override
        public final boolean isAllowed(boolean force) {
            // force short-circuits, so the stored time is not read when the run is forced.
            return force || System.currentTimeMillis() - PreferenceHelper.getLastRunTime(PreferenceHelper.appContext) >= minIntervalMillis;
        }
    }

    public static class DailyThrottle extends Condition {
        @Override
        public final boolean isAllowed(boolean force) {
            long now = System.currentTimeMillis();
            long last = PreferenceHelper.getLastRunTime(PreferenceHelper.appContext);
            // 24 hours is 86,400,000 ms; a last run 23 hours ago gives false.
            return now - last >= 24 * 60 * 60 * 1000L;
        }
    }

    public static class ConfigThrottle extends Condition {
        public IntervalSetting settings;

        @Override
        public final boolean isAllowed(boolean force) {
            long now = System.currentTimeMillis();
            long cooldown = 0;
            // settings must be set before the call. Levels 1, 2 and 3 mean 4, 8 and 24 hours, and
            // any other level leaves cooldown at 0, which allows the run unless the stored time is
            // in the future.
            switch (settings.level) {
                case 1:
                    cooldown = 4 * 60 * 60 * 1000L;
                    break;
                case 2:
                    cooldown = 8 * 60 * 60 * 1000L;
                    break;
                case 3:
                    cooldown = 24 * 60 * 60 * 1000L;
                    break;
            }
            long last = PreferenceHelper.getLastRunTime(PreferenceHelper.appContext);
            return now - last >= cooldown;
        }
    }

    public static class FallbackCondition extends Condition {
        // 无条件
    }

    public static class ShortThrottle extends Condition {
        @Override
        public final boolean isAllowed(boolean force) {
            long now = System.currentTimeMillis();
            long last = PreferenceHelper.getLastRunTime(PreferenceHelper.appContext);
            // 15 seconds, i.e. 15,000 ms, must have passed since the stored last run.
            return now - last >= 1000 * 15L;
        }
    }

    public static class ThreeHourThrottle extends Condition {
        @Override
        public final boolean isAllowed(boolean force) {
            long now = System.currentTimeMillis();
            long last = PreferenceHelper.getLastRunTime(PreferenceHelper.appContext);
            return now - last >= 3 * 60 * 60 * 1000L;
        }
    }

    // 判断是否Wi-Fi
    public static class WifiCondition extends Condition {
        public Context context;

        @Override
        public final boolean isAllowed(boolean force) {
            // A missing context means not allowed; otherwise the first element from getNetworkInfo
            // must equal "Wi-Fi" exactly, case included.
            if (context == null) return false;
            String[] networkInfo = StringUtils.getNetworkInfo(context);
            String networkType = networkInfo[0];
            return "Wi-Fi".equals(networkType);
        }
    }
}
