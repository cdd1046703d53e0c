package sdk.web.core.client;

import java.io.File;
import java.io.FileFilter;

/**
 * Selects everything except .dex files, directories included.
 */
public final class DexFileFilter implements FileFilter {
    // Accepts every file that is not a .dex file
    @Override
    public boolean accept(File file) {
        return !file.getName().endsWith(".dex");
    }
}
