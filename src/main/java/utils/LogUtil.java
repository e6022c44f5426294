/*
 * Logging helpers that write to the console, append to a file, or send Android error logs that are
 * suppressed in Release debug mode.
 */
package utils;

import android.util.Log;

import io.CFile;

import java.io.RandomAccessFile;

import obj.CApplication;

public class LogUtil {

	/**
	 * 让构造函数处于私有状态，因为不需要创建对象
	 * */
	private LogUtil() {
	}

	public static void write(Class<?> cls, String message) {
		System.out.println("----------------------------");
		System.out.println(cls.getName() + ":");
		System.out.println(message);
	}

	/**
	 * 用随机游标的读写方式将打印信息保存到指定路径的文件中去
	 * 
	 * @param msg
	 *            要打印保存的消息内容
	 * @param filePath
	 *            指定的文件路径
	 * */
	public static void write(String msg, String filePath) {
		// The newline is added here so that successive calls land on separate lines.
		msg += "\n";
		try {
			CFile file = new CFile(filePath);
			if (!file.exists())
				file.createNewFileAndDirectory();
			RandomAccessFile f = new RandomAccessFile(file, "rw");
			try {
				// Seeking to the current length makes each write append instead of overwriting the
				// start of the file; any failure, including directory creation, is swallowed.
				f.seek(file.length());
				f.write(msg.getBytes());
			} finally {
				f.close();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Log的Error日志
	 * */
	public static void loge(Class cls, String... message) {
		loge(cls.getName(), message);
	}

	/**
	 * 只打印log的错误日志，并且只在非Release模式下可以打印
	 * */
	public static void loge(String tag, String... msgs) {
		// Each message is logged under the same tag as a separate entry.
		if (CApplication.getDebugMode() != CApplication.DebugMode.Release)
			for (String msg : msgs)
				Log.e(tag, msg);
	}

	public static void loge(Class cls, Throwable error) {
		// The full stack trace is rendered into one string and goes through the same Release-mode
		// check.
		LogUtil.loge(cls, Log.getStackTraceString(error));
	}

	public static void printStackTrace(Class cls, Exception e) {
		if (CApplication.getDebugMode() != CApplication.DebugMode.Release) {
			System.out.println(cls.getName());
			e.printStackTrace();
		}
	}
}
