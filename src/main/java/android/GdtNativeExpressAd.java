/*
 * Adapts the ad SDK's native express view to the mediation layer's numeric method-id protocol.
 * call converts the incoming ValueSet to a SparseArray and hands it to applyFunction. That method
 * returns the view, renders it, reports or sets the destroyed state, or sends win and loss notices
 * and request ids. When dispatchAsync is set, view work goes to Analytics executors instead of
 * running on the caller's thread. Unknown ids, and handled ids that return nothing of their own,
 * end in MediationValueUtil.checkClassType(returnType).
 */
package android;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class GdtNativeExpressAd extends MediationNativeAd {
  public volatile boolean destroyed;
  public AdSlotLoader bidHelper;
  public NativeExpressADView adView;
  public boolean dispatchAsync;

  public GdtNativeExpressAd(MediationAdLoaderBaseFunction adLoader, Function keyConverter) {
    super(adLoader, keyConverter);
  }

  @Override
  public final Object applyFunction(int methodId, SparseArray params, Class returnType) {
    // Under server bidding, the view's own eCPM is written back as its bid before the view is
    // returned.
    if (methodId == 6081) {
      if (isServerBidding()) {
        adView.setBidECPM(adView.getECPM());
      }
      return adView;
    }
    if (methodId == 6083) {
      if (dispatchAsync) {
        Analytics.post(new NativeAdActionRunnable(this, 0));
      } else if (adView != null) {
        adView.render();
      }
    } else if (methodId == 8135) {
      return Boolean.TRUE;
    } else if (methodId == 8120) {
      return destroyed;
    } else if (methodId == 8109) {
      // The flag is set first, so later 8120 queries report true at once. The view is then removed
      // from the shared loaded-views list, and the remaining teardown is posted to the main
      // looper.
      destroyed = true;
      bidHelper.getClass();
      if (AdSlotLoader.loadedViews != null) {
        bidHelper.getClass();
        AdSlotLoader.loadedViews.remove(adView);
      }
      new Handler(Looper.getMainLooper()).post(new NativeAdActionRunnable(this, 1));
    } else if (methodId == 8142) {
      if (adView != null) {
        try {
          if (dispatchAsync) {
            Analytics.execute(new NativeAdActionRunnable(this, 2));
          } else {
            // The win notice sends the CPM cast to int, which truncates: 12.9 is sent as 12.
            adView.sendWinNotification((int) getCpm());
          }
        } catch (Exception e) {
        }
      }
    } else if (methodId == 8144) {
      Map extraInfo = MediationValueUtil.objectValue(params.get(8006), Map.class, null);
      if (extraInfo != null && adView != null) {
        try {
          int reason = BiddingLossParser.parse(extraInfo.get("bidding_lose_reason"));
          // A parse result of -1 means no usable reason, and no loss notice is sent.
          if (reason != -1) {
            if (dispatchAsync) {
              Analytics.execute(new AdNotifyTask(this, reason, 3));
            } else {
              adView.sendLossNotification(0, reason, null);
            }
          }
        } catch (Exception e) {
        }
      }
    } else if (methodId == 8147) {
      if (dispatchAsync) {
        Future future = Analytics.submit(new TaskCallable(2, this));
        try {
          // Waits at most 500 ms for the background request-id read; a timeout, interruption or
          // task failure prints the trace and returns null.
          return (String) future.get(500L, TimeUnit.MILLISECONDS);
        } catch (Throwable t) {
          t.printStackTrace();
          return null;
        }
      } else {
        try {
          if (adView != null) {
            Object info = adView.getExtraInfo().get("request_id");
            if (info != null) {
              return info.toString();
            }
          }
        } catch (Throwable t) {
        }
        // Null when there is no view, no request id entry, or the read throws.
        return null;
      }
    }
    return MediationValueUtil.checkClassType(returnType);
  }

  @Override
  public final ValueSet values() {
    return null;
  }

  @Override
  public final Object call(int methodId, ValueSet valueSet, Class returnType) {
    return applyFunction(methodId, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), returnType);
  }
}
