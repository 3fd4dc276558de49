/*
 * Static file and byte helpers: reading and writing text files, MD5, an HMAC-MD5 built by hand on
 * top of it, hex encoding, an RC4 stream cipher with a built-in key, and a process-wide file lock.
 * readFile and the digest helpers swallow errors and return "" or null, while writeFile rethrows
 * failures as RuntimeException. The lock fields are shared static state that acquireLock fills and
 * releaseLock clears, and both methods are synchronized on the class.
 */
package app.util2;

import helper.FlagUtil;
import app.buffer.IntWindow;
import app.context.AppContextHolder;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.security.MessageDigest;

/**
 * 功能描述:<br>
 * 文件操作
 */
public abstract class FileUtil {
    /**
     * Cached across calls: acquireLock creates the file and channel once and reuses them, and
     * fileLock holds the lock currently taken.
     */
    public static File lockFile;
    public static FileChannel lockChannel;
    public static FileLock fileLock;

    public static String readFile(String filePath) {
        StringBuilder content = new StringBuilder("");
        InputStreamReader reader = null;
        try {
            // No charset is given, so bytes are decoded with the platform default charset.
            reader = new InputStreamReader(new FileInputStream(filePath));
            char[] buffer = new char[100];
            int hasRead;
            while ((hasRead = reader.read(buffer)) != -1) {
                content.append(buffer, 0, hasRead);
            }
            return content.toString();
        } catch (Exception e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e2) {
                }
            }
        }
        // Reached after any exception, so a missing file and an empty file both give "".
        return "";

    }

    public static final char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f',};

    public static byte[] md5(byte[] bytes) {
        // Returns null for null input or when MD5 cannot be obtained, so callers must handle null.
        if (bytes == null) return null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(bytes);
            return md.digest();
        } catch (Exception e) {
        }
        return null;

    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Each byte becomes two lowercase hex characters, high nibble first; e.g. 0xA7 gives
            // 'a' from (0xA7&0xF0)>>>4=10 and '7' from 0xA7&0x0F. Masking keeps negative bytes
            // from producing negative indices.
            hex.append(HEX_DIGITS[(bytes[i] & 0xf0) >>> 4]);
            hex.append(HEX_DIGITS[bytes[i] & 0x0f]);
        }
        return hex.toString();
    }

    /**
     * HMAC with MD5 and a 64-byte block. A key longer than 64 bytes is first hashed to 16 bytes,
     * and a shorter one is zero-padded. The result is MD5((key XOR 0x5c…) followed by MD5((key XOR
     * 0x36…) followed by message)). A null key or message throws.
     */
    public static byte[] hmacMd5(byte[] key, byte[] message) {
        byte[] ipad = new byte[64];
        byte[] opad = new byte[64];
        int i = 0;
        for (i = 0; i < 64; i++) {
            ipad[i] = 54;
            opad[i] = 92;
        }
        byte[] _key = new byte[64];
        if (key.length > 64) {
            key = md5(key);
        }
        for (int i1 = 0; i1 < key.length; i1++) {
            _key[i1] = key[i1];
        }
        if (key.length < 64) {
            for (int i2 = key.length; i2 < 64; i2++) {
                _key[i2] = 0;
            }
        }
        byte[] _ipad_digest = new byte[64];
        for (i = 0; i < 64; i++) {
            _ipad_digest[i] = (byte) (_key[i] ^ ipad[i]);
        }
        // The inner input is the 64 padded-key bytes followed by the message, so its length is 64
        // + message.length.
        byte[] _final = new byte[_ipad_digest.length + message.length];
        for (i = 0; i < _ipad_digest.length; i++) {
            _final[i] = _ipad_digest[i];
        }
        for (i = 0; i < message.length; i++) {
            _final[i + _ipad_digest.length] = message[i];
        }
        byte[] md51 = md5(_final);
        byte[] _opad_digest = new byte[64];
        for (i = 0; i < 64; i++) {
            _opad_digest[i] = (byte) (_key[i] ^ opad[i]);
        }
        _final = new byte[_opad_digest.length + md51.length];
        for (i = 0; i < _opad_digest.length; i++) {
            _final[i] = _opad_digest[i];
        }
        for (i = 0; i < md51.length; i++) {
            _final[i + _opad_digest.length] = md51[i];
        }
        byte[] md52 = md5(_final);
        return md52;
    }

    /**
     * Returns the 32-character lowercase hex HMAC-MD5 of mgs's default-charset bytes. If any step
     * throws, e.g. for a null mgs, it returns sixteen zeros instead.
     */
    public static String hmacHex(String mgs) {
        String encoded = null;
        byte[] keys = "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn".getBytes();
        try {
            // the HMAC key is the hex of each key byte offset by its index
            for (int i = 0; i < 32; i += 1) {
                keys[i] = (byte) (keys[i] + 1 * i);
            }
            // The loop adjusts 32 bytes, so the hex key text is 64 characters, exactly one block,
            // and hmacMd5 uses it without hashing.
            encoded = bytesToHex(keys);
        } catch (Exception e) {
        }
        try {
            byte[] digest = hmacMd5(encoded.getBytes(), mgs.getBytes());
            if (digest != null) {
                return bytesToHex(digest);
            }
        } catch (Exception e) {
        }
        return "0000000000000000";
    }

    /**
     * Overwrites any existing file, since FileWriter is opened without append. Both writers are
     * closed even when the write fails.
     */
    public static void writeFile(String filePath, String content) {
        BufferedWriter bw = null;
        FileWriter fw = null;
        try {
            File tempfile = new File(filePath);
            fw = new FileWriter(tempfile);
            bw = new BufferedWriter(fw);
            bw.write(content);
            bw.flush();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (Exception e) {
                }
            }
            if (fw != null) {
                try {
                    fw.close();
                } catch (Exception e) {
                }
            }
        }

    }

    /**
     * RC4 is symmetric, so the same call both encrypts and decrypts. Each call builds a fresh
     * state from the built-in key, so every buffer starts at the keystream's beginning. buf is
     * changed in place and returned.
     */
    public static byte[] rc4Crypt(byte[] buf) {
        if (buf == null) return null;
        String key = "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK";
        IntWindow s = rc4Init(key.getBytes());
        return rc4Crypt(buf, s);
    }

    /**
     * RC4 output step: i advances by 1, j adds S[i], the two entries swap, and S[(S[i]+S[j])%256]
     * is XORed into each byte. start and count hold i and j and are written back, so reusing the
     * same IntWindow would continue the keystream.
     */
    private static byte[] rc4Crypt(byte[] data, IntWindow s) {
        if (data == null || s == null) return null;
        int x = s.start;
        int y = s.count;
        for (int i = 0; i < data.length; i++) {
            x += 1;
            x %= 256;
            y = (s.values[x] + y) % 256;

            int tmp = s.values[x];
            s.values[x] = s.values[y];
            s.values[y] = tmp;
            int t = (s.values[x] + s.values[y]) % 256;

            data[i] = (byte) (data[i] ^ s.values[t]);
        }
        s.start = x;
        s.count = y;

        return data;
    }

    /**
     * Key schedule: S starts as 0..255, and each i swaps S[i] with S[j], where j accumulates key
     * byte i and S[i] mod 256. keys[i] is read for every i up to 255, so a key under 256 bytes
     * throws inside the try and null is returned.
     */
    private static IntWindow rc4Init(byte[] keys) {
        IntWindow s = null;
        try {
            s = new IntWindow();
            s.values = new int[256];
            for (int i = 0; i < 256; i++) {
                s.values[i] = i;
            }
            s.start = 0;
            s.count = 0;
            int i = 0, j = 0;
            for (i = 0; i < 256; i++) {
                j = (keys[i] + s.values[i] + j) % 256;

                int tmp = s.values[i];
                s.values[i] = s.values[j];
                s.values[j] = tmp;
                j %= 256;
            }
        } catch (Exception e) {
            s = null;
        }

        return s;
    }

    /**
     * Lazily creates the lock file in FlagUtil's directory and a read-write channel, then blocks
     * until an exclusive lock on the whole file is granted. A failure at any step returns
     * silently, so callers cannot tell from this call whether fileLock was set.
     */
    public static synchronized void acquireLock() {
        if (lockFile == null) {
            lockFile = new File(FlagUtil.getDirPath(AppContextHolder.INSTANCE.context) + File.separator + "9983c160aa044115");
        }
        if (!lockFile.exists()) {
            try {
                lockFile.createNewFile();
            } catch (Exception e) {
                return;
            }
        }
        if (lockChannel == null) {
            try {
                RandomAccessFile tager = new RandomAccessFile(lockFile, "rw");
                lockChannel = tager.getChannel();
            } catch (Exception e) {
                return;
            }
        }
        try {
            // lock() waits while another process holds the file. An overlapping lock inside this
            // JVM throws OverlappingFileLockException instead, and that exception is swallowed
            // here.
            fileLock = lockChannel.lock();
        } catch (Throwable e) {
        }

    }


    /**
     * Releases the lock and closes the channel, nulling both even when release or close throws, so
     * the next acquireLock opens a new channel.
     */
    public static synchronized void releaseLock() {
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (Exception l) {
            } finally {
                fileLock = null;
            }
        }
        if (lockChannel != null) {
            try {
                lockChannel.close();
            } catch (Exception e) {
            } finally {
                lockChannel = null;
            }
        }
    }
}
