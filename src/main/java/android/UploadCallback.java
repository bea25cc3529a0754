/*
 * Handles the result of picking an image for the feedback screen, and the confirm action that
 * starts that pick. onActivityResult resolves the picked file's path, shows a rotated preview in
 * the activity's previewImage, then shows a progress dialog and queues an ErrorTask with that path
 * on TaskExecutor. onConfirm launches the list through ListLauncher when the activity is still
 * alive.
 */
package android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.exifinterface.media.ExifInterface;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_PbFeedback;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Objects;

public final class UploadCallback implements ActivityResultCallback, ConfirmCallback {

    public final Activity_PbFeedback feedback;

    public UploadCallback(Activity_PbFeedback feedback) {
        this.feedback = feedback;
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;

        int defaultIndex = Activity_PbFeedback.DEFAULT_INDEX;
        // Continues only when JniBridge.jeq accepts the result code against -1, the value Android
        // uses for RESULT_OK.
        if (!JniBridge.jeq(result.getResultCode(), -1, 1886204556, -1431629478, -1917467956)) {
            return;
        }

        result.getResultCode();
        StringEncrypt.r(
                new int[]{24046, 58377, 12177, 30936, 47417, 59665, 5941, 24543, 38309, 62068, 13416}, 1480266741);
        DebugLog.logIfDebug();
        ImageView previewImage = this.feedback.previewImage;
        Intent resultData = result.getData();
        // A result without data fails here with NullPointerException, before any file is opened.
        Objects.requireNonNull(resultData);
        String path = this.feedback.getFilePath(resultData.getData());
        StringEncrypt.r(new int[]{24044, 58373, 12161, 30918, 47477, 59660, 5915, 24529, 38310, 62068, 13429, 32314, 51450, 35422, 22575, 1837}, 1480266741);
        DebugLog.logIfDebug();

        // A state of 0 continues; the other states go to the thrower and trap helpers and end the
        // method, with no preview or upload.
        int pickState = JniBridge.x1(-95562423);
        if (pickState != 0) {
            if (pickState != 1) {
                if (pickState != 2) {
                    if (pickState != 3) {
                        TamperTrap.trigger();
                    } else {
                        ErrorThrower.throwIllegalStateDefault();
                    }
                } else {
                    CrashTrap.trigger();
                }
            } else {
                ErrorThrower.throwRuntimeDefault();
            }
            return;
        }

        Bitmap bitmap = null;
        // The stream is closed by try-with-resources. An IOException leaves bitmap null, so the
        // preview is skipped further down, but the upload still runs.
        try (FileInputStream in = new FileInputStream(path)) {
            bitmap = BitmapFactory.decodeStream(in);
            StringEncrypt.r(new int[]{24044, 58373, 12161, 30918, 47477, 59660, 5915, 24529, 38310, 62068, 13429, 32316, 51453, 35409, 22646, 1896, 52565, 34289}, 1480266741);
            DebugLog.logIfDebug();
        } catch (IOException e) {
            e.printStackTrace();
            bitmap = null;
        }

        try {
            ExifInterface exif = new ExifInterface(path);
            // The attribute read from the file defaults to ExifInterface.ORIENTATION_NORMAL when
            // missing.
            int phoneAngle = exif.getAttributeInt(StringEncrypt.r(new int[]{24019, 58398, 12171, 30920, 47419, 59665, 5911, 24516, 38312, 62078, 13371}, 1480266741), ExifInterface.ORIENTATION_NORMAL);
            int rotateAngle = 0;

            // The angle is chosen from the attribute value: value 3 and two values from
            // ConstEncrypt.a each pick their own angle, and any other value leaves 0, so the
            // preview is copied unrotated.
            if (JniBridge.jeq(phoneAngle, ConstEncrypt.a(187138945, 1549034141), 953586540, 291231366, 2130617584)) {
                rotateAngle = ConstEncrypt.a(806624028, 1734867548);
            } else if (JniBridge.jeq(phoneAngle, 3, 85158527, -1090740801, -325314854)) {
                rotateAngle = ConstEncrypt.a(-894479479, -1646480857);
            } else if (JniBridge.jeq(phoneAngle, ConstEncrypt.a(1701355221, 840662983), 389813043, 1279509753, 202127056)) {
                rotateAngle = ConstEncrypt.a(-1282584525, -453070809);
            }

            Matrix matrix = new Matrix();
            matrix.postRotate(rotateAngle);
            // The file may not decode to an image
            if (bitmap != null) {
                // A rotated copy is shown; the decoded bitmap itself is not changed.
                previewImage.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false));
            }
        } catch (IOException ignored) {
        }

        // The path is resolved again from the same result, which requireNonNull has already
        // checked.
        String uploadPath = this.feedback.getFilePath(result.getData().getData());

        // Third state check, made before any progress dialog is shown; a nonzero state ends the
        // method with no upload.
        int callbackState = JniBridge.x(-940551407);
        if (callbackState != 0) {
            if (callbackState != 1) {
                if (callbackState != 2) {
                    if (callbackState != 3) {
                        TamperTrap.trigger();
                    } else {
                        ErrorThrower.throwIllegalStateDefault();
                    }
                } else {
                    CrashTrap.trigger();
                }
            } else {
                ErrorThrower.throwRuntimeDefault();
            }
            return;
        }
        String tag = StringEncrypt.r(new int[]{14079, 45892, 25064, 14221, 61355, 39714, 5976, 24478, 38383}, 1480266741);
        ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        progressDialog.setMessage(tag);
        // Stored on the activity before it is shown and before the task is queued.
        this.feedback.progressHolder = progressDialog;
        progressDialog.show(this.feedback.getSupportFragmentManager());

        ConfigRepository repository = new ConfigRepository();
        FeedbackUploadListener listener = new FeedbackUploadListener(this.feedback);
        // The upload runs through TaskExecutor with the repository, the path, a listener bound to
        // this activity, and the fixed argument 7.
        TaskExecutor.execute(new ErrorTask(repository, uploadPath, listener, 7));
    }

    @Override
    public void onConfirm() {
        int defaultIndex = Activity_PbFeedback.DEFAULT_INDEX;
        // A state of 0 from JniBridge.x2 continues; any other state goes to the helpers and
        // launches nothing.
        int loginState = JniBridge.x2(1396738283);
        if (loginState != 0) {
            if (loginState != 1) {
                if (loginState != 2) {
                    if (loginState != 3) {
                        TamperTrap.trigger();
                    } else {
                        ErrorThrower.throwIllegalStateDefault();
                    }
                } else {
                    CrashTrap.trigger();
                }
            } else {
                ErrorThrower.throwRuntimeDefault();
            }
            return;
        }
        Activity_PbFeedback feedback = this.feedback;
        // Launches only when JniBridge.ji gives 0 for both the destroyed and the finishing checks,
        // so a closing screen starts no new pick.
        if (JniBridge.ji(feedback.isDestroyed() ? 1 : 0, -1737465477, -1713559197, 1457432834) == 0) {
            if (JniBridge.ji(feedback.isFinishing() ? 1 : 0, 1132374363, -1753055371, -2087766220) == 0) {
                ListLauncher.launch(feedback, ListLauncher.DEFAULT_LIST, new FeedbackPickAction(feedback));
            }
        }
    }
}
