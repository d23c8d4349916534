/*
 * Adapts Files.newInputStream to the untyped two-argument I/O function interface, taking a path
 * and open options.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.util.function.BiFunction;
import org.apache.commons.io.function.IOBiFunction;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.s_2;

public final class x1_2 implements IOBiFunction {
    @Override
    public IOBiFunction andThen(final IOFunction after) {
        return s_2.a(this, after);
    }

    @Override
    public final Object apply(final Object path, final Object options) throws IOException {
        // An empty options array opens the file for reading only; the caller owns the returned
        // stream and must close it.
        return Files.newInputStream((Path) path, (OpenOption[]) options);
    }

    @Override
    public BiFunction asBiFunction() {
        return s_2.b(this);
    }
}
