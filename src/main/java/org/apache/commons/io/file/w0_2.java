/*
 * Adapts Files.newBufferedWriter to the untyped three-argument I/O function interface, taking a
 * path, a charset and open options.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.function.f3_2;

public final class w0_2 implements IOTriFunction {
    @Override
    public IOTriFunction andThen(final IOFunction after) {
        return f3_2.a(this, after);
    }

    @Override
    public final Object apply(final Object path, final Object charset, final Object options) throws IOException {
        // With an empty options array the file is created or truncated for writing; the returned
        // writer is open, and whoever receives it must close it.
        return Files.newBufferedWriter((Path) path, (Charset) charset, (OpenOption[]) options);
    }
}
