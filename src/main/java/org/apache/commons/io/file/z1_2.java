/*
 * Adapts Files.newDirectoryStream with a glob filter to the untyped two-argument I/O function
 * interface.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BiFunction;
import org.apache.commons.io.function.IOBiFunction;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.s_2;

public final class z1_2 implements IOBiFunction {
    @Override
    public IOBiFunction andThen(final IOFunction after) {
        return s_2.a(this, after);
    }

    @Override
    public final Object apply(final Object directory, final Object glob) throws IOException {
        // The glob is matched against entry names in that one directory only, not recursively; for
        // example, "*.txt" keeps text files, and the caller must close the returned stream.
        return Files.newDirectoryStream((Path) directory, (String) glob);
    }

    @Override
    public BiFunction asBiFunction() {
        return s_2.b(this);
    }
}
