/*
 * Runs one of two jobs picked by taskType: 0 makes a single static call, and any other value runs
 * a guarded call inside a named trace section.
 */
package analytics.tasks;

import android.os.Trace;

import com.google.android.gms.internal.measurement.zzir;

public final class EmojiInitTask
implements java.lang.Runnable {

    public final int taskType;

    public EmojiInitTask(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
            zzir.zzc();
            return;
        }
            default: {
            try {
                Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                if (t1.g_2.c()) {
                    t1.g_2.a().d();
                }
            } finally {
                // endSection is in finally so the trace section closes even when the guarded call
                // throws.
                Trace.endSection();
            }
            return;
        }
    }
    }
}
