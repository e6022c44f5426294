/*
 * Downloads a URL to a local path on the calling thread, reporting progress through DownCallback.
 */
package utils;

import io.CFile;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetUtil {
	public interface DownCallback {
		public void onStart();

		public void onSuccess(CFile file);

		public void onFail();

		public void onFinish();
	}

	/**
	 * 下载文件保存本地
	 * 
	 * @param url
	 *            文件Url
	 * @param path
	 *            保存路径
	 * @param callback
	 *            任务回调接口
	 * */
	public static boolean download(String url, String path, DownCallback callback) {
		// Callbacks fire in the order onStart, then onSuccess or onFail, then onFinish; onFinish
		// runs in finally even after failures, before the stream is closed. If onSuccess itself
		// throws, the catch also calls onFail.
		InputStream stream = null;
		boolean isSuccess = false;
		try {
			if (callback != null)
				callback.onStart();

			HttpURLConnection conn = (HttpURLConnection) new URL(url)
					.openConnection();
			conn.setDoInput(true);
			conn.connect();
			stream = conn.getInputStream();
			// Success depends on FileUtil.inputstreamToFile's result; an HTTP error status makes
			// getInputStream throw, which is reported as failure.
			isSuccess = FileUtil.inputstreamToFile(stream, path);

			if (callback != null)
				if (isSuccess)
					callback.onSuccess(new CFile(path));
				else
					callback.onFail();

			return isSuccess;
		} catch (Exception e) {
			e.printStackTrace();
			if (callback != null)
				callback.onFail();
			return false;
		} finally {
			try {
				if (callback != null)
					callback.onFinish();
				if (stream != null)
					stream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
