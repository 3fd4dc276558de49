/*
 * Assembles a plain-text crash report from the fields set on an instance plus live device, process
 * and storage state. buildReport first writes a header block. It then gathers the back trace,
 * extra info, user info, memory, storage and open-file sections into one summary buffer, and
 * finishes with two logcat dumps from readLogcat and a closing line. Each section ends with a
 * dashed separator, and most steps catch their own exceptions, so a failed probe leaves a partial
 * section instead of aborting the report. Process name, start time and custom info come from the
 * shared object returned by AppRuntime.current().
 */
package app.crash;

import app.dispatch.StringFormatter;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.e_2;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.payload.CrashPayload;
import app.buffer.DigestUtil;
import app.codec.ConfigCodec;
import app.flags.FlagUtil;
import app.info.AppInfo;

/**
 * Callers fill the public fields before calling buildReport, and nothing here validates them, so a
 * null reportName or logType is printed as the text null.
 */
public final class CrashReportBuilder
{
	public Context context;
	/**
	 * Source of the back trace section; when it is null a fixed placeholder is written instead of
	 * a stack trace.
	 */
	public Exception throwable;
	public String reportName;
	public String logType;
	/**
	 * Printed one key-value pair per line under extrainfo; the whole section, separator included,
	 * is omitted when this map is null or empty.
	 */
	public HashMap extraInfo;
	/**
	 * Printed verbatim as the time field of the Basic Information line.
	 */
	public long timestamp;
	public CrashPayload config;

	/**
	 * Runs logcat -d -v threadtime -t 100, adding -b s when s is not blank, and returns a header,
	 * the output lines, a read/written count and a separator. With s null or blank no -b is passed
	 * and the header says main; buildReport calls it once that way and once with events.
	 */
	public static String readLogcat(String s)
	{
		StringBuilder stringbuilder;
		ArrayList arraylist;
		Process process;
		BufferedReader bufferedreader;
		int i;
		String s1;
		int j;
		process = null;
		bufferedreader = null;
		i = 0;
		j = 0;
		stringbuilder = new StringBuilder();
		arraylist = new ArrayList();
		arraylist.add("logcat");
		arraylist.add("-d");
		if(!DigestUtil.isBlank(s))
		{
			s1 = (new StringBuilder()).append("logcat ").append(s).append(": \n").toString();
			arraylist.add("-b");
			arraylist.add(s);
		} else
		{
			s1 = "logcat main: \n";
		}
		stringbuilder.append(s1);
		arraylist.add("-v");
		arraylist.add("threadtime");
		arraylist.add("-t");
		// -t 100 asks logcat for only the most recent 100 lines, and -d makes it dump and exit, so
		// the read loop below reaches end of stream.
		arraylist.add(String.valueOf(100));
		try {
			ProcessBuilder builder = new ProcessBuilder();
			// Stderr is merged into stdout, so any logcat error text is read and counted as
			// ordinary lines.
			process = builder.command(arraylist).redirectErrorStream(true).start();
		} catch(Exception e) {
			Log.e("MotuCrashAdapter", "exec logcat", e);
			process = null;
		}
		// A failed start only adds a debug line, and the caller still gets the header and
		// separator.
		if(process == null)
		{
			stringbuilder.append("[DEBUG] exec logcat failed!\n");
		} else
		{
			try
			{
				bufferedreader = new BufferedReader(new InputStreamReader(process.getInputStream()), 8192);
				String s2;
				while((s2 = bufferedreader.readLine()) != null)
				{
					i++;
					// Only the first 100 lines are written, but all are counted.
					if(j < 100)
					{
						stringbuilder.append((new StringBuilder()).append(s2).append("\n").toString());
						j++;
					}
				}
			}
			catch(Exception exception)
			{
				Log.e("MotuCrashAdapter", "print log.", exception);
			}
			finally
			{
				DigestUtil.closeQuietly(bufferedreader);
			}
			// Example: 130 lines read gives "Read 130 lines, wrote 100 lines."; equal numbers mean
			// no line was dropped by the cap.
			stringbuilder.append(String.format("[DEBUG] Read %d lines, wrote %d lines.\n", new Object[] {
				Integer.valueOf(i), Integer.valueOf(j)
			}));
		}
		return stringbuilder.append("--- --- --- --- --- --- --- --- --- --- --- --- --- --- --- ---\n").toString();
	}

	/**
	 * Returns the full report text; each call generates a new random UUID and rereads /proc,
	 * storage and logcat, so repeated calls give different text.
	 */
	public final String buildReport() {
        final var report = new StringBuilder();
        // Device and runtime information.
        report.append("*** *** *** *** *** *** *** *** *** *** *** *** *** *** *** ***\n");
        final var abi = AppInfo.INFO;
        final var flags = abi.flags;
        // When FlagUtil.isMasked(flags) is true, CPU ABI, hardware and model are each replaced by
        // "-".
        report.append(String.format("Basic Information: 'pid: %d/tid: %d/logver: 2/time: %s/cpu: %s/cpu hardware: %s'\n", new Object[]{
                Integer.valueOf(android.os.Process.myPid()), Integer.valueOf(android.os.Process.myTid()), Long.valueOf(timestamp), FlagUtil.isMasked(flags) ? "-" : Build.CPU_ABI, FlagUtil.isMasked(flags) ? "-" : Build.HARDWARE
        }));
        final var deviceModel = FlagUtil.isMasked(flags) ? "-" : Build.MODEL;
        // Bit 2 of the same flags separately masks OS release, SDK level and build fingerprint, so
        // either group can be hidden without the other.
        final var maskSystemInfo = (flags & 2) != 0;
        final var releaseVersion = maskSystemInfo ? "-" : Build.VERSION.RELEASE;
        final var sdkInt = maskSystemInfo ? "-" : String.valueOf(Build.VERSION.SDK_INT);
        report.append((new StringBuilder())
                .append("Mobile Information: 'model: ")
                .append(deviceModel).append("/version: ")
                .append(releaseVersion).append("/sdk: ")
                .append(sdkInt).append("'\n")
                .toString());
        final var buildFingerprint = maskSystemInfo ? "-" : Build.FINGERPRINT;
        report.append(String.format(StringFormatter.join(buildFingerprint, "'\n", new StringBuilder("Build fingerprint: '"))));
        final var runtime = AppRuntime.current();
        // Start time is taken from the shared runtime object and cast to Long before printing.
        final var startTime = (Long) runtime.startTime;
        report.append((new StringBuilder())
                .append("Runtime Information: 'start: ")
                .append(startTime).append("/maxheap: ")
                .append(Runtime.getRuntime().maxMemory()).append("'\n")
                .toString());

        report.append((new StringBuilder())
                .append("Application Information: 'version: ")
                .append(abi.versionName).append("/subversion: ")
                .append(abi.versionName).append("/buildseq: ")
                .append(Build.ID).append("'\n")
                .toString());
        report.append("BizErrorReporterSDK Information: 'version: 1.0.0.0/nativeseq: 160509105620/javaseq: /target: beta'\n");
        report.append((new StringBuilder()).append("Report Name: ").append(reportName).append("\n").toString());
        // A new lowercase random UUID is produced on every call.
        report.append((new StringBuilder()).append("UUID: ").append(UUID.randomUUID().toString().toLowerCase()).append("\n").toString());
        report.append((new StringBuilder()).append("Log Type: ").append(logType).append("\n").toString());
        report.append("--- --- --- --- --- --- --- --- --- --- --- --- --- --- --- ---\n");
        // Back trace dump.
        final var throwable = this.throwable;
        // summary collects every section after the header and is appended to report only once all
        // of them are built.
        final var summary = new StringBuilder();
        final var backTraceBuilder = new StringBuilder();
        try {
            final var runtime2 = AppRuntime.current();
            final var context = this.context;
            // The process name is cached on the shared runtime. When it is absent, it is looked up
            // from the command line and then from context, and the result, even null, is stored
            // back, so a later call repeats the lookup only if it stayed null.
            String procName = (String) runtime2.processName;
            if (procName == null) {
                try {
                    procName = DigestUtil.readProcessCmdline().trim();
                } catch (Exception e) {
                    DigestUtil.logError("get my process name by cmd line failure .", e);
                    procName = null;
                }
                // The context lookup runs only when the command-line read failed or gave a blank
                // name.
                if (DigestUtil.isBlank(procName)) {
                    if (context != null) {
                        try {
                            procName = ConfigCodec.getProcessName(context);
                        } catch (Exception e) {
                            procName = null;
                        }
                    } else {
                        procName = null;
                    }
                }
                runtime2.processName = procName;
            }
            backTraceBuilder.append("Process Name: '" + procName + "' \n");
            backTraceBuilder.append("Thread Name: 'adapter no thread name' \n");
            backTraceBuilder.append("Back traces starts.\n");
            ByteArrayOutputStream stream = null;
            try {
                if (throwable != null) {
                    // The stack trace is printed into an in-memory stream so it can be appended as
                    // text.
                    stream = new ByteArrayOutputStream();
                    throwable.printStackTrace(new PrintStream(stream));
                    backTraceBuilder.append(stream.toString());
                } else {
                    // The placeholder has no trailing newline, so "Back traces end." follows it on
                    // the same line.
                    backTraceBuilder.append("无内容");
                }
            } catch (Exception e) {
                Log.e("MotuCrashAdapter", "print throwable", e);
            } finally {
                DigestUtil.closeQuietly(stream);
            }
            backTraceBuilder.append("Back traces end.\n");
        } catch (Exception e) {
            Log.e("MotuCrashAdapter", "write throwable", e);
        }
        summary.append(backTraceBuilder.append("--- --- --- --- --- --- --- --- --- --- --- --- --- --- --- ---\n").toString());

        // Extra info.
        final var extraInfoBuilder = new StringBuilder();
        final var extraMap = this.extraInfo;
        if (extraMap != null && !extraMap.isEmpty()) {
            try {
                extraInfoBuilder.append("extrainfo:\n");
                for (var tag : extraInfo.keySet()) {
                    extraInfoBuilder.append(String.format("%s: %s\n", new Object[]{
                            tag, extraInfo.get(tag)
                    }));
                }
            } catch (Exception e) {
                Log.e("MotuCrashAdapter", "write extral info", e);
            }
            extraInfoBuilder.append("--- --- --- --- --- --- --- --- --- --- --- --- --- --- --- ---\n");
        }
        summary.append(extraInfoBuilder.toString());
        // User info.
        final var userInfoBuilder = new StringBuilder("userinfo:\n");
        // The user nick line is the app key and user id passed through ConfigCodec.encode, and it
        // is written only when the result is non-empty.
        final var remoteInfo = ConfigCodec.encode(AppInfo.INFO.appKey, AppInfo.INFO.userId);
        if (!TextUtils.isEmpty(remoteInfo))
        {
            userInfoBuilder.append("userNick: ").append(remoteInfo).append("\n");
        }
        final var customInfo = (ConcurrentHashMap<String, String>) AppRuntime.current().customInfo;
        if (customInfo != null && !customInfo.isEmpty())
        {
            final var jsonObject = new JSONObject();
            try
            {
                // Custom info is capped at 10240 UTF-8 bytes of keys plus values. Example: at a
                // running total of 10000, an entry with a 100-byte key and 200-byte value (10300)
                // is skipped, but a later 40-byte entry still fits. ConcurrentHashMap iteration
                // order is unspecified, so which entries survive the cap is not fixed.
                var totalLength = 0;
                for (final var key : customInfo.keySet())
                {
                    final var value = customInfo.get(key);
                    final var k = TextUtils.isEmpty(key) ? 0 : key.getBytes("utf-8").length;
                    final var v = TextUtils.isEmpty(value) ? 0 : value.getBytes("utf-8").length;
                    // Entries that would push the total past the limit are skipped.
                    final var newLength = totalLength + k + v;
                    if (newLength <= 10240)
                    {
                        jsonObject.put(key, value);
                        totalLength = newLength;
                    }
                }
                // The kept entries are encoded with the app key as one JSON string; an exception
                // anywhere in this block drops the customInfo line without logging.
                if (jsonObject.length() > 0)
                {
                    final var jsonStr = ConfigCodec.encode(AppInfo.INFO.appKey, jsonObject.toString());
                    if (!TextUtils.isEmpty(jsonStr))
                    {
                        userInfoBuilder.append("customInfo: ").append(jsonStr).append("\n");
                    }
                }
            } catch (Exception e) {
            }
        }
        AppRuntime.current();
        summary.append(userInfoBuilder.append("--- --- --- --- --- --- --- --- --- --- --- --- --- --- --- ---\n").toString());
        // Memory info.
        final var memoryInfoBuilder = new StringBuilder();
        // Each /proc read has its own try, so one failure still lets the next parts print; on
        // failure the header stays but that part's separator is missing.
        try
        {
            memoryInfoBuilder.append("meminfo:\n");
            final var memInfo = DigestUtil.readFileText(new File("/proc/meminfo")).trim();
            memoryInfoBuilder.append((new StringBuilder()).append(DigestUtil.isBlank(memInfo) ? "" : memInfo).append("\n")
                    .toString());
            memoryInfoBuilder.append("--- --- --- --- --- --- --- --- --- --- --- --- --- --- --- ---\n");
        } catch (Exception e) {
            Log.e("MotuCrashAdapter", "write meminfo.", e);
        }
        try
        {
            memoryInfoBuilder.append("status:\n");
            final var status = DigestUtil.readFileText(new File("/proc/self/status")).trim();
            memoryInfoBuilder.append((new StringBuilder()).append(!DigestUtil.isBlank(status) ? status : "").append("\n")
                    .toString());
            memoryInfoBuilder.append("--- --- --- --- --- --- --- --- --- --- --- --- --- --- --- ---\n");
        } catch (Exception e) {
            Log.e("MotuCrashAdapter", "adapter write status.", e);
        }
        try
        {
            // Heap figures come from the JVM Runtime and are in bytes.
            memoryInfoBuilder.append((new StringBuilder())
                    .append("virtual machine:\n").append("MaxMemory: ")
                    .append(Runtime.getRuntime().maxMemory()).append(" TotalMemory: ")
                    .append(Runtime.getRuntime().totalMemory()).append(" FreeMemory: ")
                    .append(Runtime.getRuntime().freeMemory()).append("\n")
                    .toString());
        } catch (Exception e) {
            Log.e("MotuCrashAdapter", "adapter write virtual machine info.", e);
        }
        summary.append(memoryInfoBuilder.append("--- --- --- --- --- --- --- --- --- --- --- --- --- --- --- ---\n")
                .toString());
        // Disk space info.
        final var diskInfoBuilder = new StringBuilder();
        diskInfoBuilder.append("storageinfo:\n");
        final var context2 = this.context;
        final var diskDetails = new StringBuilder("hasSDCard: ");
        boolean hasExternalStorage;
        boolean mobileDataEnabled;
        try
        {
            // Only the exact state "mounted" counts as having external storage, so read-only media
            // report false.
            hasExternalStorage = "mounted".equals(Environment.getExternalStorageState());
        } catch (Exception e) {
            hasExternalStorage = false;
            Log.w("RestApi_", "hasSDCard", e);
        }
        try
        {
            // Tests bit 262144 of the application flags, printed as installSDCard; any exception,
            // including one from a null context, reports false.
            mobileDataEnabled = (context2.getApplicationInfo().flags & 262144) != 0;
        } catch (Exception e) {
            mobileDataEnabled = false;
            android.util.Log.w("RestApi_", "installSDCard", e);
        }
        diskDetails.append(hasExternalStorage);
        diskDetails.append("\n");
        diskDetails.append("installSDCard: ");
        diskDetails.append(mobileDataEnabled);
        diskDetails.append("\n");

        long[] sizes;
        // One try covers every directory, so an exception on an earlier directory skips the later
        // ones. getStorageSizes results are read as total, free and available, in that order.
        try
        {
            final var dir = Environment.getRootDirectory();
            sizes = DigestUtil.getStorageSizes(dir.getAbsolutePath());
            diskDetails.append("RootDirectory: ");
            diskDetails.append(dir.getAbsolutePath());
            diskDetails.append(" ");
            final var totalSize = sizes[0];
            final var freeSize = sizes[1];
            final var availableSize = sizes[2];
            diskDetails.append("TotalSize: " + totalSize + " FreeSize: " + freeSize + " AvailableSize: " + availableSize + " \n");
            final var dataDirectory = Environment.getDataDirectory();
            if (dataDirectory != null)
            {
                sizes = DigestUtil.getStorageSizes(dataDirectory.getAbsolutePath());
                diskDetails.append("DataDirectory: ");
                diskDetails.append(dataDirectory.getAbsolutePath());
                diskDetails.append(" ");
                final var totalSize2 = sizes[0];
                final var freeSize2 = sizes[1];
                final var availableSize2 = sizes[2];
                diskDetails.append("TotalSize: " + totalSize2 + " FreeSize: " + freeSize2 + " AvailableSize: " + availableSize2 + " \n");
            }
            final var externalDirectory = Environment.getExternalStorageDirectory();
            if (dataDirectory != null)
            {
                diskDetails.append("ExternalStorageDirectory: ");
                diskDetails.append(externalDirectory.getAbsolutePath());
                diskDetails.append(" ");
                sizes = DigestUtil.getStorageSizes(externalDirectory.getAbsolutePath());
                final var totalSize3 = sizes[0];
                final var freeSize3 = sizes[1];
                final var availableSize3 = sizes[2];
                diskDetails.append("TotalSize: " + totalSize3 + " FreeSize: " + freeSize3 + " AvailableSize: " + availableSize3 + " \n");
            }
            final var downloadCacheDirectory = Environment.getDownloadCacheDirectory();
            if (downloadCacheDirectory != null)
            {
                diskDetails.append("DownloadCacheDirectory: ");
                diskDetails.append(downloadCacheDirectory.getAbsolutePath());
                diskDetails.append(" ");
                sizes = DigestUtil.getStorageSizes(downloadCacheDirectory.getAbsolutePath());
                final var totalSize4 = sizes[0];
                final var freeSize4 = sizes[1];
                final var availableSize4 = sizes[2];
                diskDetails.append("TotalSize: " + totalSize4 + " FreeSize: " + freeSize4 + " AvailableSize: " + availableSize4 + " \n");
            }
        } catch (Exception e) {
            DigestUtil.logError("getSizes", e);
        }
        diskInfoBuilder.append(diskDetails.toString());
        diskInfoBuilder.append("--- --- --- --- --- --- --- --- --- --- --- --- --- --- --- ---\n");
        summary.append(diskInfoBuilder.toString());

        // Open file dump.
        final var openFileBuilder = new StringBuilder();
        File[] files = null;
        try
        {
            files = new File("/proc/self/fd").listFiles();
            if (files == null)
            {
                openFileBuilder.append("[DEBUG] listFiles failed!\n");
            } else
            {
                openFileBuilder.append(String.format("opened file count: %d, write limit: %d.\n", new Object[]{
                        Integer.valueOf(files.length), Integer.valueOf(1024)
                }));
            }
        } catch (Exception e) {
            Log.e("MotuCrashAdapter", "print file descriptor.", e);
        }
        // The per-descriptor listing is written only when the count reaches 1024; below that only
        // the count line appears.
        if (files != null && files.length >= 1024)
        {
            try
            {
                openFileBuilder.append("opened files:\n");
                final var builder = new StringBuilder();
                try
                {
                    final var length = files.length;
                    for (var i = 0; i < length; i++)
                    {
                        final var file = files[i];
                        // getCanonicalPath resolves each descriptor entry to its target path; an
                        // exception stops the loop but keeps the lines already built.
                        builder.append(file.getName()).append(" -> ").append(file.getCanonicalPath()).append("\n");
                    }
                } catch (Exception e) {
                    Log.e("MotuCrashAdapter", "print file descriptor.", e);
                }
                openFileBuilder.append(builder.toString());
            } catch (Exception e) {
                Log.e("MotuCrashAdapter", "print file descriptor.", e);
            }
        }
        openFileBuilder.append("--- --- --- --- --- --- --- --- --- --- --- --- --- --- --- ---\n");
        summary.append(openFileBuilder.toString());
        report.append(summary.toString());
        // Two logcat dumps follow the summary: first the default buffers, then the events buffer.
        report.append(readLogcat(null) + readLogcat("events"));
        // This size line is written with all four values fixed at zero.
        report.append(String.format("Full: %d bytes, write: %d bytes, limit: %d bytes, reject: %d bytes.\n", new Object[]{
                Long.valueOf(0), Long.valueOf(0), Long.valueOf(0), Long.valueOf(0)
        }));

        report.append("log end: " + e_2.x(System.currentTimeMillis()) + "\n");

        return report.toString();
    }
}
