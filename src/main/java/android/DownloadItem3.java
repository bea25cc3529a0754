/*
 * Exposes a PlaybackRecord through the DownloadItem2 interface by reading and writing the record's
 * fields or getters instead of holding copies, so the only state of its own is the cached
 * filePath. Several accessors switch on a JniBridge value and touch the record only in case 0; the
 * other cases call ThrowUtils or a FallbackHandler and return null or 0. getFilePath searches for
 * an existing file on disk, caches a hit and stores it as the key of the record's callback object,
 * and setFilePath keeps that key in step.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;

public final class DownloadItem3 implements DownloadItem2 {

    /**
     * Cached result of the path search; null until getFilePath finds a file or setFilePath assigns
     * one, and checked again on every getFilePath call.
     */
    public String filePath;

    /**
     * Held by reference, so setProgress, setState and getFilePath change the caller's record in
     * place.
     */
    public final PlaybackRecord record;

    public DownloadItem3(PlaybackRecord playbackRecord) {
        this.record = playbackRecord;
    }

    @Override
    public String getTitle() {
        // Only case 0 returns the title; every other value runs a failure handler and yields null,
        // so callers must allow a null title.
        switch (JniBridge.x2(-448833573)) {
            case 0:
                return this.record.title;
            case 1:
                ThrowUtils.fail();
                return null;
            case 2:
                FallbackHandler.handle();
                return null;
            case 3:
                ThrowUtils.abort();
                return null;
            default:
                FallbackHandler2.handle();
                return null;
        }
    }

    @Override
    public String getUrl() {
        return this.record.url;
    }

    @Override
    public String getImageUrl() {
        // Taken from the record's getPath() rather than from a field.
        return this.record.getPath();
    }

    @Override
    public String getIndexText() {
        switch (JniBridge.x1(-1411908204)) {
            case 0:
                return this.record.source;
            case 1:
                ThrowUtils.fail();
                return null;
            case 2:
                FallbackHandler.handle();
                return null;
            case 3:
                ThrowUtils.abort();
                return null;
            default:
                FallbackHandler2.handle();
                return null;
        }
    }

    @Override
    public long getSize() {
        return this.record.createdAt;
    }

    @Override
    public long getDuration() {
        // In case 0 the duration is the record's lastUpdate; every other case yields 0.
        switch (JniBridge.x1(-354670051)) {
            case 0:
                return this.record.lastUpdate;
            case 1:
                ThrowUtils.fail();
                return 0L;
            case 2:
                FallbackHandler.handle();
                return 0L;
            case 3:
                ThrowUtils.abort();
                return 0L;
            default:
                FallbackHandler2.handle();
                return 0L;
        }
    }

    @Override
    public int getProgress() {
        // Progress lives in the record's flags field, so setProgress overwrites whatever flags
        // held.
        return this.record.flags;
    }

    @Override
    public void setProgress(int progress) {
        this.record.flags = progress;
    }

    @Override
    public int getState() {
        // Reads through getRetryCount(), while setState writes the retryCount field directly and
        // only in case 0 of its switch.
        return this.record.getRetryCount();
    }

    @Override
    public void setState(int state) {
        switch (JniBridge.x2(869999647)) {
            case 0:
                this.record.retryCount = state;
                return;
            case 1:
                ThrowUtils.fail();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.abort();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
    }

    // Prefers the remembered path, then the record's stored path, then the file in the download directory.
    @Override
    public String getFilePath() {
        // The cached path wins only if it passes the first guard, is not empty, exists on disk and
        // is longer than the ConstEncrypt.b threshold; otherwise the search goes on below.
        if (JniBridge.jo(this.filePath, -2037897396, -1438562853, 2075820941) != null && JniBridge.ji(this.filePath.isEmpty() ? 1 : 0, 225089450, 331589514, 1239077178) == 0) {
            File file = new File(this.filePath);
            if (JniBridge.ji(file.exists() ? 1 : 0, 1626312079, -1715248851, -1369502280) != 0 && file.length() > ConstEncrypt.b(-3761176448401638030L, 3514124992059513960L)) {
                return this.filePath;
            }
        }
        if (JniBridge.jo(this.record, -1970546779, 1933731187, -1363520564) != null) {
            // Second candidate is the callback's entries value cast to String; it is cached and
            // returned only if that file exists and passes the same kind of length check.
            if (JniBridge.jo(this.record.getCallback(), -566996118, 1118074656, -874265264) != null && JniBridge.jo((String) this.record.getCallback().entries, 1866995820, 1976872860, 1307530986) != null) {
                String str = (String) this.record.getCallback().entries;
                File storedFile = new File(str);
                if (JniBridge.ji(storedFile.exists() ? 1 : 0, -371168719, -1759222019, 699919830) != 0 && storedFile.length() > ConstEncrypt.b(-4439814430084200031L, 4137593861127956667L)) {
                    this.filePath = str;
                    return str;
                }
            }
            try {
                // Third candidate is a fixed file name inside a directory built from the external
                // directory, the record's title and its hash; any exception here is caught below.
                String directory = AppUtils2.buildPath(AppResources.getExternalDir(), this.record.title, this.record.hash);
                File downloadedFile = new File(directory, StringEncrypt.r(new int[]{35591, 13032, 63851, 44581, 28631, 16294, 49654, 35117, 17176}, -566781755));
                if (JniBridge.ji(downloadedFile.exists() ? 1 : 0, -376958223, -1676709644, 586449695) != 0 && downloadedFile.length() > ConstEncrypt.b(7721592748786720940L, -8060976809671802442L)) {
                    this.filePath = downloadedFile.getAbsolutePath();
                    // Creates an HlsIndex when the record has no callback, so setKey has an object
                    // to store the found path in.
                    if (JniBridge.jo(this.record.getCallback(), 559190487, 1362784403, 656212062) == null) {
                        this.record.callback = new HlsIndex();
                    }
                    this.record.getCallback().setKey(this.filePath);
                    return this.filePath;
                }
            } catch (Exception e) {
                // Failures are logged and the method falls through to the final return instead of
                // throwing.
                ErrorLogger2.log(new int[]{35644, 12978, 63834, 44664, 28546, 16296, 16940, 55947, 9899, 27146, 28503, 63270, 16743, 743, 36546, 53696}, -566781755, e);
            }
        }
        // Reached when no candidate qualifies or the search threw; the result comes from
        // StringEncrypt.r over an empty array.
        return StringEncrypt.r(new int[0], -566781755);
    }

    @Override
    public void setFilePath(String str) {
        // Caches the path before touching the record, so it is kept even when the record or its
        // callback fails the guard and setKey is skipped.
        this.filePath = str;
        if (JniBridge.jo(this.record, 1724406453, 110260688, 925485695) != null && JniBridge.jo(this.record.getCallback(), 2026973501, -931090624, -417175705) != null) {
            this.record.getCallback().setKey(str);
        }
    }

    @Override
    public boolean isResumable() {
        // Returns true for every item without looking at the record or the file.
        return true;
    }
}
