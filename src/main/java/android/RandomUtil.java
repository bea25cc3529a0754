/*
 * Holds seven static ints computed by ConstEncrypt.a when the class loads, plus two helpers.
 * randomBetween orders its bounds and adds a java.util.Random draw to the lower one. firstPositive
 * picks between two values by the sign of the first. Both helpers return 0 without computing
 * anything when their leading JniBridge check is nonzero, so a caller cannot tell that case from a
 * real 0 result.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.Random;

/**
 * 随机相关的小工具。
 */
public abstract class RandomUtil {
    /** 配置第一个值 */
    public static int configOne = ConstEncrypt.a(1008220566, 1802229912);

    /** 配置第二个值 */
    public static int configTwo = ConstEncrypt.a(-220350747, -1515300895);

    /** 配置第三个值 */
    public static int configThree = ConstEncrypt.a(-3748924, -1464522028);

    /** 配置第四个值 */
    public static int configFour = ConstEncrypt.a(-1292430474, -444272014);

    /** 配置第五个值 */
    public static int configFive = ConstEncrypt.a(-2059766153, -766929071);

    /** 配置第六个值 */
    public static int configSix = ConstEncrypt.a(-961989498, -1847929453);

    /** 配置第七个值 */
    public static int configSeven = ConstEncrypt.a(-1298816379, -437894477);

    /**
     * 在给定的两个边界之间计算一个整数
     * @param v1 边界值1
     * @param v2 边界值2
     * @return 两个边界之间的随机值，两值相等时返回该值
     */
    public static int randomBetween(int v1, int v2) {
        // 原生校验结果非0时交给对应处理并返回0
        int x2 = JniBridge.x2(2051833572);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        IntegrityFallback.handle();
                        return 0;
                    }
                    IntegrityResponder.respondToFault();
                    return 0;
                }
                IntegrityAlert.raise();
                return 0;
            }
            IntegrityResponder.respondToSignal();
            return 0;
        }
        // Sorting the bounds lets callers pass them in either order; for (9, 4), min is 4 and max
        // is 9.
        int min = Math.min(v1, v2);
        int max = Math.max(v1, v2);
        if (JniBridge.jeq(min, max, -672529587,  1196851711,  -942709848)) {
            return min;
        }
        // Random.nextInt(n) returns 0 to n - 1 and throws if n is not positive, so the result runs
        // from min to min + n - 1, where n is what JniBridge.f returns for max - min and 1. A new
        // Random is created on each call.
        int max1 = min + new Random().nextInt(JniBridge.f(max - min, 1));
        return max1;
    }

    /**
     * first为正数时返回first，否则返回second
     * @param first 第一个值
     * @param second 第二个值
     * @return first为正时为first，否则为second
     */
    public static int firstPositive(int first, int second) {
        // 原生校验结果非0时交给对应处理并返回0
        int x1 = JniBridge.x1(-768429530);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        IntegrityFallback.handle();
                    } else {
                        IntegrityResponder.respondToFault();
                    }
                } else {
                    IntegrityAlert.raise();
                }
            } else {
                IntegrityResponder.respondToSignal();
            }
            return 0;
        }
        // Zero counts as not positive, so firstPositive(0, 7) returns 7 and firstPositive(-3, -5)
        // returns -5.
        return first > 0 ? first : second;
    }
}
