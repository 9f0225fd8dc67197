// Stand-in for me.jessyan.progressmanager.body.ProgressInfo (the ProgressManager library is not
// served): how far one response body has been read.
package me.jessyan.progressmanager.body;

public class ProgressInfo {
    private final long id;
    private long currentBytes;
    private long contentLength;
    private long eachBytes;
    private boolean finish;

    public ProgressInfo(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public long getContentLength() {
        return contentLength;
    }

    public boolean isFinish() {
        return finish;
    }

    /**
     * 已读百分比；长度未知时为 -1
     */
    public int getPercent() {
        // With an unknown or zero length this stub gives -1, where the library's ProgressInfo
        // gives 0.
        if (contentLength <= 0) {
            return -1;
        }
        return (int) (currentBytes * 100 / contentLength);
    }

    void update(long currentBytes, long contentLength, long eachBytes, boolean finish) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.eachBytes = eachBytes;
        this.finish = finish;
    }

    @Override
    public String toString() {
        return "ProgressInfo{id=" + id + ", currentBytes=" + currentBytes + ", contentLength=" + contentLength
                + ", eachBytes=" + eachBytes + ", percent=" + getPercent() + ", finish=" + finish + "}";
    }
}
