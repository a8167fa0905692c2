// Stand-in for R8's name of firebase-common's CustomThreadFactory settings: the priority and StrictMode policy its threads start with
package executors

import android.os.StrictMode

class ThreadSettings(val priority: Int, val threadPolicy: StrictMode.ThreadPolicy?)
