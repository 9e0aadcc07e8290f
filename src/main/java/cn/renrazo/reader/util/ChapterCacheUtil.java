/*
 * Reports whether a chapter is cached as reader/<gid>/<index>.txt under external storage.
 */
package cn.renrazo.reader.util;

import android.os.Environment;

import java.io.File;

public class ChapterCacheUtil {
	public static boolean isCached(int index, String gid) {
		return new File(Environment.getExternalStorageDirectory(),
				"reader/" + gid + "/" + index + ".txt").exists();
	}
}
