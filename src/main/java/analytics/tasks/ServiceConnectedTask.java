/*
 * Installs a newly connected RemoteService on the handler's client. Under the handler's lock, run
 * clears the connecting flag. Unless the client already reports a connection, it then stores the
 * service, resets the idle timer and processes pending tasks, all after the client's worker-thread
 * check.
 */
package analytics.tasks;

public final class ServiceConnectedTask
implements java.lang.Runnable {

    public final int taskType;
    public final RemoteService service;
    public final ServiceConnectionHandler connection;

    public ServiceConnectedTask(ServiceConnectionHandler connection, RemoteService service, int taskType) {
        super();
        this.taskType = taskType;
        this.service = service;
        this.connection = connection;
    }

    @Override
    public final void run() {
        // Both cases attach the bound service unless the client is already connected; only the log differs.
        switch (this.taskType) {
            case 0:
                // Locking the handler makes the flag change, the connected check and the install
                // one step for any code that also locks this handler.
                synchronized (this.connection) {
                    // The flag is cleared even if the client is already connected, so a repeated
                    // callback ends the connecting state but keeps the existing service.
                    this.connection.connecting = false;
                    if (!this.connection.client.isConnected()) {
                        this.connection.client.zzj().verbose.log("Connected to service");
                        ServiceClient client = this.connection.client;
                        RemoteService service = this.service;
                        client.assertOnWorkerThread();
                        com.google.android.gms.common.internal.Preconditions.checkNotNull(service);
                        // The service is set before the timer reset and the pending-task run, so
                        // both run with it already assigned.
                        client.service = service;
                        client.resetIdleTimer();
                        client.processPendingTasks();
                    }
                }
                return;
            default:
                synchronized (this.connection) {
                    this.connection.connecting = false;
                    if (!this.connection.client.isConnected()) {
                        this.connection.client.zzj().debug.log("Connected to remote service");
                        ServiceClient client = this.connection.client;
                        RemoteService service = this.service;
                        client.assertOnWorkerThread();
                        com.google.android.gms.common.internal.Preconditions.checkNotNull(service);
                        client.service = service;
                        client.resetIdleTimer();
                        client.processPendingTasks();
                    }
                }
                return;
        }
    }
}
