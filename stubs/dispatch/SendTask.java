// Stand-in for R8's name of datatransport's Event, built from the payload and its priority, which nothing reads
package dispatch;

import data.UploadRepository;

public final class SendTask {
    public SendTask(UploadRepository payload, Priority priority) {
    }
}
