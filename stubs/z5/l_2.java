// Stand-in for media3 (a plain player that decodes and plays nothing): DefaultExtractorsFactory.
package z5;

public final class l_2 {
}
