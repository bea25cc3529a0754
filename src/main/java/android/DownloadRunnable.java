/*
 * Runs one of four tasks for the download screen, chosen by step. Step 0 starts a new thread
 * running step 1. Step 1 scans a copy of the activity's items and writes a thumbnail file for each
 * finished item that lacks one, taken from a video frame. If at least one thumbnail was written,
 * step 1 posts step 2 to the activity's handler, and step 2 calls regroupItems. Any other step
 * value starts the progress bar's indeterminate drawable. Steps 0 and 1 first switch on a value
 * from JniBridge: only case 0 does the work, and the other cases go to ThrowUtils or a fallback
 * handler.
 */
package android;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import com.video.activity.Activity_Download;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

// 다운로드 화면의 백그라운드/UI 작업을 step 값에 따라 수행하는 Runnable
public final class DownloadRunnable implements Runnable {

    /**
     * Fixed at construction, so each instance performs exactly one branch of run: 0, 1, 2, or the
     * default branch for any other value.
     */
    public final int step;
    public final Activity_Download activity; // 액티비티 인스턴스

    /**
     * The activity is shared by every step, which each read or call through it: items,
     * downloadDir, handler, progressBar or regroupItems.
     */
    public DownloadRunnable(Activity_Download activity, int step) { this.step = step; this.activity = activity; }

    @Override
    public void run() {
        switch (step) {
            case 0: {
                // 썸네일 작업을 백그라운드 스레드에서 시작
                switch (JniBridge.x2(1165423317)) {
                    case 0: {
                        // A new instance with step 1 is built so the file scanning and frame
                        // extraction run on a separate thread instead of the caller's.
                        new Thread(new DownloadRunnable(activity, 1)).start();
                        break;
                    }
                    case 1: {
                        // Cases 1 to 3 and default never start the thread; control goes to
                        // ThrowUtils or one of the fallback handlers instead.
                        ThrowUtils.throwRuntimeDefault();
                        break;
                    }
                    case 2: {
                        FallbackHandler.handle();
                        break;
                    }
                    case 3: {
                        ThrowUtils.throwIllegalStateDefault();
                        break;
                    }
                    default:
                        FallbackHandler2.handle();
                }
                break;
            }

            case 1: {
                // 백그라운드에서 완료된 항목의 썸네일 생성
                switch (JniBridge.x1(53558764)) {
                    case 0: {
                        // Both isFinishing and isDestroyed must yield zero for the scan to run, so
                        // a closing or destroyed screen gets no thumbnail work and no later step 2
                        // post.
                        if (JniBridge.ji(activity.isFinishing() ? 1 : 0, -1890845596, -1141535562, 1674416584) == 0
                                && JniBridge.ji(activity.isDestroyed() ? 1 : 0, -2071214541, 100234151, -704555890) == 0) {
                            boolean thumbnailUpdated = false;

                            // 현재 등록된 아이템 복사본으로 순회
                            Iterator iterator = new ArrayList<>(activity.items).iterator();
                            // The loop sees only the items present when the copy was made; items
                            // added during the scan wait for a later run.
                            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -103434427, 416385568, -1233658753) != 0) {
                                DownloadItem2 item = (DownloadItem2) iterator.next();
                                // Only items whose getState() compares equal to 3 are processed;
                                // all other states are passed over without touching the disk.
                                if (JniBridge.jeq(item.getState(), 3, -508388330, 2059606179, -872258129)) {
                                    // The item directory is built from downloadDir, the title and
                                    // a hash of the URL, so each download's thumbnail sits next to
                                    // its own data.
                                    String poolId = AppUtils2.hashString(item.getUrl());
                                    File itemDir = new File(AppUtils2.buildPath(activity.downloadDir, item.getTitle(), poolId));
                                    File thumbnail = new File(itemDir, StringEncrypt.r(new int[]{31302, 50106, 2093, 24433, 40606, 52978, 12453, 30841,
                                            45599}, -1839684084));

                                    // 썸네일 이미 존재하고 유효한 경우 건너뜀
                                    if (JniBridge.ji(thumbnail.exists() ? 1 : 0, 892620173, -1078411651, -570486038) != 0
                                            && thumbnail.length() > ConstEncrypt.b(-3662437199444170343L, 3901624951845144707L)) continue;

                                    // Any exception from the file checks or frame tools is logged
                                    // and the loop continues, so one broken item does not stop
                                    // thumbnails for the rest.
                                    try {
                                        // Segmented items take a frame from one of several files
                                        // in a subdirectory; other items read a single file in the
                                        // item directory.
                                        if (JniBridge.ji(item.isSegmented() ? 1 : 0, 98322838, -1659387292, -809997592) != 0) {
                                            File saved = new File(itemDir, StringEncrypt.r(new int[]{31313, 50086}, -1839684084));
                                            if (JniBridge.ji(saved.exists() ? 1 : 0, -1876428680, -371682420, 780962542) == 0
                                                    || JniBridge.ji(saved.isDirectory() ? 1 : 0, -1071686857, -1072501210, 1467896843) == 0) {
                                                continue;
                                            }
                                            // listFiles returns null when the directory cannot be
                                            // listed; a null result or an empty array skips the
                                            // item.
                                            File[] frames = saved.listFiles(new FileTypeFilter(3));
                                            if (JniBridge.jo(frames, 1399115555, 617104389, 551512636) == null || frames.length <= 0) {
                                                continue;
                                            }
                                            // 무작위 파일 선택 후 썸네일 생성
                                            FrameUtils.grabVideoFrame(frames[new Random().nextInt(frames.length)].getAbsolutePath(), thumbnail.getAbsolutePath());
                                        } else {
                                            File temp = new File(itemDir, StringEncrypt.r(new int[]{31315, 50108, 2111, 24433, 40579, 52978,
                                                    12450, 30841, 45644}, -1839684084));
                                            // A missing file or one no longer than the
                                            // ConstEncrypt size bound is skipped, so a file that
                                            // has barely started is not read.
                                            if (JniBridge.ji(temp.exists() ? 1 : 0, 1124030392, -1221473113, -1564640763) == 0
                                                    || temp.length() <= ConstEncrypt.b(684024464602038851L, -975285105948105895L)) {
                                                continue;
                                            }
                                            // 단일 파일에서 썸네일 생성
                                            FrameUtils.saveVideoFrame(temp.getAbsolutePath(), thumbnail.getAbsolutePath());
                                        }
                                        // Reached only when the frame call returned without
                                        // throwing; a single success is enough to trigger the step
                                        // 2 refresh.
                                        thumbnailUpdated = true;
                                    } catch (Exception e) {
                                        ErrorLogger2.logError(new int[]{60392, 42597, 27531, 3266, 49901, 22974, 27134, 62764, 45634,
                                                54664}, -1839684084, e);
                                    }
                                }
                            }

                            // 썸네일이 갱신된 경우 UI에도 반영
                            if (JniBridge.ji(thumbnailUpdated ? 1 : 0, -402050107, 123179664, -1204993969) != 0) {
                                // regroupItems is run through the handler instead of being called
                                // directly from this worker thread.
                                activity.handler.post(new DownloadRunnable(activity, 2));
                            }
                        }
                        break;
                    }
                    case 1: {
                        ThrowUtils.throwRuntimeDefault();
                        break;
                    }
                    case 2: {
                        FallbackHandler.handle();
                        break;
                    }
                    case 3: {
                        ThrowUtils.throwIllegalStateDefault();
                        break;
                    }
                    default: {
                        FallbackHandler2.handle();
                    }
                }
                break;
            }

            case 2:
                // UI 스레드에서 목록 갱신
                activity.regroupItems();
                break;

            default:
                // ProgressBar의 Indeterminate 애니메이션 시작
                Drawable drawable = activity.progressBar.getIndeterminateDrawable();
                // Only when the check of the drawable against Animatable passes is it cast and
                // started; otherwise the progress bar is left as it is.
                if (JniBridge.ji(JniBridge.i(drawable, Animatable.class) ? 1 : 0, 985924809,
                        -455665300, -1990132545) != 0) {
                    ((Animatable) drawable).start();
                }
        }
    }
}
