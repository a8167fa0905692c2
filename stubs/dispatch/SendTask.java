// Stand-in for R8's name of datatransport's Event: the payload and its priority
package dispatch;

import data.UploadRepository;

public final class SendTask {
    public final UploadRepository payload;
    public final Priority priority;

    public SendTask(UploadRepository payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
