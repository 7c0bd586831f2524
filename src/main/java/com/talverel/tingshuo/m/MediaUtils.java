/*
 * Static media helpers: wrapping a Bitmap as a Drawable, reading a stream into text, checking
 * external storage, and playing raw PCM audio through AudioTrack.
 */
package com.talverel.tingshuo.m;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class MediaUtils {
	public static Drawable toDrawable(Bitmap bitmap) {
		BitmapDrawable drawable = null;
		try {
			drawable = new BitmapDrawable(bitmap);
		} catch (Exception e) {
			e.printStackTrace();
			// The caller gets null, not an exception, when the drawable cannot be built.
			drawable = null;
		}
		return drawable;
	}

 

	public static String readText(InputStream inputStream) {
		BufferedReader bufReader = new BufferedReader(new InputStreamReader(inputStream));
		StringBuilder builder = new StringBuilder();

		try {
			String line = null;
			while ((line = bufReader.readLine()) != null) {
				// Every line, the last one included, gets a trailing newline, so input "a\r\nb"
				// comes back as "a\nb\n"; on a read error, the text read so far is returned.
				builder.append(line + "\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				// The stream is closed here in every case, so callers must not reuse it.
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return builder.toString();
	}
	
	public static boolean isExternalStorageMounted() {
		String state = Environment.getExternalStorageState();

		if (state.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		}
		return false;
	}

	/**
	 * Plays a 16 kHz mono 16-bit PCM file (what the synthesizer writes) to its end; blocks, so it
	 * runs on a background thread.
	 */
	public static void playPcm(String path) {
		// Takes at least 4096 bytes even where the device minimum is smaller.
		int bufferSize = Math.max(4096, AudioTrack.getMinBufferSize(16000, AudioFormat.CHANNEL_OUT_MONO,
				AudioFormat.ENCODING_PCM_16BIT));
		AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, 16000, AudioFormat.CHANNEL_OUT_MONO,
				AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
		try {
			FileInputStream in = new FileInputStream(path);
			try {
				track.play();
				byte[] buffer = new byte[bufferSize];
				int n;
				while ((n = in.read(buffer)) > 0) {
					// In stream mode, write blocks until the data is queued, which paces the loop
					// to playback speed.
					track.write(buffer, 0, n);
				}
				track.stop();
			} finally {
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Released in every case, including when the file cannot be opened.
			track.release();
		}
	}

}
