// Stand-in for Guava's empty ImmutableList.
package j9;

import java.util.List;

public final class w0 {
    public static final List m = List.of();
}
