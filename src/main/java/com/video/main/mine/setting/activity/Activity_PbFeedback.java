/*
 * Runs a feedback form screen: the user picks a type from a spinner, enters a title and content,
 * can pick an image, and submits after confirming a dialog. initData looks up the views, attaches
 * click handlers and fills the spinner from TYPE_OPTIONS. onClick then routes by view id to one of
 * four actions: closing the screen, picking an image, opening Activity_FbFeedback_List, or
 * validating and submitting. Submission checks type, title and content in that order, then passes
 * the trimmed text to FeedbackSubmitTask through ConfirmDialogFragment. Several methods first read
 * a JniBridge status code and run their normal body only when it is 0.
 */
package com.video.main.mine.setting.activity;

import android.FallbackHandler;
import android.ThrowUtils;
import android.FallbackHandler2;
import com.video.app.R;
import android.ToastHelper;
import android.content.Intent;
import android.database.Cursor;
import android.ProgressDialogFragment;
import android.UploadCallback;
import android.PermissionRequestTask;
import android.net.Uri;
import android.os.Bundle;
import android.ClickDispatcher5;
import android.text.Editable;
import android.text.TextUtils;
import android.FeedbackTypeListener;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.FeedbackSubmitTask;
import android.ConfirmDialogFragment;
import android.ImagePermission;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.textfield.TextInputEditText;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.BlurSpinner;

import java.util.Objects;

public class Activity_PbFeedback extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    public BlurSpinner typeSpinner;
    public TextInputEditText titleEdit;
    public TextInputEditText contentEdit;
    /**
     * Read by the submit branch of onClick, where an empty value or the first TYPE_OPTIONS entry
     * blocks submission. It is public, so code outside this class can update it.
     */
    public String selectedType = StringEncrypt.decrypt(new int[0], 1480266741);
    /**
     * Reset to null by clearImage. Nothing else in this class writes it.
     */
    public String imagePath;
    /**
     * Set in initData to the same ImageView (R.id.m4) that the picker click is attached to. Its
     * bitmap is cleared in onDestroy and clearImage.
     */
    public ImageView previewImage;
    public ProgressDialogFragment progressHolder;
    /** Id the server gave the last accepted submit. */
    public String feedbackId;
    /**
     * Spinner labels, filled in the constructor. Entry 0 is built from the same array that the
     * submit check treats as no type chosen.
     */
    public final String[] TYPE_OPTIONS;
    public final ActivityResultLauncher<Intent> imagePickerLauncher;

    public Activity_PbFeedback() {
        // The array length comes from ConstEncrypt.decrypt and must be at least 6, because indices
        // 0 through 5 are written next. A shorter array throws ArrayIndexOutOfBoundsException
        // during construction.
        String[] options = new String[ConstEncrypt.decrypt(-2050856457, -760117013)];
        options[0] = StringEncrypt.decrypt(new int[]{54891, 29797, 19723, 11104, 8413, 38174, 16637}, 1480266741);
        options[1] = StringEncrypt.decrypt(new int[]{3843, 25745, 28952, 62211}, 1480266741);
        options[2] = StringEncrypt.decrypt(new int[]{51314, 31988, 31791, 57637}, 1480266741);
        options[3] = StringEncrypt.decrypt(new int[]{10448, 29454, 24826, 11195}, 1480266741);
        options[4] = StringEncrypt.decrypt(new int[]{15803, 25745, 47628, 57397}, 1480266741);
        options[5] = StringEncrypt.decrypt(new int[]{3306, 43706}, 1480266741);
        TYPE_OPTIONS = options;
        // Registered in the constructor because registerForActivityResult must be called before
        // the activity reaches STARTED. Results of launchImagePicker go to the UploadCallback
        // built here.
        this.imagePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new UploadCallback(this)
        );
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.ve;
    }

    @Override
    public final void initViews() {
        // Hands off to a fallback routine unless the native check returns 0
        int status = JniBridge.x(-738993899);
        // Status mapping: 1 throws through ThrowUtils.throwRuntimeDefault, 2 runs FallbackHandler,
        // 3 throws through throwIllegalStateDefault, and any other nonzero value runs
        // FallbackHandler2. On 0 the method does nothing more. The later status blocks use the
        // same mapping.
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    if (status != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
        }
    }

    @Override
    public final void initData() {
        // Each view below gets its text or listener only when JniBridge.jo returns non-null for
        // it. Otherwise that step is skipped and the method carries on.
        ImageView tempBackButton = findViewById(R.id.l2);
        if (JniBridge.jo(tempBackButton, -938011214, -854999495, 1382894225) != null) {
            // The four ids given a ClickDispatcher5 in this method (l2, Zx, m4, wC) are the four
            // ids that onClick branches on.
            tempBackButton.setOnClickListener(new ClickDispatcher5(6, this));
        }

        TextView tempTitle = findViewById(R.id.UD);
        if (JniBridge.jo(tempTitle, -1396353054, -768107227, 696331229) != null) {
            tempTitle.setText(StringEncrypt.decrypt(new int[]{3665, 32228, 47628, 57397}, 1480266741));
        }

        TextView tempSubmitButton = findViewById(R.id.Zx);
        if (JniBridge.jo(tempSubmitButton, 185741534, -118646794, -1534310862) != null) {
            tempSubmitButton.setOnClickListener(new ClickDispatcher5(6, this));
        }

        ImageView tempImagePicker = findViewById(R.id.m4);
        // Assigned before the check, so previewImage holds the view even when its listener is not
        // attached.
        previewImage = tempImagePicker;
        if (JniBridge.jo(tempImagePicker, 593774150, 2054867146, 242053014) != null) {
            tempImagePicker.setOnClickListener(new ClickDispatcher5(6, this));
        }

        titleEdit = findViewById(R.id.ms);
        contentEdit = findViewById(R.id.rp);

        TextView tempMyFeedback = findViewById(R.id.wC);
        if (JniBridge.jo(tempMyFeedback, -1767344329, -313003825, 747398882) != null) {
            tempMyFeedback.setText(StringEncrypt.decrypt(new int[]{54828, 47929}, 1480266741));
            tempMyFeedback.setOnClickListener(new ClickDispatcher5(6, this));
        }

        typeSpinner = findViewById(R.id.Uq);
        // typeSpinner is stored before this check, so on a nonzero status the field is set but the
        // spinner gets no adapter or listener.
        int status = JniBridge.x(-289695955);
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    if (status != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        if (JniBridge.jo(typeSpinner, -1459361461, -799480239, 774434304) == null) {
            return;
        }

        // The item and drop-down layouts come from ConstEncrypt.decrypt. The spinner shows
        // TYPE_OPTIONS in order, so position 0 is the entry the submit check rejects.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(
                this,
                ConstEncrypt.decrypt(-1015768219, -1794213257),
                TYPE_OPTIONS
        );
        spinnerAdapter.setDropDownViewResource(ConstEncrypt.decrypt(-1503099843, -267229906));
        typeSpinner.setAdapter(spinnerAdapter);
        typeSpinner.setOnItemSelectedListener(new FeedbackTypeListener(this));
    }

    /**
     * The branches are tried in order and at most one runs. A click from any other id does
     * nothing.
     */
    public void onClick(View clickedView) {
        int sourceId = clickedView.getId();
        if (JniBridge.jeq(sourceId, R.id.l2, -1754054756, 1902419684, -1318829982)) {
            finish();
        } else if (JniBridge.jeq(sourceId, R.id.m4, -838813325, 396162827, -1896894622)) {
            // The picker opens only when ImagePermission.isGranted returns true. Otherwise PermissionRequestTask is posted to the UI
            // thread and nothing is launched.
            if (JniBridge.ji(ImagePermission.isGranted(this) ? 1 : 0, -643636366, -1652661482, 330260862) != 0) {
                // The result of the picker is not handled here. It arrives later in the
                // UploadCallback registered in the constructor.
                launchImagePicker();
            } else {
                runOnUiThread(new PermissionRequestTask(13, this));
            }
        } else if (JniBridge.jeq(sourceId, R.id.wC, -804383259, 1232213158, -837820327)) {
            // Opens the feedback list screen with one string extra. The key and value both come
            // from StringEncrypt.decrypt.
            Intent listIntent = new Intent(this, Activity_FbFeedback_List.class);
            listIntent.putExtra(StringEncrypt.decrypt(new int[]{24040, 58389, 12178, 30920}, 1480266741),
                    StringEncrypt.decrypt(new int[]{24048, 58373, 12177, 30937}, 1480266741));
            startActivity(listIntent);
        } else if (JniBridge.jeq(sourceId, R.id.Zx, -1332913298, 233233291, -367500801)) {
            // requireNonNull throws NullPointerException if either field returns a null Editable.
            // Both texts are trimmed, so input made only of spaces counts as empty in the checks
            // below.
            Editable titleText = titleEdit.getText();
            Objects.requireNonNull(titleText);
            String submitTitle = titleText.toString().trim();
            Editable contentText = contentEdit.getText();
            Objects.requireNonNull(contentText);
            String submitContent = contentText.toString().trim();

            boolean typeMissing = JniBridge.ji(TextUtils.isEmpty(selectedType) ? 1 : 0,
                    49185481, -621156509, -1889237840) != 0;

            // Example: if selectedType is empty, or equals TYPE_OPTIONS[0] (decoded from the same
            // int array), a toast with that first option's text appears. The method then returns
            // before title or content are checked.
            if (typeMissing || JniBridge.ji(StringEncrypt.decrypt(
                    new int[]{54891, 29797, 19723, 11104, 8413, 38174, 16637}, 1480266741).equals(selectedType) ? 1 : 0,
                    31354440, -635731150, -1934226336) != 0) {
                Toast.makeText(this, StringEncrypt.decrypt(
                        new int[]{54891, 29797, 19723, 11104, 8413, 38174, 16637}, 1480266741),
                        Toast.LENGTH_SHORT).show();
                return;
            }

            // Title is checked only after the type passes, and content only after the title
            // passes, so each tap shows at most one toast.
            if (JniBridge.ji(TextUtils.isEmpty(submitTitle) ? 1 : 0, 1695057273, 739777238, 509836981) != 0) {
                Toast.makeText(this, StringEncrypt.decrypt(
                        new int[]{3665, 32228, 22886, 10536, 58092, 42856, 38795, 4490, 61371}, 1480266741),
                        Toast.LENGTH_SHORT).show();
                return;
            }

            if (JniBridge.ji(TextUtils.isEmpty(submitContent) ? 1 : 0, 1030006373, 1868697373, 91572322) != 0) {
                Toast.makeText(this, StringEncrypt.decrypt(
                        new int[]{56776, 39063, 19035, 10146, 63320, 27032, 22860, 9674}, 1480266741),
                        Toast.LENGTH_SHORT).show();
                return;
            }

            // This status check runs after validation, so a nonzero status still lets the
            // validation toasts appear but stops the dialog from opening.
            int status = JniBridge.x(244405200);
            if (status != 0) {
                if (status != 1) {
                    if (status != 2) {
                        if (status != 3) {
                            FallbackHandler2.handle();
                            return;
                        }
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                    FallbackHandler.handle();
                    return;
                }
                ThrowUtils.throwRuntimeDefault();
                return;
            }

            // FeedbackSubmitTask runs only if the user confirms. Dismissing the dialog sends
            // nothing and keeps the form as it is.
            ConfirmDialogFragment confirmDialog = new ConfirmDialogFragment();
            confirmDialog.setTitle(StringEncrypt.decrypt(new int[]{9714, 28616, 19506, 13833}, 1480266741));
            confirmDialog.message = StringEncrypt.decrypt(new int[]{15668, 39938, 42054, 7037, 63473, 42501, 30006, 2011,
                    50264, 33941, 26064, 9718, 40095, 29997, 407, 24580, 33579, 2029, 19705, 42759, 49441, 53591,
                    36066, 40615, 14597, 51324, 3579}, 1480266741);
            // Title and content are captured at this point. Edits made while the dialog is open
            // are not passed to FeedbackSubmitTask.
            confirmDialog.setOnConfirm(new FeedbackSubmitTask(this, submitTitle, submitContent));
            confirmDialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate and the soft input mode run only on status 0. Any other status follows
        // the mapping described in initViews and returns first.
        int status = JniBridge.x1(825775451);
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    if (status != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, when the window is in place. The mode value comes from
        // ConstEncrypt.decrypt.
        getWindow().setSoftInputMode(ConstEncrypt.decrypt(-1219035969, -534438475));
    }

    @Override
    public final void onDestroy() {
        int status = JniBridge.x2(660483942);
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    if (status != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        // super.onDestroy runs before the cleanup. The fields are nulled last so that the clearing
        // calls just below still reach the views.
        super.onDestroy();
        if (JniBridge.jo(previewImage, 1019361319, 932329013, 1545858824) != null) {
            // Drops the preview bitmap and detaches the listener that initData built with this
            // activity.
            previewImage.setImageBitmap(null);
        }
        if (JniBridge.jo(typeSpinner, -1122829349, -805163401, 979580086) != null) {
            typeSpinner.setOnItemSelectedListener(null);
        }
        previewImage = null;
        titleEdit = null;
        contentEdit = null;
        typeSpinner = null;
    }

    public final void launchImagePicker() {
        // The intent action and MIME type both come from StringEncrypt.decrypt. The chosen result
        // goes to the UploadCallback registered in the constructor, not back to this method.
        Intent pickIntent = new Intent(StringEncrypt.decrypt(new int[]{24061, 58370, 12166, 30943, 47418, 59660, 5906,
                24478, 38312, 62079, 13345, 32298, 51430, 35398, 22587, 1900, 52549, 34294, 881, 50951, 36437, 22994,
                6882, 52440, 30265, 48415}, 1480266741));
        pickIntent.setType(StringEncrypt.decrypt(new int[]{24053, 58369, 12163, 30922, 47408, 59722, 5980}, 1480266741));
        imagePickerLauncher.launch(pickIntent);
    }

    /**
     * Static so it can be called with an explicit activity. It shows a toast first, then resets
     * imagePath to null and clears the preview if one is shown.
     */
    /** A refused or unreadable submit: the form stays filled so it can be sent again. */
    public static void onSubmitFailed(Activity_PbFeedback activity) {
        // Only a toast from R.string.feedback_submit_failed is shown. The text fields, imagePath
        // and the preview are not touched, and activity must be non-null because getString is
        // called on it.
        ToastHelper.showShort(activity, activity.getString(R.string.feedback_submit_failed));
    }

    /**
     * imagePath is reset whether or not the preview is cleared. The bitmap is removed only when
     * JniBridge.jo returns non-null for previewImage.
     */
    public static void clearImage(Activity_PbFeedback activity) {
        ToastHelper.show(activity, StringEncrypt.decrypt(new int[]{2914, 38443, 25064, 14221, 57444, 25664}, 1480266741));
        activity.imagePath = null;
        if (JniBridge.jo(activity.previewImage, 421310632, -2073225330, -905820612) != null) {
            activity.previewImage.setImageBitmap(null);
        }
    }

    public final String getFilePath(Uri uri) {
        // On a nonzero status the method returns null without querying, so callers must be ready
        // for a null path.
        int status = JniBridge.x2(-1826801086);
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    if (status != 3) {
                        FallbackHandler2.handle();
                        return null;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return null;
                }
                FallbackHandler.handle();
                return null;
            }
            ThrowUtils.throwRuntimeDefault();
            return null;
        }

        Cursor cursor = null;
        try {
            // Any Throwable from query, for example a SecurityException from the content provider,
            // is printed. The method then falls back to uri.getPath(), which can itself be null
            // for an opaque URI.
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Throwable e) {
            e.printStackTrace();
            return uri.getPath();
        }

        // When JniBridge.jo returns null for the cursor, the path comes from the URI and no row is
        // read.
        if (JniBridge.jo(cursor, -1081843994, -1093625916, 1445406776) == null) {
            return uri.getPath();
        }

        try {
            // On an empty cursor, or when the column is missing (getColumnIndex returns -1), it
            // falls back to uri.getPath(). The finally block still closes the cursor.
            if (!cursor.moveToFirst()) {
                return uri.getPath();
            }
            // Example: a content URI whose first row has the looked-up column returns that row's
            // string. cursor.getString can still return null if the stored value is null.
            int columnIndex = cursor.getColumnIndex(StringEncrypt.decrypt(
                    new int[]{24003, 58376, 12163, 30937, 47412}, 1480266741));
            if (columnIndex < 0) {
                return uri.getPath();
            }
            String path = cursor.getString(columnIndex);
            return path;
        } finally {
            // Ensure cursor is always closed
            cursor.close();
        }
    }

}
