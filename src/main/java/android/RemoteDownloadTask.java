package android;

/**
 * DownloadItem2 over a CardState of the remote (single file) store. The manager fills the card
 * as: localPath = title, subtitle = url, label = description, imageUrl = cover, lastTime = size,
 * position = progress, coverUrl = path of the finished file, endTime = its length.
 */
public final class RemoteDownloadTask implements DownloadItem2 {

    public final CardState task;

    public String filePath;

    public RemoteDownloadTask(CardState card) {
        this.task = card;
    }

    @Override
    public String getTitle() {
        return task.localPath;
    }

    @Override
    public String getUrl() {
        return task.subtitle;
    }

    @Override
    public String getImageUrl() {
        return task.imageUrl;
    }

    @Override
    public String getIndexText() {
        return task.label;
    }

    @Override
    public long getSize() {
        return task.lastTime;
    }

    @Override
    public long getDuration() {
        return task.endTime;
    }

    @Override
    public int getProgress() {
        return task.position;
    }

    @Override
    public void setProgress(int progress) {
        task.setPosition(progress);
    }

    @Override
    public int getState() {
        return task.state;
    }

    @Override
    public void setState(int state) {
        task.state = state;
    }

    @Override
    public String getFilePath() {
        // The remote store records the finished file's path in coverUrl.
        return filePath != null ? filePath : task.coverUrl;
    }

    @Override
    public void setFilePath(String path) {
        this.filePath = path;
    }

    @Override
    public boolean isResumable() {
        return false;
    }
}
