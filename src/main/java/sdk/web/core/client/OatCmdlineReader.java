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

    public static String readCmdline(Context context, String str) throws IOException {
        ArtFileReader artFileReader = new ArtFileReader(str);
        artFileReader.read(elfIdent);
        // ELF data encoding 1 means little endian
        artFileReader.setLittleEndian(elfIdent[elfDataIndex] == 1);
        // The OAT header is expected at a fixed 4096-byte offset past the ELF start.
        artFileReader.seek(oatOffset);
        return parseCmdline(new String(readKeyValueStore(artFileReader)));
    }

    // The key-value store is a sequence of NUL-separated key/value pairs.
    public static String parseCmdline(String str) {
        // Entries alternate key, value; an odd count makes split[i3] throw
        // ArrayIndexOutOfBoundsException, and a missing key returns an empty string.
        String[] split = str.split(new String("\0"));
        int i2 = 0;
        while (i2 < split.length) {
            int i3 = i2 + 1;
            String str2 = split[i2];
            i2 = i3 + 1;
            String str3 = split[i3];
            if (str2.equals(cmdlineKey)) {
                return str3;
            }
        }
        return "";
    }

    public static char[] readKeyValueStore(ArtFileReader artFileReader) throws IOException {
        // cArr holds the magic "oat" plus one byte; cArr2 holds the version digits.
        char[] cArr = new char[4];
        char[] cArr2 = new char[4];
        artFileReader.read(cArr);
        if (cArr[0] == 'o' && cArr[1] == 'a' && cArr[2] == 't') {
            artFileReader.read(cArr2);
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
            if (cArr2[1] <= 52) {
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
            char[] cArr3 = new char[artFileReader.readInt()];
            artFileReader.read(cArr3);
            return cArr3;
        }
        // Reached only when the first three magic bytes are not "oat".
        throw new UnknownFormatConversionException(String.format("Invalid art magic %c%c%c", new Object[]{Character.valueOf(cArr[0]), Character.valueOf(cArr[1]), Character.valueOf(cArr[2])}));
    }
}
