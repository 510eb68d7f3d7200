/*
 * Applies default event parameters for one app, with the path chosen by taskType. In type 0, a
 * non-empty bundle is saved as the app's defaults. Every stored raw_events row for that app is
 * then read in rowid order, decoded, given the defaults, trimmed to the parameter limit,
 * re-encoded and written back in place; an empty bundle deletes the defaults instead. Any other
 * type only saves or deletes the defaults, depending on two config flags. helper, params and name
 * are public fields that must be set before run, which reads them without null checks.
 */
package analytics.tasks;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzgn;
import com.google.android.gms.internal.measurement.zzlc;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class EventBatchTask
implements java.lang.Runnable {

    /**
     * Source of the MeasurementService whose store and config both paths use.
     */
    public MeasurementHost helper;
    public Bundle params;
    public String name;
    /**
     * 0 selects the save-and-rewrite path; every other value selects the flag-controlled save or
     * delete.
     */
    public final int taskType;

    public EventBatchTask(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                MeasurementHost helper = this.helper;
                Bundle params = this.params;
                boolean empty = params.isEmpty();
                String appId = this.name;
                MeasurementService service = helper.service;
                if (!empty) {
                    EventStore store = service.store;
                    MeasurementService.checkInitialized(store);
                    store.saveDefaultEventParameters(appId, params);
                    EventStore eventStore = service.store;
                    MeasurementService.checkInitialized(eventStore);
                    eventStore.checkOnWorkerThread();
                    eventStore.ensureInitialized();
                    // Stored raw events are re-encoded in batches of 1000 rows with the default parameters added;
                    // the task ends once no rows are left after the last processed rowid.
                    long lastRowId = -1L;
                    // Example: with 2500 matching rows the queries return 1000, 1000 and 500 rows,
                    // and the fourth finds none and returns. An SQLiteException anywhere in a
                    // batch's read also returns, leaving the remaining rows unrewritten.
                    while (true) {
                        ArrayList<RawEventRow> rows = new ArrayList<>();
                        String[] selectionArgs = {appId, String.valueOf(lastRowId)};
                        Cursor cursor = null;
                        try {
                            // Sorting by rowid with a limit of 1000 makes each query pick up the
                            // next block after lastRowId.
                            cursor = eventStore.getDatabase().query("raw_events",
                                    new String[]{"rowid", "name", "timestamp", "metadata_fingerprint", "data", "realtime"},
                                    "app_id = ? and rowid > ?", selectionArgs, null, null, "rowid", "1000");
                            if (!cursor.moveToFirst()) {
                                return;
                            }
                            do {
                                long rowId = cursor.getLong(0);
                                long metadataFingerprint = cursor.getLong(3);
                                // realtime is stored as an integer; only the value 1 counts as
                                // true, and it is written back as 1 or 0.
                                boolean realtime = cursor.getLong(5) == 1L;
                                byte[] blob = cursor.getBlob(4);
                                zzgn.zzf.zza builder;
                                try {
                                    // The stored data blob is merged into a new empty event
                                    // builder.
                                    builder = (zzgn.zzf.zza) ProtoUtils.mergeFrom(zzgn.zzf.zze(), blob);
                                } catch (IOException e) {
                                    eventStore.zzj().error.logWithArgs("Data loss. Failed to merge raw event. appId",
                                            Logger.formatAppId(appId), e);
                                    // Inside the do-while, continue goes on to moveToNext, so a
                                    // row whose blob cannot be read is left unchanged and the
                                    // batch goes on; the next batch starts after it.
                                    lastRowId = rowId;
                                    continue;
                                }
                                String eventName = cursor.getString(1);
                                // A null name becomes the empty string before it is set on the
                                // builder together with the timestamp column.
                                if (eventName == null) {
                                    eventName = "";
                                }
                                builder.zza(eventName).zzb(cursor.getLong(2));
                                EventParser parser = eventStore.getParser();
                                zzgn.zzf event = (zzgn.zzf) (zzlc) builder.zzai();
                                Bundle bundle = new Bundle();
                                // Each stored parameter goes into the bundle by the first kind it
                                // holds, tested as double, float, long, string, then a non-empty
                                // nested list turned into a bundle array; a parameter with none of
                                // these is logged and left out.
                                Iterator<zzgn.zzh> iterator = event.zzh().iterator();
                                while (iterator.hasNext()) {
                                    zzgn.zzh parameter = iterator.next();
                                    if (parameter.zzj()) {
                                        bundle.putDouble(parameter.zzg(), parameter.zza());
                                    } else if (parameter.zzk()) {
                                        bundle.putFloat(parameter.zzg(), parameter.zzb());
                                    } else if (parameter.zzl()) {
                                        bundle.putLong(parameter.zzg(), parameter.zzd());
                                    } else if (parameter.zzn()) {
                                        bundle.putString(parameter.zzg(), parameter.zzh());
                                    } else if (!parameter.zzi().isEmpty()) {
                                        bundle.putParcelableArray(parameter.zzg(), ProtoUtils.toBundleArray(parameter.zzi()));
                                    } else {
                                        parser.zzj().error.logWithArg("Unexpected parameter type for parameter", parameter);
                                    }
                                }
                                // The _o entry becomes the event origin and is removed so it is
                                // not kept among the params; a missing one gives an empty origin.
                                String origin = bundle.getString("_o");
                                bundle.remove("_o");
                                EventRecord record = new EventRecord(event.zzg(), origin == null ? "" : origin, bundle,
                                        event.zzd());
                                // The default params are added to the decoded params before
                                // trimming, so they count toward the limit.
                                eventStore.getUtils().addDefaultParams(record.params, params);
                                EventUtils utils = eventStore.getUtils();
                                // Example: a configured 10 becomes 25, 40 stays 40 and 500 becomes
                                // 100.
                                MeasurementConfig config = ((MeasurementRuntime) eventStore.runtime).config;
                                // The parameter limit is kept between 25 and 100.
                                utils.trimParams(record,
                                        Math.max(Math.min(config.getInt(appId, Flags.MAX_EVENT_PARAMS), 100), 25));
                                // The value passed fourth is read back below as previousTimestamp;
                                // rows whose blob failed to merge never reach this list.
                                rows.add(new RawEventRow(rowId, metadataFingerprint, realtime, builder.zzb(), record));
                            } while (cursor.moveToNext());
                        } catch (SQLiteException e) {
                            eventStore.zzj().error.logWithArgs("Data loss. Error querying raw events. appId",
                                    Logger.formatAppId(appId), e);
                            return;
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        // Updates start only after the finally block has closed the cursor, so
                        // writes never overlap the read of this batch.
                        for (RawEventRow row : rows) {
                            EventRecord record = row.event;
                            long rowId = row.rowId;
                            LoggedEvent loggedEvent = new LoggedEvent((MeasurementRuntime) eventStore.runtime,
                                    record.origin, appId, record.name, record.timestamp, row.previousTimestamp,
                                    record.params);
                            eventStore.checkOnWorkerThread();
                            eventStore.ensureInitialized();
                            String eventAppId = loggedEvent.appId;
                            // Preconditions.checkNotEmpty throws on a null or empty app id, which
                            // ends run with that exception instead of logging it.
                            com.google.android.gms.common.internal.Preconditions.checkNotEmpty(eventAppId);
                            // The re-encoded event becomes the new data column; fingerprint and
                            // realtime are copied from the row as it was read.
                            byte[] data = eventStore.getParser().toProto(loggedEvent).zzca();
                            ContentValues values = new ContentValues();
                            values.put("app_id", eventAppId);
                            values.put("name", loggedEvent.name);
                            values.put("timestamp", Long.valueOf(loggedEvent.timestamp));
                            values.put("metadata_fingerprint", Long.valueOf(row.metadataFingerprint));
                            values.put("data", data);
                            values.put("realtime", Integer.valueOf(row.realtime ? 1 : 0));
                            try {
                                SQLiteDatabase database = eventStore.getDatabase();
                                long updatedRows = database.update("raw_events", values, "rowid = ?",
                                        new String[]{String.valueOf(rowId)});
                                // The rowid filter matches at most one row; a count other than 1
                                // is only logged, and the row is not retried.
                                if (updatedRows != 1L) {
                                    eventStore.zzj().error.logWithArgs("Failed to update raw event. appId, updatedRows",
                                            Logger.formatAppId(eventAppId), updatedRows);
                                }
                            } catch (SQLiteException e) {
                                // An update error is logged and the loop continues with the next
                                // row.
                                Logger logger = eventStore.zzj();
                                SafeAppId safeAppId = Logger.formatAppId(eventAppId);
                                logger.error.logWithArgs("Error updating raw event. appId", safeAppId, e);
                            }
                            // lastRowId advances even when the update failed, so a failing row is
                            // not read again and the loop still moves toward its end.
                            if (rowId > lastRowId) {
                                lastRowId = rowId;
                            }
                        }
                    }
                }
                // Without parameters the stored defaults are removed.
                EventStore store = service.store;
                MeasurementService.checkInitialized(store);
                store.deleteDefaultEventParameters(appId);
                return;
            }

            default: {
                MeasurementService service = this.helper.service;
                boolean clearEnabled = service.getConfig().isEnabled(null, Flags.CLEAR_EMPTY_DEFAULT_PARAMS);
                boolean clearChecked = service.getConfig().isEnabled(null, Flags.CLEAR_EMPTY_DEFAULT_PARAMS_CHECK);
                Bundle params = this.params;
                boolean empty = params.isEmpty();
                String appId = this.name;
                // Deletion needs an empty bundle and both flags on. An empty bundle with either
                // flag off is saved as an empty set of defaults, and a non-empty one is always
                // saved.
                if (empty && clearEnabled && clearChecked) {
                    EventStore store = service.store;
                    MeasurementService.checkInitialized(store);
                    store.deleteDefaultEventParameters(appId);
                } else {
                    EventStore store = service.store;
                    MeasurementService.checkInitialized(store);
                    store.saveDefaultEventParameters(appId, params);
                }
                return;
            }
        }
    }
}
