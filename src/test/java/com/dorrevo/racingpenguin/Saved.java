/*
 * Writes and reads a single Java-serialized object per file in the app's private storage, so tests
 * can set up saved progress or check it. The caller casts whatever read returns.
 */
package com.dorrevo.racingpenguin;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** The game's saved files, written and read the way the game does. */
class Saved {
	static void write(String name, Object value) throws Exception {
		// MODE_PRIVATE replaces any earlier contents, so each write leaves one object in the file.
		try (ObjectOutputStream out = new ObjectOutputStream(
				RuntimeEnvironment.getApplication().openFileOutput(name, Context.MODE_PRIVATE))) {
			out.writeObject(value);
		}
	}

	static Object read(String name) throws Exception {
		try (ObjectInputStream in = new ObjectInputStream(RuntimeEnvironment.getApplication().openFileInput(name))) {
			return in.readObject();
		}
	}

	static boolean exists(String name) {
		// Checks only that the file exists, so an empty file counts too.
		return RuntimeEnvironment.getApplication().getFileStreamPath(name).exists();
	}
}
