package process

import android.app.ActivityManager
import android.content.Context
import android.os.Process

class ProcessInfoProvider private constructor() {
    /** The running process of this app; its name is empty when the system does not list it. */
    fun currentProcess(context: Context): ActivityManager.RunningAppProcessInfo {
        val pid = Process.myPid()
        return (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
            ?.firstOrNull { it.pid == pid } ?: ActivityManager.RunningAppProcessInfo("", pid, null)
    }

    companion object {
        val INSTANCE = ProcessInfoProvider()
    }
}
