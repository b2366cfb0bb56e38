package unnamed;

import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Answers kept on disk, one file per entry in the root folder (made on first use). Each file holds
 * the entry's key, the time it expires and the body.
 */
public class DiskCache {
    public final File root;

    public DiskCache(File root) {
        this.root = root;
    }

    private File fileFor(String key) {
        return new File(root, Integer.toHexString(key.hashCode()));
    }

    /** The body kept under key, or null when there is none or it has expired. */
    public synchronized String get(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            if (!in.readUTF().equals(key) || in.readLong() <= System.currentTimeMillis()) {
                return null;
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e("DiskCache", "Unreadable entry " + file, e);
            return null;
        }
    }

    public synchronized void put(String key, String body, long expiresAtMillis) {
        root.mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(fileFor(key)))) {
            out.writeUTF(key);
            out.writeLong(expiresAtMillis);
            out.write(body.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e("DiskCache", "Could not keep " + key, e);
        }
    }
}
