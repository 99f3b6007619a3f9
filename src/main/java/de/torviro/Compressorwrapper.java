/*
 * Exposes an image compressor to B4A code under the short name Compressor. Initialize must run
 * first, because it creates the Compressor from the BA context, and every other method delegates
 * to it. The compress methods build a File from a directory and a file name, then return a Bitmap
 * or the absolute path of the output. The setters forward options to the same Compressor instance.
 */
package de.torviro;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;

@BA.Version(1.00f)
@BA.ShortName("Compressor")
public class Compressorwrapper {

	private BA ba;
	private Compressor comp;
	private String eventName;

	public void Initialize(BA ba, String name) {
		eventName = name.toLowerCase(BA.cul);
		this.ba = ba;
		comp = new Compressor(ba.context);
	}

	public Bitmap compressToBitmap(String path, String name) throws IOException {
		// path is the parent directory and name the child, so ("/sdcard/Pictures", "a.jpg") gives
		// /sdcard/Pictures/a.jpg.
		File file = new File(path, name);
		return  comp.compressToBitmap(file);
	}

	public String compressToFile(String path, String name) throws IOException {
		File file = new File(path, name);
		return comp.compressToFile(file).getAbsolutePath();
	}

	/**
	 * Works like the two-argument overload, but the result is written under compressedFileName.
	 */
	public String compressToFile(String path, String name, String compressedFileName) throws IOException {
		File file = new File(path, name);
		return comp.compressToFile(file, compressedFileName).getAbsolutePath();
	}

	public void setCompressFormat(Bitmap.CompressFormat format) {
		comp.setCompressFormat(format);
	}

	public void setDestinationDirectoryPath(String path){
		comp.setDestinationDirectoryPath(path);
	}

	public void setMaxHeight(int height){
		comp.setMaxHeight(height);
	}

	public void setMaxWidth(int width){
		comp.setMaxWidth(width);
	}

	public void setQuality(int quality){
		comp.setQuality(quality);
	}
}
