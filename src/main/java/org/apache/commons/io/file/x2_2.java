/*
 * Builds a NoSuchFileException naming the given file and returns it rather than throwing it.
 */
package org.apache.commons.io.file;

import java.nio.file.NoSuchFileException;

public final class x2_2 {
    public static NoSuchFileException a(String file) {
        return new NoSuchFileException(file);
    }
}
