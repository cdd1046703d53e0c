package sdk.web.core.client;

import android.content.Context;

import sdk.web.core.util.ArtFileReader;

import java.io.IOException;
import java.util.UnknownFormatConversionException;

/**
 * Reads the dex2oat command line that ART stores in an OAT file's key-value store.
 */
public class OatCmdlineReader {
    public static int elfIdentSize = 16;
    public static long oatOffset = 4096L;
    public static int elfDataIndex = 5;
    public static String cmdlineKey = "dex2oat-cmdline";
    /**
     * Shared static buffer, so concurrent calls to readCmdline overwrite each other's ELF ident
     * bytes.
     */
    public static char[] elfIdent = new char[elfIdentSize];

    public static String readCmdline(Context context, String path) throws IOException {
        ArtFileReader artFileReader = new ArtFileReader(path);
        artFileReader.read(elfIdent);
        // ELF data encoding 1 means little endian
        artFileReader.setLittleEndian(elfIdent[elfDataIndex] == 1);
        // The OAT header is expected at a fixed 4096-byte offset past the ELF start.
        artFileReader.seek(oatOffset);
        return parseCmdline(new String(readKeyValueStore(artFileReader)));
    }

    // The key-value store is a sequence of NUL-separated key/value pairs.
    public static String parseCmdline(String keyValueStore) {
        // Entries alternate key, value; an odd count makes split[valueIndex] throw
        // ArrayIndexOutOfBoundsException, and a missing key returns an empty string.
        String[] split = keyValueStore.split(new String("\0"));
        int keyIndex = 0;
        while (keyIndex < split.length) {
            int valueIndex = keyIndex + 1;
            String key = split[keyIndex];
            keyIndex = valueIndex + 1;
            String value = split[valueIndex];
            if (key.equals(cmdlineKey)) {
                return value;
            }
        }
        return "";
    }

    public static char[] readKeyValueStore(ArtFileReader artFileReader) throws IOException {
        // magic holds the magic "oat" plus one byte; version holds the version digits.
        char[] magic = new char[4];
        char[] version = new char[4];
        artFileReader.read(magic);
        if (magic[0] == 'o' && magic[1] == 'a' && magic[2] == 't') {
            artFileReader.read(version);
            // Skip the fixed OAT header fields; versions up to '4' carry three more.
            artFileReader.readInt();
            artFileReader.readInt();
            artFileReader.readInt();
            artFileReader.readInt();
            artFileReader.readInt();
            artFileReader.readInt();
            artFileReader.readInt();
            artFileReader.readInt();
            // 52 is the character '4', so this compares the version's second digit.
            if (version[1] <= 52) {
                artFileReader.readInt();
                artFileReader.readInt();
                artFileReader.readInt();
            }
            artFileReader.readInt();
            artFileReader.readInt();
            artFileReader.readInt();
            artFileReader.readInt();
            artFileReader.readInt();
            artFileReader.readInt();
            artFileReader.readInt();
            // The last header int is the key-value store length; a negative value throws
            // NegativeArraySizeException.
            char[] keyValueStore = new char[artFileReader.readInt()];
            artFileReader.read(keyValueStore);
            return keyValueStore;
        }
        // Reached only when the first three magic bytes are not "oat".
        throw new UnknownFormatConversionException(String.format("Invalid art magic %c%c%c", new Object[]{Character.valueOf(magic[0]), Character.valueOf(magic[1]), Character.valueOf(magic[2])}));
    }
}
