/*
 * Counts named events in a Properties table that is stored in an app-private file. All updates run
 * on one Handler's looper thread. initialize must run first, because it creates the handler and
 * loads the file; before that, recordEvent and scheduleFlush do nothing. Message 1 increments a
 * per-event counter and schedules a save (message 2). Message 3, scheduled by scheduleFlush,
 * reports every positive counter through EventReporter, records the sync time, clears the table
 * and saves it empty.
 */
package sdk.analytics.core.tracking;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

import app.module.core.support.StringDecoder;
import sdk.stats.core.util.ChannelUtil;
import common.io.util.stream.StreamUtils;
import sdk.stats.core.util.SettingsStore;

public class PropertyCounter implements Handler.Callback {
    /**
     * The file name begins with the channel prefix from ChannelUtil.
     */
    public static final String FILE_NAME = ChannelUtil.getChannelPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static Handler handler = null;
    /**
     * Shared table, loaded in initialize on the caller's thread and afterwards touched only by
     * handleMessage.
     */
    public static final Properties properties = new Properties();
    public final Context context;
    /**
     * Increments since the last successful store; it is reset only when properties.store
     * completes.
     */
    public int pendingCount = 0;
    public static boolean initialized = false;

    public PropertyCounter(Context context) {
        this.context = context;
    }

    public static void recordEvent(String eventName) {
        if (handler == null) {
            return;
        }
        handler.sendMessage(handler.obtainMessage(1, eventName));
    }

    public static void initialize(Context ctx, Looper looper) {
        if (initialized) {
            return;
        }
        // Set before loading, so a second call returns at once even when loading the file fails.
        initialized = true;
        handler = new Handler(looper, new PropertyCounter(ctx));
        FileInputStream is = null;
        // A missing file makes openFileInput throw FileNotFoundException, an IOException that is
        // ignored, so the table simply starts empty.
        try {
            is = ctx.openFileInput(FILE_NAME);
            if (is != null) {
                properties.load(is);
            } else {
                EventReporter.sendIntEvent(22);
            }
        } catch (IOException e) {

        } catch (IllegalArgumentException iae) {
            // Properties.load throws IllegalArgumentException on a malformed escape. Only when the
            // message contains a given text is the file deleted and event 21 sent; other such
            // errors leave the file in place.
            if (iae.getMessage() != null) {
                if (iae.getMessage().contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ctx.deleteFile(FILE_NAME);
                    EventReporter.sendIntEvent(21);
                }
            }
        } finally {
            if (is != null) {
                StreamUtils.closeQuietly(is);
            }
        }
    }

    public static void scheduleFlush() {
        if (handler == null) {
            return;
        }
        // Removing the pending flush first means repeated calls keep pushing it back, so a single
        // flush runs 3 s after the latest call.
        handler.removeMessages(3);
        handler.sendEmptyMessageDelayed(3, 3000L);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1) {
            String eventName = (String) message.obj;
            // Counter keys are a fixed prefix plus the event name; message 3 uses that prefix to
            // find them again.
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + eventName;
            int count = 0;
            try {
                // A missing key falls back to the decoded default. A stored value that is not a
                // number leaves count at 0, so that counter restarts at 1.
                count = Integer.parseInt(properties.getProperty(key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            } catch (NumberFormatException nfe) {

            }
            properties.setProperty(key, String.valueOf(count + 1));
            pendingCount++;
            // The first nine pending increments each move the save to 3 s after the latest one. At
            // the tenth, the save jumps to the front of the queue. Because pendingCount is reset
            // only on a successful store, every later event saves at once while storing keeps
            // failing.
            handler.removeMessages(2);
            if (pendingCount < 10) {
                handler.sendEmptyMessageDelayed(2, 3000L);
            } else {
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(2));
            }
        } else if (message.what == 2) {
            FileOutputStream os = null;
            try {
                // Mode 0 is private and overwrites the whole file with the current table.
                os = context.openFileOutput(FILE_NAME, 0);
                if (os != null) {
                    properties.store(os, null);
                    pendingCount = 0;
                }
            } catch (AssertionError ae) {

            } catch (Exception e) {

            } finally {
                if (os != null) {
                    StreamUtils.closeQuietly(os);
                }
            }
        } else if (message.what == 3) {
            Enumeration<Object> en = properties.keys();
            while (en.hasMoreElements()) {
                String key = (String) en.nextElement();
                if (key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // The event name is the key with the prefix removed; keys without the prefix
                    // are skipped.
                    String eventName = key.substring(StringDecoder.decode(new byte[]{}, new byte[]{}).length());
                    int count = 0;
                    try {
                        count = Integer.parseInt(properties.getProperty(key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    } catch (NumberFormatException nfe) {

                    }
                    // Counters at zero or that fail to parse are not reported.
                    if (count > 0) {
                        Bundle params = new Bundle();
                        params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
                        params.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
                        try {
                            Thread.sleep(1L);
                        } catch (InterruptedException ie) {

                        }
                        EventReporter.getInstance().report(67297397, params);
                    }
                }
            }
            // The sync time is saved even when nothing was reported.
            SettingsStore.saveLastSync(System.currentTimeMillis());
            // Clearing and then queueing a save rewrites the file empty, so counting starts again
            // from zero after a flush.
            properties.clear();
            handler.sendEmptyMessage(2);
        }
        // Returning false lets the Handler call its own handleMessage, which does nothing here
        // because the Handler was created with only this callback.
        return false;
    }
}
