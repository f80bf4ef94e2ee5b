/*
 * Names, locates and writes cached network downloads. cacheFileName turns a key into a file name,
 * getCacheDirectory makes sure a "lottie_network_cache" folder exists under the app cache dir, and
 * writeToCache uses both to write a temporary-flagged file. The CacheLogger passed in must be a
 * ContextHolder.
 */
package app.network;

import android.content.Context;

import com.google.android.gms.internal.ads_mobile_sdk.a_2;

import core.ContextHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class NetworkCacheFile {
    public final CacheLogger cacheStore;

    public NetworkCacheFile(CacheLogger cacheLogger) {
        cacheStore = cacheLogger;
    }

    public static String cacheFileName(String str, CacheFileType fileType, boolean z) {
        String str2;
        String str3 = fileType.extension;
        if (z) {
            str3 = a_2.k(".temp", str3);
        }
        String replaceAll = str.replaceAll("\\W+", "");
        // With a 5-character extension the budget is 237 characters; only longer names are hashed.
        int length = 242 - str3.length();
        // Names that are too long are replaced by their MD5 hex digest
        if (replaceAll.length() > length) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(replaceAll.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    // %02x on a Byte prints two lowercase hex digits and treats negatives as
                    // unsigned, so -1 gives "ff" and 10 gives "0a"; the 16 digest bytes give 32
                    // characters.
                    sb.append(String.format("%02x", Byte.valueOf(b)));
                }
                str2 = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                str2 = replaceAll.substring(0, length);
            }
            return a_2.m("lottie_cache_", str2, str3);
        }
        str2 = replaceAll;
        return a_2.m("lottie_cache_", str2, str3);
    }

    public final File getCacheDirectory() {
        File file = new File(((Context) ((ContextHolder) cacheStore).context).getCacheDir(), "lottie_network_cache");
        // A plain file with the folder's name is deleted first so that mkdirs can create the
        // folder in its place.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public final File writeToCache(String str, InputStream inputStream, CacheFileType fileType) throws IOException {
        // Copies in 1024-byte chunks until read returns -1, truncating any existing file of that
        // name; the nested finally blocks close the output and then the input even when a read or
        // write fails.
        File file = new File(getCacheDirectory(), cacheFileName(str, fileType, true));
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read != -1) {
                        fileOutputStream.write(bArr, 0, read);
                    } else {
                        fileOutputStream.flush();
                        return file;
                    }
                }
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }
}
