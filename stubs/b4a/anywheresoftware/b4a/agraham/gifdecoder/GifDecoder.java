// Stand-in for the GifDecoder library: reads a GIF's frame count and delays; every frame shows the first picture (BitmapFactory).
package anywheresoftware.b4a.agraham.gifdecoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import anywheresoftware.b4a.objects.streams.File;

public class GifDecoder {
	private final ArrayList<Integer> delays = new ArrayList<Integer>();
	private Bitmap first;

	/** Reads dir/file: one delay per image block (from the graphic control block before it), and the first picture. */
	public void Load(String dir, String file) throws IOException {
		InputStream in = File.OpenInput(dir, file).getObject();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;)
			out.write(buf, 0, n);
		in.close();
		byte[] d = out.toByteArray();
		DisposeFrames();
		int p = 13 + ((d[10] & 0x80) != 0 ? 3 << ((d[10] & 7) + 1) : 0), delay = 0;
		while (p < d.length) {
			int b = d[p++] & 0xff;
			if (b == 0x21) { // extension: a graphic control block holds the delay in 1/100 s
				if ((d[p] & 0xff) == 0xf9)
					delay = ((d[p + 3] & 0xff) | (d[p + 4] & 0xff) << 8) * 10;
				p = skipBlocks(d, p + 1);
			} else if (b == 0x2c) { // image: descriptor, local colour table, LZW size, data blocks
				int flags = d[p + 8];
				p += 9 + ((flags & 0x80) != 0 ? 3 << ((flags & 7) + 1) : 0) + 1;
				p = skipBlocks(d, p);
				delays.add(delay);
				delay = 0;
			} else
				break; // trailer
		}
		first = BitmapFactory.decodeByteArray(d, 0, d.length);
	}

	private static int skipBlocks(byte[] d, int p) {
		for (int size; p < d.length && (size = d[p++] & 0xff) != 0;)
			p += size;
		return p;
	}

	public void DisposeFrames() {
		delays.clear();
		first = null;
	}

	public int getFrameCount() {
		return delays.size();
	}

	/** The frame's delay in ms. */
	public int Delay(int frame) {
		return delays.get(frame);
	}

	public Bitmap Frame(int frame) {
		return first;
	}
}
