/*
 * Adapts Files.readAttributes in its string-selector form to the untyped three-argument I/O
 * function interface.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.function.f3_2;

public final class y0_2 implements IOTriFunction {
    @Override
    public IOTriFunction andThen(final IOFunction after) {
        return f3_2.a(this, after);
    }

    @Override
    public final Object apply(final Object path, final Object attributes, final Object options) throws IOException {
        // The selector names a view and attributes, for example "basic:size,lastModifiedTime", and
        // yields a Map; passing LinkOption.NOFOLLOW_LINKS reads a link's own attributes.
        return Files.readAttributes((Path) path, (String) attributes, (LinkOption[]) options);
    }
}
