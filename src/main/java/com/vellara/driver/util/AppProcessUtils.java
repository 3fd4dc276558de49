/*
 * Helpers that query ActivityManager about running processes and tasks. They name the current
 * process, test whether this app is in its main process or in the foreground, check whether a
 * package or process is live, and ask the system to kill background processes. The current process
 * name comes from three strategies tried in turn, and the result is cached in a static field that
 * getCurrentProcessName fills and isMainProcess relies on. The kill methods list the running
 * processes, request kills, then list again to report what disappeared. Foreground detection picks
 * one of two nested strategies by platform level.
 */
package com.vellara.driver.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 进程工具类
 */
public final class AppProcessUtils {

    /**
     * Cache for getCurrentProcessName. It stays null or empty until a lookup succeeds, so a failed
     * lookup is retried on the next call.
     */
    @Nullable
    private static String currentProcessName;

    /**
     * 获取当前的进程名
     */
    @Nullable
    public static String getCurrentProcessName(Context context) {
        // A non-empty cached name is returned immediately. Otherwise each strategy runs only while
        // the previous one left the cache empty, and the last strategy's result, possibly null, is
        // stored and returned.
        if (!TextUtils.isEmpty(currentProcessName)) return currentProcessName;
        currentProcessName = AppProcessUtils.getCurrentProcessNameByApplication();
        if (!TextUtils.isEmpty(currentProcessName)) return currentProcessName;
        currentProcessName = AppProcessUtils.getCurrentProcessNameByActivityThread();
        if (!TextUtils.isEmpty(currentProcessName)) return currentProcessName;
        currentProcessName = AppProcessUtils.getCurrentProcessNameByActivityManager(context);
        return currentProcessName;
    }

    /**
     * 通过 Application 新的 API 获取进程名，无需反射，无需 IPC，效率最高。
     */
    @Nullable
    public static String getCurrentProcessNameByApplication() {
        // Below API 28 this method does not exist, so null is returned and the caller moves on to
        // reflection.
        if (Build.VERSION.SDK_INT >= 28) return Application.getProcessName();
        return null;
    }

    /**
     * 通过反射 ActivityThread 获取进程名，避免了 ipc
     */
    @Nullable
    public static String getCurrentProcessNameByActivityThread() {
        String processName = null;
        try {
            // Loads ActivityThread without initializing it and looks up its static
            // currentProcessName method. The empty parameter array selects the no-argument form.
            @SuppressLint("PrivateApi")
            final Method declaredMethod = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader())
                    .getDeclaredMethod("currentProcessName", (Class<?>[]) new Class[0]);
            declaredMethod.setAccessible(true);
            // A null receiver works because the method is static. A non-String result leaves
            // processName null.
            final Object invoke = declaredMethod.invoke(null, new Object[0]);
            if (invoke instanceof String) processName = (String) invoke;
        } catch (Throwable e) {
            // Any failure, such as the class or method being absent, is printed and reported as
            // null, so getCurrentProcessName falls back to ActivityManager.
            e.printStackTrace();
        }
        return processName;
    }

    /**
     * 通过 ActivityManager 获取进程名，需要 IPC 通信
     */
    @Nullable
    public static String getCurrentProcessNameByActivityManager(Context context) {
        if (context == null) return null;
        // Matches this process's pid against the system list and returns the first matching
        // entry's name. It returns null when the context, the service or the list is missing, or
        // when no entry matches.
        final int pid = android.os.Process.myPid();
        final ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            final List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
            if (runningAppProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo procInfo : runningAppProcesses) {
                    if (procInfo.pid == pid) {
                        return procInfo.processName;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获得所有的后台进程
     */
    public static Set<String> getAllBackgroundProcesses(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // Collects every package name from every returned process. A process hosting several
        // packages adds all of them, and the set drops repeats.
        Set<String> packages = new HashSet<>();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                Collections.addAll(packages, process.pkgList);
            }
        }
        return packages;
    }

    /**
     * 清理所有的后台进程
     */
    public static Set<String> killAllBackgroundProcesses(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        Set<String> packages = new HashSet<>();
        if (processes == null) {
            return packages;
        }

        // Requests a kill for each package of each listed process and records the name.
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            String[] pkgNames = process.pkgList;
            for (String pkgName : pkgNames) {
                manager.killBackgroundProcesses(pkgName);
                packages.add(pkgName);
            }
        }
        // Lists the processes again and removes any package that still appears, so the result
        // holds only the packages that went away. For example, if A and B were listed and B
        // survives, {A} is returned.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            String[] pkgNames = process.pkgList;
            for (String pkgName : pkgNames) {
                packages.remove(pkgName);
            }
        }
        return packages;
    }

    /**
     * 清理后台进程
     */
    public static boolean killBackgroundProcesses(Context context, String packageName) {
        final ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Without an ActivityManager nothing can be killed or checked, so the method reports
        // failure.
        if (am == null) return false;
        final List<ActivityManager.RunningAppProcessInfo> runProcessList = am.getRunningAppProcesses();
        // An empty or missing process list means the package is not running, which counts as
        // success.
        if (runProcessList == null || runProcessList.size() == 0) return true;
        for (ActivityManager.RunningAppProcessInfo proInfo : runProcessList) {
            if (Arrays.asList(proInfo.pkgList).contains(packageName)) {
                // The kill is requested once for each listed process that hosts the package, so a
                // package spread over two processes is asked twice.
                am.killBackgroundProcesses(packageName);
            }
        }
        // Success is judged by a second listing: the result is false if any process still lists
        // the package, and true otherwise.
        final List<ActivityManager.RunningAppProcessInfo> runProcessList2 = am.getRunningAppProcesses();
        if (runProcessList2 == null || runProcessList2.size() == 0) return true;
        for (ActivityManager.RunningAppProcessInfo proInfo : runProcessList2) {
            if (Arrays.asList(proInfo.pkgList).contains(packageName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 是否在主进程中
     */
    public static boolean isMainProcess(@Nullable Context context) {
        if (context == null) return false;
        String packageName = context.getPackageName();
        // The package name equals the process name only in the app's default process, so a process
        // whose name adds a suffix to the package name yields false.
        return packageName.equals(AppProcessUtils.getCurrentProcessName(context));
    }

    /**
     * 判断某个包名的 app 有没有在运行
     */
    public static boolean isAppRunning(Context context, String packageName) {
        final ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            // Examines at most 100 tasks and matches the package of each task's base activity. The
            // first match returns true.
            final List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
            if (list.size() <= 0) return false;
            for (ActivityManager.RunningTaskInfo info : list) {
                if (info.baseActivity.getPackageName().equals(packageName)) return true;
            }
        }
        return false;
    }

    /**
     * 判断某个进程是否存在
     */
    public static boolean isRunningTaskExist(Context context, String processName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processList = manager.getRunningAppProcesses();
        if (processList != null) {
            for (ActivityManager.RunningAppProcessInfo process : processList) {
                // Requires an exact, case-sensitive match on the process name.
                if (process.processName.equals(processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断当前应用程序处于前台还是后台
     */
    @Deprecated
    public static boolean isRunningInForeground(Context context) {
        // From API 21 the reflective process-state check is used; earlier levels read the top task
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return LollipopRunningProcessCompat.isRunningInForeground(context);
        } else {
            return RunningProcessCompat.isRunningInForeground(context);
        }
    }

    /**
     * Foreground check for API 21 and above. It reads the processState field of
     * RunningAppProcessInfo by reflection, alongside importance and importanceReasonCode.
     */
    private final static class LollipopRunningProcessCompat extends RunningProcessCompat {

        // android 5.0 之后才有的，反射获取的，不建议使用
        @Deprecated
        public static boolean isRunningInForeground(Context context) {
            try {
                // If the field cannot be found, the outer catch swallows the exception and the
                // method returns false.
                final Field processStateField = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
                final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> taskList = am.getRunningAppProcesses();
                if (taskList != null && !taskList.isEmpty()) {
                    final String packageName = context.getPackageName();
                    for (ActivityManager.RunningAppProcessInfo process : taskList) {
                        // Only foreground processes whose importance reason code is 0 are examined
                        // further.
                        if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && process.importanceReasonCode == 0) {
                            try {
                                int processState = processStateField.getInt(process);
                                // 2：处于顶层的进程状态
                                if (processState == 2 && (process.pkgList != null && process.pkgList.length > 0)) {
                                    // Decides on the first qualifying process: the result is
                                    // whether its first listed package is this app, and later
                                    // processes are not checked.
                                    return process.pkgList[0].equals(packageName);
                                }
                            } catch (Exception ignored) {}
                        }
                    }
                }
            } catch (Exception ignored) {}
            // Reached when no process qualified or any exception occurred.
            return false;
        }
    }

    /**
     * Foreground check for levels below API 21, based on the running task list. The API 21 variant
     * extends it.
     */
    private static class RunningProcessCompat {

        @Deprecated
        public static boolean isRunningInForeground(Context context) {
            boolean isInForeground = false;
            try {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                String packageName = context.getPackageName();
                // Reads only the top task. The app counts as foreground when that task's top
                // activity belongs to this package.
                List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
                if (taskList != null && !taskList.isEmpty()) {
                    ComponentName componentName = taskList.get(0).topActivity;
                    if (componentName.getPackageName().equals(packageName)) {
                        isInForeground = true;
                    }
                }
            } catch (Exception ignored) {}
            // Stays false when the task list is empty or any exception is thrown.
            return isInForeground;
        }
    }
}
