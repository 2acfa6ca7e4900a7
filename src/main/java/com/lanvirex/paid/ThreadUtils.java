/*
 * Wraps Thread.sleep so the delay threads need no checked-exception handling.
 */
package com.lanvirex.paid;

/**
 * Sleep for the delay threads of Learning and Quiz, which interrupt a delay thread they replace.
 */
public class ThreadUtils {

	/**
	 * Sleeps for the given milliseconds and never throws. An interrupt ends the sleep early and
	 * the thread keeps its interrupt flag.
	 */
	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// Catching InterruptedException clears the flag, so it is set again here.
			Thread.currentThread().interrupt();
		}
	}
}
