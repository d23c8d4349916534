/*
 * Adapts Files.createFile to the untyped two-argument I/O function interface, taking a path and an
 * array of file attributes.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.function.BiFunction;
import org.apache.commons.io.function.IOBiFunction;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.s_2;

public final class v1_2 implements IOBiFunction {
    @Override
    public IOBiFunction andThen(final IOFunction after) {
        return s_2.a(this, after);
    }

    @Override
    public final Object apply(final Object path, final Object attrs) throws IOException {
        // Creation is atomic and fails with FileAlreadyExistsException if the path already exists;
        // on success the same path is returned, and an empty attribute array applies defaults.
        return Files.createFile((Path) path, (FileAttribute[]) attrs);
    }

    @Override
    public BiFunction asBiFunction() {
        return s_2.b(this);
    }
}
