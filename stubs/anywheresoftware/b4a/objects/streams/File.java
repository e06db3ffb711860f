// Stand-in for the B4A runtime's File: the app's folders and file helpers; map files are Properties files.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.*;
import java.util.Properties;

public class File {
	private static final String assetsDir = "AssetsDir";

	public static String getDirInternal() { return BA.applicationContext.getFilesDir().toString(); }
	public static String getDirInternalCache() { return BA.applicationContext.getCacheDir().toString(); }
	public static String getDirAssets() { return assetsDir; }
	/**
	 * For File.DirAssets this checks a relative AssetsDir folder on disk, whereas B4A's Exists
	 * looks inside the packaged assets.
	 */
	public static boolean Exists(String dir, String fileName) { return new java.io.File(dir, fileName).exists(); }
	public static void MakeDir(String parent, String dir) { new java.io.File(parent, dir).mkdirs(); }

	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		try (InputStream in = dirSource.equals(assetsDir) ? BA.applicationContext.getAssets().open(fileSource)
				: new FileInputStream(new java.io.File(dirSource, fileSource));
				OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
			in.transferTo(out);
		}
	}

	public static Map ReadMap(String dir, String fileName) throws IOException {
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream(new java.io.File(dir, fileName))) {
			properties.load(in);
		}
		Map map = new Map();
		map.Initialize();
		map.getObject().putAll(properties);
		return map;
	}

	public static void WriteMap(String dir, String fileName, Map map) throws IOException {
		Properties properties = new Properties();
		map.getObject().forEach((key, value) -> properties.setProperty(String.valueOf(key), String.valueOf(value)));
		try (OutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
			properties.store(out, null);
		}
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void InitializeToBytesArray(int startSize) { setObject(new ByteArrayOutputStream(startSize)); }
		public byte[] ToBytesArray() { return ((ByteArrayOutputStream) getObject()).toByteArray(); }
		public void Close() throws IOException { getObject().close(); }
	}
}
