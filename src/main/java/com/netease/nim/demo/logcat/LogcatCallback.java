package com.netease.nim.demo.logcat;

/**
 * <p>
 * Callback to log when produce log msg every line
 *
 */
public interface LogcatCallback{
	/**
	 * Called once for each produced log line; the receiver decides which thread handles it.
	 */
	void onLogCallback(LogcatInfo log);
}
