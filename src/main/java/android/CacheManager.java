package android;

import android.os.Handler;
import android.os.Looper;

import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Task store of the downloads: one JSON info file per task in base/label/hash, cached in memory
 * (records for playback records, infos for card states). The shared instance (getInstance) links
 * the static helpers to the active store (data), its root (basePath), listener and main handler.
 */
public final class CacheManager {
    public static volatile CacheManager instance;

    public Object records = new ConcurrentHashMap<String, PlaybackRecord>();
    public Object infos = new ConcurrentHashMap<String, CardState>();
    public Object taskCache = infos;
    /** Urls removed from the store; a scan skips them. */
    public Object links = new HashSet<String>();
    public Object basePath;
    public Object listener;
    public Object data;
    public Object context;

    public CacheManager(String dir) {
        this.basePath = dir;
    }

    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    CacheManager shared = new CacheManager((String) null);
                    shared.context = new Handler(Looper.getMainLooper());
                    instance = shared;
                }
            }
        }
        return instance;
    }

    static String infoName() {
        return StringEncrypt.r(new int[]{2766, 45877, 30883, 12277, 60943, 48700, 16417, 2274, 49832, 42318, 25357,
                10527, 40913}, 176450129);
    }

    static String stateKey() {
        return StringEncrypt.r(new int[]{64694, 17729, 36570, 55680, 6249}, 297156098);
    }

    final File infoFile(String folder, String hash) {
        File dir = new File(AppUtils2.buildPath((String) basePath, folder == null ? "" : folder, hash));
        dir.mkdirs();
        return new File(dir, infoName());
    }

    public final PlaybackRecord getEntry(String url) {
        PlaybackRecord record = ((ConcurrentHashMap<String, PlaybackRecord>) records).get(url);
        if (record == null && url != null) {
            File dir = AppUtils2.findVersionDir((String) basePath, url);
            record = dir == null ? null : readEntry(new File(dir, infoName()));
            if (record != null) {
                ((ConcurrentHashMap<String, PlaybackRecord>) records).put(url, record);
            }
        }
        return record;
    }

    public final void saveEntry(PlaybackRecord r) {
        if (r == null || r.name == null) {
            return;
        }
        ((ConcurrentHashMap<String, PlaybackRecord>) records).put(r.name, r);
        ((HashSet<String>) links).remove(r.name);
        try {
            JSONObject o = new JSONObject().put("name", r.name).put("url", r.url).put("path", r.path)
                    .put("count", r.count).put("priority", r.priority).put(stateKey(), r.retryCount)
                    .put("createdAt", r.createdAt).put("lastUpdate", r.lastUpdate).put("source", r.source)
                    .put("label", r.label).put("hash", r.hash).put("title", r.title).put("flags", r.flags)
                    .put("key", r.callback == null ? null : r.callback.entries);
            String hash = r.hash != null ? r.hash : AppUtils2.hashString(r.name);
            FileIo.writeText(infoFile(r.url, hash), o.toString());
        } catch (Exception e) {
            AppUtils2.logIfDebug();
        }
    }

    public final void saveInfo(CardState c) {
        if (c == null || c.subtitle == null) {
            return;
        }
        ((ConcurrentHashMap<String, CardState>) infos).put(c.subtitle, c);
        ((HashSet<String>) links).remove(c.subtitle);
        try {
            JSONObject o = new JSONObject().put("label", c.label).put("title", c.title).put("imageUrl", c.imageUrl)
                    .put("localPath", c.localPath).put("coverUrl", c.coverUrl).put("subtitle", c.subtitle)
                    .put("startTime", c.startTime).put("endTime", c.endTime).put("lastTime", c.lastTime)
                    .put(stateKey(), c.state).put("position", c.position).put("createdAt", c.createdAt);
            String hash = c.title != null ? c.title : AppUtils2.hashString(c.subtitle);
            FileIo.writeText(infoFile(c.localPath, hash), o.toString());
        } catch (Exception e) {
            AppUtils2.logIfDebug();
        }
    }

    static JSONObject readJson(File file) {
        try {
            return file != null && file.exists() ? new JSONObject(FileIo.readText(file)) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** The playback record in an info file, or null when the file holds none. */
    public static PlaybackRecord readEntry(File file) {
        JSONObject o = readJson(file);
        if (o == null || !o.has("name")) {
            return null;
        }
        PlaybackRecord r = new PlaybackRecord();
        r.name = o.optString("name");
        r.url = o.optString("url", null);
        r.path = o.optString("path", null);
        r.count = o.optInt("count");
        r.priority = o.optInt("priority");
        r.retryCount = o.optInt(stateKey());
        r.createdAt = o.optLong("createdAt");
        r.lastUpdate = o.optLong("lastUpdate");
        r.source = o.optString("source", null);
        r.label = o.optString("label", null);
        r.hash = o.optString("hash", null);
        r.title = o.optString("title", null);
        r.flags = o.optInt("flags");
        if (o.has("key")) {
            r.callback = new HlsIndex();
            r.callback.setKey(o.optString("key"));
        }
        return r;
    }

    /** The card state in an info file, or null when the file holds none. */
    public static CardState readInfo(File file) {
        JSONObject o = readJson(file);
        if (o == null || !o.has("subtitle")) {
            return null;
        }
        CardState c = new CardState();
        c.label = o.optString("label", null);
        c.title = o.optString("title", null);
        c.imageUrl = o.optString("imageUrl", null);
        c.localPath = o.optString("localPath", null);
        c.coverUrl = o.optString("coverUrl", null);
        c.subtitle = o.optString("subtitle");
        c.startTime = o.optLong("startTime");
        c.endTime = o.optLong("endTime");
        c.lastTime = o.optLong("lastTime");
        c.state = o.optInt(stateKey());
        c.position = o.optInt("position");
        c.createdAt = o.optLong("createdAt", c.createdAt);
        return c;
    }

    /** Forgets the task of this url; a later scan skips its folder. */
    public final void remove2(String url) {
        ((ConcurrentHashMap) records).remove(url);
        ((ConcurrentHashMap) infos).remove(url);
        ((HashSet<String>) links).add(url);
    }

    /** Marks an assembled record ready (3), saves it through the active store and reports completion. */
    public final void notifyAssembled(PlaybackRecord record, String path) {
        record.retryCount = 3;
        record.setPath(path);
        if (data != null) {
            ((CacheManager) data).saveEntry(record);
        }
        if (listener != null) {
            ((Handler) context).post(new TaskRunner2(7, this, record));
        }
    }

    /** Copies one segment, picked at random, into the task folder as a sample of the download. */
    public final void copyRandomFile(PlaybackRecord record, File[] files, String taskDir) {
        File source = files[new Random().nextInt(files.length)];
        try (FileInputStream in = new FileInputStream(source);
             FileOutputStream out = new FileOutputStream(new File(taskDir, source.getName()))) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            AppUtils2.logIfDebug();
        }
    }

    public final boolean deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        return file.delete();
    }

    /** A rule request's holder (RuleListUtils): its url, headers and the callback ResultMessage answers. */
    public CacheManager(android.content.Context context, String url, ItemInfo2 headers, RequestCallback5 callback, int kind) {
        this.context = context;
        this.basePath = url;
        this.data = headers;
        this.listener = callback;
    }
}
