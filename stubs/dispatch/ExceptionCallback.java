// Stand-in for R8's name of datatransport's TransportScheduleCallback: onComplete(error or null)
package dispatch;

public interface ExceptionCallback {
    void onComplete(Exception e);
}
