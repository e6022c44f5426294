/* Missing class of the author's io package, rewritten from its callers: a File that can create itself with its folders. */
package io;

import java.io.File;
import java.io.IOException;

public class CFile extends File {
    public CFile(String path) {
        super(path);
    }

    /** Creates the parent folders and then the empty file; true if the file was created. */
    public boolean createNewFileAndDirectory() throws IOException {
        File dir = getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        return createNewFile();
    }
}
