/*
 * Adapts Files.createSymbolicLink to the untyped three-argument I/O function interface, taking the
 * link path, its target and file attributes.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.function.f3_2;

public final class v0_2 implements IOTriFunction {
    @Override
    public IOTriFunction andThen(final IOFunction after) {
        return f3_2.a(this, after);
    }

    @Override
    public final Object apply(final Object link, final Object target, final Object attrs) throws IOException {
        // The third argument must be a FileAttribute array, which may be empty; the call returns
        // the link path and fails if the link already exists.
        return Files.createSymbolicLink((Path) link, (Path) target, (FileAttribute[]) attrs);
    }
}
