/* Stand-in for the Basic4Android runtime: stores objects at positions of a file. */
package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public class RandomAccessFile {
	private java.io.RandomAccessFile file;

	public void Initialize(String dir, String name, boolean readOnly) throws IOException {
		file = new java.io.RandomAccessFile(new File(dir, name), readOnly ? "r" : "rw");
	}

	/** Writes a flag for compression, the length and the serialized object. */
	public void WriteObject(Object value, boolean compress, long position) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		OutputStream out = compress ? new DeflaterOutputStream(bytes) : bytes;
		try (ObjectOutputStream objects = new ObjectOutputStream(out)) {
			objects.writeObject(value);
		}
		// The file pointer moves past the record, but no CurrentPosition is kept, unlike
		// Basic4Android's RandomAccessFile, which exposes and advances one.
		file.seek(position);
		file.writeBoolean(compress);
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

	public void Close() throws IOException {
		file.close();
	}
}
