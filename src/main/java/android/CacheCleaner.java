/*
 * Looks for a cache directory at PathUtil.path(context) plus CacheDirConfig.dbe. If that path
 * exists and is a directory, it passes a CleanupTask to BackgroundTasks.executor along with a new
 * CacheScan and ConfigCallback.
 */
package android;

import android.content.Context;

import java.io.File;
import java.util.concurrent.ExecutorService;

/**
 * 缓存异步清理器类
 * 实现Runnable接口，在缓存目录存在时提交后台清理任务
 */
class CacheCleaner implements Runnable {

    @Override
    public final void run() {
        // 获取缓存管理器实例
        DatabaseManager cacheManager = DatabaseManager.get(null);
        // Any exception thrown while building the path or submitting the task is swallowed, so
        // run() never fails and no task is queued.
        try {
            // 构建缓存目录路径
            Context context = cacheManager.context;
            int dbVersion = DbHelper.VER;
            String cachePath = PathUtil.path(context) + CacheDirConfig.dbe;

            // 初始化清理组件
            DatabaseManager.CacheScan scanner = cacheManager.new CacheScan();
            ConfigCallback callback = new ConfigCallback();
            ExecutorService executor = BackgroundTasks.executor;

            // 仅当缓存目录存在时提交异步清理任务
            File cacheDir = new File(cachePath);
            // A plain file at the path does not start a cleanup.
            if (cacheDir.exists() && cacheDir.isDirectory()) {
                BackgroundTasks.executor.execute(new CleanupTask(cacheDir, scanner, callback));
            }
        } catch (Exception e) {
            // 忽略异常
        }
    }

    public CacheCleaner() {}
}
