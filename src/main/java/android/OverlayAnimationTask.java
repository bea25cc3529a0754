/*
 * A Runnable that performs one step of the PlayerThumbnailController overlay, chosen by the action
 * number given at construction; most steps are posted to a view. Action 1 does the main work. It
 * waits until the content view and the volume bar have sizes, then shrinks the content view toward
 * its bottom-right corner and places a cover icon and a zoom view in the space around it. It
 * schedules actions 4, 5 and 6 of this same class: 4 reveals the cover at animation start, 5
 * clears the transitioning flag at the end, and 6 shows the zoom view.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class OverlayAnimationTask implements Runnable {

    public final int action;

    public final PlayerThumbnailController owner;

    public OverlayAnimationTask(PlayerThumbnailController playerthumbnailcontroller, int i) {

        super();

        action = i;

        owner = playerthumbnailcontroller;

    }


    @Override
    public final void run() {
        switch(action){
            case 0:
                // The thumbnail is loaded and scheduleHide is called only while controls are
                // shown.
                if(JniBridge.ji(owner.controlsShown?1:0, 801638089, 715701457, 1377000194)!=0){
                    owner.loadThumbnail();
                    owner.scheduleHide();
                }
                break;

            case 1: {
                View view = owner.contentView;
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();
                AppCompatActivity activity = owner.activity;
                View volumeBar = activity.findViewById(ResourceIds.ViewIds.volumeBar);
                int volumeWidth = 0;
                if(JniBridge.jo(volumeBar, -163346109, -567411189, 2132645458)!=null){
                    volumeWidth = volumeBar.getWidth();
                }

                // A zero size on any of the three views means layout has not happened yet. Each
                // retry increments owner.pendingCount and reposts action 1. Once jge reports that
                // the count has reached the limit computed by ConstEncrypt.a, the task returns
                // without animating. The count is not reset here.
                if(viewWidth<=0 || viewHeight<=0 || volumeWidth<=0){
                    if(JniBridge.jge(++owner.pendingCount, ConstEncrypt.a(1834129650, 975272444), 263363911, 1580179436, 116319153)){
                        return;
                    }

                    view.post(new OverlayAnimationTask(owner, 1));
                    return;
                }

                // The scale is a fixed factor times the volume bar width, divided by the content
                // width. For example, if the factor were 1, a 270 px bar over a 1080 px view would
                // give 0.25. The value is kept on the owner because the cover layout below reads
                // it.
                owner.scale = (ConstEncrypt.c(89447860, 1824433460) * volumeWidth) / (float)viewWidth;
                // This pixel value is negated later and used as the translation on both axes.
                float dpToPx = owner.dpToPx(ConstEncrypt.c(403317909, 249152911));
                View thumbHost = owner.thumbHost;
                // A nonzero native result returns before any view is created, so the animation
                // never starts.
                switch (JniBridge.x2(-2039256471)) {
                    case 0:
                        break;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.handle();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        TamperHandler.handle();
                        return;
                }

                // The cover icon is placed only when thumbHost is a FrameLayout. It is created
                // once and reused on later runs.
                if(JniBridge.ji(JniBridge.i(thumbHost, FrameLayout.class)?1:0, 16081508, -351125706, -1131103160)!=0){
                    FrameLayout thumbHostField = (FrameLayout)thumbHost;
                    if(JniBridge.jo(owner.coverImage, 1231408934, 591591602, 1028970126)==null){
                        owner.coverImage = new ImageView(activity);
                        AppResources.showIcon(owner.coverImage, ResourceIds.Drawable2.coverIcon);
                        owner.coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        // Inserted at the index chosen by findInsertIndex with zero width and
                        // height; the sizing below gives it its real size.
                        thumbHostField.addView(owner.coverImage, owner.findInsertIndex(thumbHostField), new FrameLayout.LayoutParams(0, 0, ConstEncrypt.a(-507688198, -1236358219)));
                    }

                    int hostWidth = thumbHost.getWidth();
                    // The height comes from the unscaled content view, not from the host.
                    int hostHeight = view.getHeight();
                    int headerHeight = owner.headerView.getHeight();
                    // If any dimension is missing or the scale is not positive, sizing is skipped,
                    // and a newly added icon keeps its zero-size params.
                    if(hostWidth>0 && hostHeight>0 && headerHeight>0 && !(owner.scale<=0.0F)){
                        int margin = (int)owner.dpToPx(ConstEncrypt.c(1642559509, 1999935759));
                        int areaWidth = (int)(ConstEncrypt.c(2059791603, 321885299)*hostWidth);
                        int scaledHeight = (int)(hostHeight*owner.scale);
                        // This is the space left above the shrunken content: header height minus
                        // scaled content height minus margin. For example, a 900 px header, 1800
                        // px content at scale 0.25 and a 24 px margin give 900 − 450 − 24 = 426.
                        int topSpace = headerHeight - scaledHeight - margin;
                        // The size is capped both by a fixed dp value and by topSpace minus a
                        // second dp gap, so a short header shrinks the icon.
                        int size = Math.min((int)owner.dpToPx(ConstEncrypt.c(-181255858, -527851436)),
                                topSpace - (int)owner.dpToPx(ConstEncrypt.c(914811617, 552930299)));
                        int minSize = (int)owner.dpToPx(ConstEncrypt.c(-6925704, -383405214));

                        
                        // When the jgt test of size against minSize fails, the icon is given the
                        // constant visibility instead of being sized.
                        if(!JniBridge.jgt(size, minSize, -357627023, 1710398966, -668043363)){
                            owner.coverImage.setVisibility(ConstEncrypt.a(-1485617248, -268392782));
                        }else{
                            FrameLayout.LayoutParams cpArg = (FrameLayout.LayoutParams)(owner.coverImage.getLayoutParams());
                            cpArg.width = size;
                            cpArg.height = size;
                            cpArg.gravity = ConstEncrypt.a(-178102785, -1567507280);
                            // Centres the icon within areaWidth, a fraction of the host width,
                            // then adds the margin. For example, areaWidth 300, size 120 and
                            // margin 24 give (300 − 120) / 2 + 24 = 114.
                            cpArg.rightMargin = (areaWidth - size) / 2 + margin;
                            // Lifts the icon above the scaled content plus the margin, plus an
                            // extra offset that JniBridge derives from topSpace and size; that
                            // extra offset is floored at zero.
                            cpArg.bottomMargin = Math.max(0, JniBridge.j(JniBridge.g(topSpace, size), 2)) + (scaledHeight + margin);

                            owner.coverImage.setLayoutParams(cpArg);
                            // With the pivot at the icon's centre, the scale-in started by action
                            // 4 grows the icon from its middle. The icon starts at the
                            // ConstEncrypt scale and INVISIBLE (4).
                            float pivot = size / 2.0F;
                            owner.coverImage.setPivotX(pivot);
                            owner.coverImage.setPivotY(pivot);
                            owner.coverImage.setScaleX(ConstEncrypt.c(1266140867, 1547970521));
                            owner.coverImage.setScaleY(ConstEncrypt.c(-1090918729, -1446377555));
                            owner.coverImage.setVisibility(4);
                        }
                    }
                }

                // The zoom view is inflated once into the content FrameLayout and wired to
                // ClickHandler action 0. It stays INVISIBLE until action 6 reveals it.
                if(JniBridge.ji(JniBridge.i(view, FrameLayout.class)?1:0, 1611338718, 1488672532, 1875092944)!=0){
                    FrameLayout contentViewField = (FrameLayout)view;
                    if(JniBridge.jo(owner.zoomTarget, -1120527760, 391827301, -48286705)==null){
                        LayoutInflater layoutinflater = LayoutInflater.from(activity);
                        owner.zoomTarget = layoutinflater.inflate(ResourceIds.LayoutIds.zoomLayout, contentViewField, false);
                        owner.zoomTarget.setOnClickListener(new ClickHandler(owner, 0));
                        contentViewField.addView(owner.zoomTarget, new FrameLayout.LayoutParams(ConstEncrypt.a(1807427827, -1019791849), ConstEncrypt.a(1439977364, -44543632), ConstEncrypt.a(-1735041291, -806961154)));
                    }

                    owner.updateZoom();
                    owner.zoomTarget.setVisibility(4);
                }

                // With the pivot at the bottom-right corner, scaling shrinks the view toward that
                // corner. The negative translation then shifts it up and to the left.
                view.setPivotX((float)viewWidth);
                view.setPivotY((float)viewHeight);
                // transitioning stays true until action 5 runs. Any running animation is cancelled
                // so that the new targets start from the view's current state.
                owner.transitioning = true;
                view.animate().cancel();

                ViewPropertyAnimator viewPropertyAnimator = view.animate().scaleX(owner.scale);
                viewPropertyAnimator.scaleY(owner.scale);

                float plz = -dpToPx;
                viewPropertyAnimator.translationX(plz);
                viewPropertyAnimator.translationY(plz);
                viewPropertyAnimator.setDuration(ConstEncrypt.b(7701379298736224286L, -7932536218459579596L));
                viewPropertyAnimator.setInterpolator(new DecelerateInterpolator(ConstEncrypt.c(807794254, 660265881)));
                viewPropertyAnimator.withStartAction(new OverlayAnimationTask(owner, 4));
                viewPropertyAnimator.withEndAction(new OverlayAnimationTask(owner, 5));
                viewPropertyAnimator.start();

                // Action 6 is posted on its own rather than attached as an end action, so it runs
                // on a later pass of the message queue instead of waiting for the animation to
                // finish.
                view.post(new OverlayAnimationTask(owner, 6));
                break;
            }

            // Actions 2 and 3 both only load the thumbnail.
            case 2:
                owner.loadThumbnail();
                break;

            case 3:
                owner.loadThumbnail();
                break;

            case 4:
                if(JniBridge.ji(owner.controlsShown?1:0, -1260864526, 672666222, -877442938)!=0){
                    View label = owner.label;
                    // The cover animates in only if controls are shown, the cover exists and its
                    // visibility differs from the constant. It is set VISIBLE (0) and scaled back
                    // up to 1.0.
                    if(JniBridge.ji(owner.controlsShown?1:0, 1377327972, -1321961322, -1268792600)!=0 && JniBridge.jo(owner.coverImage, -1919976285, -2037865703, 1551122080)!=null && !JniBridge.jeq(owner.coverImage.getVisibility(), ConstEncrypt.a(2003008342, 537958980), 1399030418, 1486830144, 1552898504)){
                        owner.coverImage.animate().cancel();
                        owner.coverImage.setVisibility(0);

                        owner.coverImage.animate().scaleX(1.0F).scaleY(1.0F)
                                .setDuration(ConstEncrypt.b(577364729962560073L, -933927560806262429L))
                                .setInterpolator(new DecelerateInterpolator(ConstEncrypt.c(-636978905, -847817488)))
                                .start();

                        // Raising the label keeps it drawn above the newly visible cover.
                        if(JniBridge.jo(label, 336532711, 723147495, 1751559962)!=null){
                            label.bringToFront();
                        }
                    }
                }
                break;

            case 5:
                // This is the only place in the class that clears the flag set by action 1.
                owner.transitioning = false;
                break;

            case 6:
                // On a result of 0, the zoom view is refreshed and shown only if controls are
                // shown and its visibility differs from the constant. Other results go to the
                // handlers. Every branch returns, so this case never falls through to default.
                switch (JniBridge.x(1057702617)) {
                    case 0:
                        if(JniBridge.ji(owner.controlsShown?1:0, 1732345382, -1925233317, -1123165593)!=0 && JniBridge.jo(owner.zoomTarget, -1174555497, -1161436571, 1414248424)!=null && !JniBridge.jeq(owner.zoomTarget.getVisibility(), ConstEncrypt.a(395493340, 1088511694), 1046059893, 1384896059, 1000451156)){
                            owner.updateZoom();
                            owner.zoomTarget.setVisibility(0);
                            owner.zoomTarget.bringToFront();
                        }
                        return;

                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;

                    case 2:
                        FallbackHandler.handle();
                        return;

                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;

                    default:
                        TamperHandler.handle();
                        return;
                }
            // Any action outside 0 to 6 shows the thumbnail.
            default:
                owner.showThumbnail();
            }

    }
}
