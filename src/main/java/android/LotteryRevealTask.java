/*
 * Shows the outcome of a lottery spin on the activity's result panel. Mode 0 fills in the bonus,
 * score and countdown texts, fades the panel in, slides the bottom panel up, springs the pointer
 * back and fades the texts in. On a win it also posts a shake task and a second instance in mode
 * 1. Mode 1 only fires a spark burst at the spark view's center, so it relies on mode 0 having
 * shown the panel first.
 */
package android;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.video.activity.lottery.LotteryActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * 转盘结果显示 Runnable。
 *
 * mode 0: 显示结果面板并播放指针与文字动画
 * mode 1: 结果面板可见时在火花视图中心播放效果
 */
public final class LotteryRevealTask implements Runnable {
  public final int mode;
  public final LotteryActivity activity;
  public final LotteryState state;

  public LotteryRevealTask(LotteryActivity activity, LotteryState state,
      int mode) {
    this.mode = mode;
    this.activity = activity;
    this.state = state;
  }

  @Override
  public final void run() {
    final int won;
    final int check;
    int mode = this.mode;
    LotteryState state = this.state;
    LotteryActivity activity = this.activity;
    // Any nonzero mode takes the burst path and returns without touching the rest of the reveal.
    if(mode != 0) {
      if((check = JniBridge.x2(1829555496)) != 0) {
        if(check == 1) {
          ThrowUtils.throwRuntimeDefault();
        }
        else if(check == 2) {
          FallbackHandler.handle();
        }
        else if(check == 3) {
          ThrowUtils.throwIllegalStateDefault();
        }
        else {
          FallbackHandler2.handle();
        }
      }
      else if(JniBridge.ji(activity.resultPanel.getVisibility(), 1837701227, -882447998, -241430285) == 0) {
        float[] center = activity.getCenterPoint(activity.sparkView);
        float intensity = JniBridge.jlt(state.prize, 3, 911760574, 19811057, 1611003733) ? 1f : ConstEncrypt.c(-785495127, -1175545472);
        activity.sparkView.startBurst(center[0], center[1], intensity);
      }
      return;
    }

    int defaultState = LotteryActivity.DEFAULT_STATE;
    // A prize above 0 counts as a win, while 0 or a negative prize counts as a loss. won then
    // drives the label, the pointer alpha and whether effects are scheduled.
    if(state.prize > 0) {
      won = 1;
    }
    else {
      won = 0;
    }

    String bonusLabel = JniBridge.ji(won, 823409967, -1123598522, -614407309) != 0 ? StringEncrypt.r(new int[]{27698, 57395, 64918, 30457}, -1308759801) : StringEncrypt.r(new int[]{24018, 54794, 12204, 31463}, -1308759801);
    activity.bonusText.setText(bonusLabel);
    activity.scoreText.setText(state.score);
    activity.countdownText.setText(state.countdown);
    if(JniBridge.jo(activity.pointerView, 1098748059, 509057464, 140109881) != null) {
      activity.pointerView.setAlpha(JniBridge.ji(won, -1193157474, 1669049758, -1930850278) != 0 ? 1f : ConstEncrypt.c(1350037521, 939790603));
    }

    activity.resultPanel.setVisibility(0);
    // Made visible at alpha 0 so the animation below fades it in instead of popping it in.
    activity.resultPanel.setAlpha(0f);
    // Before the bottom panel has been measured its height is 0, so a dp fallback converted with
    // dpToPx is used instead. Either way the panel starts below its rest position and animates
    // back to 0.
    float startOffset = activity.bottomPanel.getHeight() > 0 ? activity.bottomPanel.getHeight() : activity.dpToPx(ConstEncrypt.a(-708226908, -2101694298));
    activity.bottomPanel.setTranslationY(startOffset);
    activity.resultPanel.animate().alpha(1f).setDuration(ConstEncrypt.b(1766822643269646122L, -2050210781629786376L)).start();
    activity.bottomPanel.animate().translationY(0f).setDuration(ConstEncrypt.b(-7031816753351984868L, 7305054194726312314L)).setInterpolator(new DecelerateInterpolator(ConstEncrypt.c(-105014972, -1862093677))).start();
    if(JniBridge.jo(activity.pointerView, 574099200, -2140428692, -182433674) != null) {
      // Cancels a running pointer animation so it cannot overwrite the scale and rotation reset
      // just below.
      activity.pointerView.animate().cancel();
      activity.pointerView.setScaleX(ConstEncrypt.c(249117763, 1743131028));
      activity.pointerView.setScaleY(ConstEncrypt.c(-294064439, -2025340130));
      activity.pointerView.setRotation(ConstEncrypt.c(1085681418, -702165488));
      // The end action receives the win flag, so it runs only after the pointer settles and only
      // when the pointer check passed.
      activity.pointerView.animate().scaleX(1f).scaleY(1f).rotation(0f).setStartDelay(ConstEncrypt.b(-6143106959564634332L, 5888033448955242064L)).setDuration(ConstEncrypt.b(-1517421733277510905L, 1294849783163957269L)).setInterpolator(new OvershootInterpolator(ConstEncrypt.c(1355689889, 1201952545))).withEndAction(new LotteryEndAction(activity, won != 0, 0)).start();
    }

    activity.fadeInView(activity.bonusText, ConstEncrypt.b(-8828833817212492822L, 9110955317891695148L));
    activity.fadeInView(activity.scoreText, ConstEncrypt.b(-1155734876598292416L, 1512983789811781750L));
    activity.fadeInView(activity.countdownText, ConstEncrypt.b(5468236382600839359L, -5698698424665661223L));
    if(JniBridge.ji(won, -71592166, -894338861, 1719209683) != 0 && JniBridge.jo(activity.sparkView, 2040697484, 1197623414, 1773353952) != null) {
      int strengthKey1;
      int strengthKey2;
      // Two fixed key pairs select the shake strength depending on the prize comparison.
      if(!JniBridge.jlt(state.prize, 3, 1145840159, -704435998, -985863193)) {
        strengthKey1 = 1329688390;
        strengthKey2 = 667008367;
      }
      else {
        strengthKey1 = 2062207896;
        strengthKey2 = 306138340;
      }
      float shakeStrength = ConstEncrypt.c(strengthKey1, strengthKey2);
      activity.resultPanel.postDelayed(new LotteryShakeTask(activity, shakeStrength), ConstEncrypt.b(7790106362985673427L, -7560075325183978695L));
      // Both tasks are queued on the result panel's handler and run after their delays. They are
      // queued only when both the win check and the spark view check passed.
      activity.resultPanel.postDelayed(new LotteryRevealTask(activity, state, 1), ConstEncrypt.b(1661976763565256929L, -1433916051406367757L));
    }

    // setOnClickListener replaces earlier listeners, so running the reveal again does not stack
    // click handlers.
    activity.findViewById(ResourceIds.ViewIds.rC).setOnClickListener(new LotteryClickListener(activity, 0));
    activity.resultPanel.setOnClickListener(new LotteryClickListener(activity, 1));
    activity.bottomPanel.setOnClickListener(new LotteryCardClickListener());
  }
}
