// Stand-in for B4A's RandomAccessFile library: serialized objects at a file position.
package anywheresoftware.b4a.randomaccessfile;

import java.io.*;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public class RandomAccessFile {
	private java.io.RandomAccessFile file;

	public void Initialize(String dir, String fileName, boolean readOnly) throws IOException { file = new java.io.RandomAccessFile(new java.io.File(dir, fileName), readOnly ? "r" : "rw"); }

	/** Writes the object at position as a compressed flag, a length and its serialized bytes. */
	public void WriteObject(Object object, boolean compressed, long position) throws IOException {
		// This uses Java serialization and keeps no CurrentPosition, whereas B4A's
		// RandomAccessFile writes its own encoding and advances CurrentPosition.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		OutputStream out = compressed ? new DeflaterOutputStream(bytes) : bytes;
		try (ObjectOutputStream objects = new ObjectOutputStream(out)) {
			objects.writeObject(object);
		}
		file.seek(position);
		file.writeBoolean(compressed);
		file.writeInt(bytes.size());
		file.write(bytes.toByteArray());
	}

	public Object ReadObject(long position) throws IOException, ClassNotFoundException {
		file.seek(position);
		boolean compressed = file.readBoolean();
		byte[] data = new byte[file.readInt()];
		file.readFully(data);
		InputStream in = new ByteArrayInputStream(data);
		try (ObjectInputStream objects = new ObjectInputStream(compressed ? new InflaterInputStream(in) : in)) {
			return objects.readObject();
		}
	}

	public void Close() throws IOException { file.close(); }
}
