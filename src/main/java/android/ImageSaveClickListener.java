/*
 * Turns a click on a CardView into a PNG capture of that card, which is then either saved to
 * shared pictures storage or shared through a chooser. Mode 0 writes to shared storage by one of
 * two routes, picked by an SDK-level check: a MediaStore insert with an output stream, or a file
 * in a public pictures subfolder followed by a broadcast. Any other mode first asks JniBridge.x
 * for a branch; on 0 it writes the PNG into a cache subfolder, exposes it through FileProvider and
 * starts a chooser. Failures caught as Exception show a Toast carrying the exception message.
 */
package android;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class ImageSaveClickListener implements View.OnClickListener {
    /**
     * Selects the click behavior. 0 saves to pictures storage; every other value takes the
     * cache-and-share path.
     */
    public final int mode;

    public final CardView card;
    /**
     * Serves as the Context for the content resolver, file paths, Toasts, the broadcast and the
     * chooser.
     */
    public final PlayerActivity host;

    public ImageSaveClickListener(ViewCapture captureHandler, PlayerActivity host,
                                  CardView card, int mode) {
        this.mode = mode;
        this.host = host;
        this.card = card;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                Context _ctx = host;
                CardView _card = card;

                try {
                    // The bitmap is recycled before each normal exit, including the early return
                    // after a failed mkdirs. It is not recycled when an exception reaches the
                    // catch.
                    Bitmap _bitmap = ViewCapture.capture(_card);
                    // The name is a fixed prefix, then the current time in milliseconds, then a
                    // fixed suffix, so two saves in the same millisecond produce the same name.
                    String _fileName = StringEncrypt.r(new int[]{47456, 143, 51997, 40021, 23996, 3483, 62373}, -2095045783) + System.currentTimeMillis() + StringEncrypt.r(new int[]{47422, 144, 51968, 40006}, -2095045783);
                    Uri _uri = null;
                    // The JniBridge.jlt result on the SDK level and a constant picks the route:
                    // false takes the MediaStore insert, true the direct file write.
                    if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(1415634916, 51592931), -1260888772, 183475644, -381410918)) {
                        // 使用 MediaStore 保存
                        ContentValues values = new ContentValues();
                        // Three ContentValues entries are filled: the generated file name, a fixed
                        // value, and a path formed from Environment.DIRECTORY_PICTURES plus a
                        // fixed subfolder.
                        values.put(StringEncrypt.r(new int[]{47439, 132, 51975, 40018, 23977, 3461, 62363, 47941, 28946, 5875, 53432, 39598, 11361}, -2095045783), _fileName);
                        values.put(StringEncrypt.r(new int[]{47485, 137, 51971, 40004, 23942, 3485, 62339, 47948, 28968}, -2095045783), StringEncrypt.r(new int[]{47481, 141, 51983, 40006, 23996, 3526, 62346, 47954, 28970}, -2095045783));
                        values.put(StringEncrypt.r(new int[]{47458, 133, 51970, 40000, 23981, 3456, 62348, 47961, 28946, 5869, 53432, 39607, 11372}, -2095045783), Environment.DIRECTORY_PICTURES + StringEncrypt.r(new int[]{47423, 179, 51974, 40000, 23979, 3468, 62378, 47955, 28990, 5865, 53436, 39601}, -2095045783));
                        
                        // The write and the success Toast run only when the check on the inserted
                        // URI is non-null. Otherwise the branch ends silently, and the bitmap is
                        // still recycled below.
                        _uri = _ctx.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        if (JniBridge.jo(_uri, 1339231196, 1115057804, 1524008010) != null) {
                            // openOutputStream can return null, hence the second check before
                            // compressing.
                            OutputStream out = _ctx.getContentResolver().openOutputStream(_uri);
                            try {
                                if (JniBridge.jo(out, -1554288975, 1939241777, -2017528678) != null) {
                                    // Android ignores the quality argument for PNG, since that
                                    // format is lossless.
                                    _bitmap.compress(Bitmap.CompressFormat.PNG, ConstEncrypt.a(793218962, 2016702188), out);
                                    out.flush();
                                }
                            } catch (Throwable e) {
                                if (JniBridge.jo(out, -1148240845, -1074788786, 1393351527) != null) {
                                    try {
                                        out.close();
                                    } catch (Throwable e1) {
                                        e.addSuppressed(e1);
                                    }
                                }
                                throw e;
                            }
                            if (JniBridge.jo(out, 961357230, 567863469, 1340484633) != null) {
                                // Closed only after a successful write; the success Toast then
                                // follows.
                                out.close();
                            }
                            Toast.makeText(_ctx, StringEncrypt.r(new int[]{58594, 20285, 36918, 52753, 11041, 23653}, -2095045783), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // 使用公共目录
                        File _picturesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), StringEncrypt.r(new int[]{47427, 136, 51983, 40019, 23996, 3513, 62357, 47951, 28985, 5880, 53419}, -2095045783));
                        
                        // The folder is created only when it does not exist yet. If mkdirs also
                        // fails, the bitmap is recycled, a failure Toast is shown and the click
                        // ends without writing.
                        if (JniBridge.ji(_picturesDir.exists() ? 1 : 0, -1189010715, 1808048243, -2053741684) == 0) {
                            if (JniBridge.ji(_picturesDir.mkdirs() ? 1 : 0, -98840465, 379556602, -1141398641) == 0) {
                            _bitmap.recycle();
                            Toast.makeText(_ctx, StringEncrypt.r(new int[]{63181, 23480, 37471, 4356, 24035, 3529, 38426, 55273, 9046, 18535, 42551, 50582}, -2095045783), Toast.LENGTH_SHORT).show();
                            return;
                            }
                        }
                        
                        File _destFile = new File(_picturesDir, _fileName);
                        // try-with-resources closes the stream even when compress throws, and the
                        // exception then reaches the outer catch.
                        try (FileOutputStream out = new FileOutputStream(_destFile)) {
                            _bitmap.compress(Bitmap.CompressFormat.PNG, ConstEncrypt.a(-1115077645, -352673139), out);
                            out.flush();
                        }
                        
                        // 发送广播
                        Intent broadcastIntent = new Intent(StringEncrypt.r(new int[]{47473, 142, 51978, 40019, 23990, 3456, 62366, 47890, 28964, 5875, 53421, 39590, 11370, 28362, 48311, 58336, 10697, 24954, 59389, 9099, 27353, 48478, 65139, 10328, 37554, 22929, 5687, 63233, 45712, 32144, 3490, 53142, 38955, 16883, 2273, 50930, 1150, 17109, 35889, 57129, 8143, 18770, 45474, 63413, 14280}, -2095045783));
                        // The broadcast carries the written file as a file URI in its data.
                        broadcastIntent.setData(Uri.fromFile(_destFile));
                        _ctx.sendBroadcast(broadcastIntent);
                        
                        Toast.makeText(_ctx, StringEncrypt.r(new int[]{58594, 20285, 36918, 52753, 11041, 23653}, -2095045783), Toast.LENGTH_SHORT).show();
                    }
                    
                    _bitmap.recycle();
                } catch (Exception _error) {
                    // Any Exception from capture, insert, stream or file work ends here, with its
                    // message appended to a fixed prefix. Errors that are not Exceptions
                    // propagate.
                    Toast.makeText(_ctx, StringEncrypt.r(new int[]{63181, 23480, 37471, 4356, 24035, 3529}, -2095045783) + _error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                Context _ctx = host;
                CardView _card = card;

                // Only result 0 runs the share flow; results 1 to 3 and any other value call the
                // guard handlers instead.
                int branch = JniBridge.x(-25577901);
                switch (branch) {
                    case 0: {
                        try {
                            Bitmap _bitmap = ViewCapture.capture(_card);

                            // Save to cache directory
                            File _cacheDir = new File(_ctx.getCacheDir(), StringEncrypt.r(new int[]{47459, 136, 51983, 40019, 23996, 3510, 62346, 47955, 28990, 5865, 53436, 39601, 11383}, -2095045783));

                            // Same create-if-missing rule as the pictures folder: if mkdirs fails,
                            // the bitmap is recycled and a Toast is shown before returning.
                            if (JniBridge.ji(_cacheDir.exists() ? 1 : 0, -770656163, -964365447, 1139255870) == 0) {
                                if (JniBridge.ji(_cacheDir.mkdirs() ? 1 : 0, 1885903487, 1434283341, 1919292968) == 0) {
                                _bitmap.recycle();
                                Toast.makeText(_ctx, StringEncrypt.r(new int[]{60182, 20043, 37471, 4356, 24035, 3529, 38426, 55273, 9046, 18535, 45002, 49563, 23274, 12779}, -2095045783), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }

                            // The file name again combines a prefix, the millisecond timestamp and
                            // a suffix, this time inside the cache subfolder.
                            File _imageFile = new File(_cacheDir, StringEncrypt.r(new int[]{47459, 136, 51983, 40019, 23996, 3510, 62346, 47955, 28990, 5865, 53436, 39601, 11355}, -2095045783) + System.currentTimeMillis() + StringEncrypt.r(new int[]{47422, 144, 51968, 40006}, -2095045783));
                            try (FileOutputStream out = new FileOutputStream(_imageFile)) {
                                _bitmap.compress(Bitmap.CompressFormat.PNG, ConstEncrypt.a(1646815359, 895191297), out);
                                out.flush();
                            }

                            // Recycled as soon as the PNG is on disk, because the share only needs
                            // the file.
                            _bitmap.recycle();

                            // Get content URI via FileProvider
                            Uri _fileUri = FileProvider.getUriForFile(_ctx, _ctx.getPackageName() + StringEncrypt.r(new int[]{47422, 144, 51996, 40014, 23983, 3456, 62366, 47961, 28991}, -2095045783), _imageFile);

                            // Build intent and open chooser
                            Intent _intent = new Intent(StringEncrypt.r(new int[]{47473, 142, 51978, 40019, 23990, 3456, 62366, 47890, 28964, 5875, 53421, 39590, 11370, 28362, 48311, 58336, 10697, 24954, 59389, 9099, 27353, 48478, 65133, 10328, 37560, 22940}, -2095045783));
                            _intent.setType(StringEncrypt.r(new int[]{47481, 141, 51983, 40006, 23996, 3526, 62346, 47954, 28970}, -2095045783));
                            _intent.putExtra(StringEncrypt.r(new int[]{47473, 142, 51978, 40019, 23990, 3456, 62366, 47890, 28964, 5875, 53421, 39590, 11370, 28362, 48311, 58340, 10706, 24954, 59366, 9093, 27289, 48419, 65130, 10319, 37555, 22937, 5691}, -2095045783), _fileUri);
                            // Grants the receiving app read access to the content URI; without it
                            // the target could not open the image.
                            _intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            // Wraps the send intent in a system chooser titled with a fixed
                            // string.
                            _ctx.startActivity(Intent.createChooser(_intent, StringEncrypt.r(new int[]{60182, 20043, 42521, 65156}, -2095045783)));

                        } catch (Exception _error) {
                            Toast.makeText(_ctx, StringEncrypt.r(new int[]{60182, 20043, 37471, 4356, 24035, 3529}, -2095045783) + _error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }

                    case 1:
                        BranchGuard.onFirstBranch();
                        break;
                    case 2:
                        SecondBranchGuard.onSecondBranch();
                        break;
                    case 3:
                        BranchGuard.onThirdBranch();
                        break;
                    default:
                        FallbackBranchGuard.onOtherBranch();
                        break;
                }
                return;
            }
        }
    }
}
