package app.storage;

import android.content.Context;
import app.util.matrix.Matrix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Saved state: each value is a Serializable object written to its own file, named by its key,
 * under the app's files directory.
 */
public class StateStore {
	/**
	 * The app's files directory. Each key is used as a file name as it is, so a key must be a
	 * valid file name.
	 */
	private final File dir;

	public StateStore(Context context) {
		dir = context.getFilesDir();
	}

	public void put(String key, Object value) {
		// Each put replaces the key's whole file. If writing fails, the partial file is deleted,
		// so a later get finds no file and returns null rather than a broken object.
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
			out.writeObject(value);
		} catch (IOException e) {
			new File(dir, key).delete();
		}
	}

	/**
	 * The value kept under key, or null when there is none or it can not be read.
	 */
	@SuppressWarnings("unchecked")
	public <T> T get(String key) {
		File file = new File(dir, key);
		if (!file.exists()) {
			return null;
		}
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			// The cast is unchecked. A value of another type fails with ClassCastException where
			// the caller assigns it, not here.
			return (T) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			return null;
		}
	}

	public void save(String key, Object value) {
		put(key, value);
	}

	public Object load(String key, Class type) {
		return get(key);
	}

	public void saveMatrix(String key, Matrix matrix) {
		put(key, matrix);
	}

	public Matrix loadMatrix(String key) {
		return get(key);
	}
}
