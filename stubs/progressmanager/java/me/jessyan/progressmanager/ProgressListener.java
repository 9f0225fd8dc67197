// Stand-in for me.jessyan.progressmanager.ProgressListener (the ProgressManager library is not
// served): receives the read progress of a response body.
package me.jessyan.progressmanager;

import me.jessyan.progressmanager.body.ProgressInfo;

public interface ProgressListener {
    void onProgress(ProgressInfo progressInfo);

    void onError(long id, Exception e);
}
